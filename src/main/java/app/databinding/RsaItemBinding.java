/*
 * Binds a list row with a type icon, a type text, a date, a price and a separator view. VIEW_IDS
 * maps those five ids to slots 1–5, and slot 0 is the container. No data is bound, so the dirty
 * flag only marks whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;

public class RsaItemBinding extends DetailsBinding  {
  /**
   * Slot numbers here must match the casts in the private constructor.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static  {
    VIEW_IDS.put(R.id.ivRsaType, 1);
    VIEW_IDS.put(R.id.tvRsaType, 2);
    VIEW_IDS.put(R.id.tvDate, 3);
    VIEW_IDS.put(R.id.tvPrice, 4);
    VIEW_IDS.put(R.id.view14, 5);
  }
  public long mDirtyFlags = -1L;
  public RsaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 6 slots: the container plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
  }
  private RsaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in superclass parameter order: the date (slot 3) and price (4) come before the type
    // text (2).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (ConstraintLayout) bindings[0], (DoostTextView) bindings[3]
        , (DoostTextView) bindings[4], (DoostTextView) bindings[2], (View) bindings[5]
    );
    this.container.setTag(null);
    root.setTag(com.seltanor.android.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the flag that hasPendingBindings reports until executeBindings clears it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
