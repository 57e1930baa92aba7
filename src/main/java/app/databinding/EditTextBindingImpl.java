/*
 * Binding for a layout holding a DoostEditText inside a ConstraintLayout. It registers no
 * observables, so onFieldChange always returns false and executeBindings only clears dirtyFlags; a
 * rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.di.provider.sync.MainPresenter;

import com.solsalia.doost.R;
import com.solsalia.doost.component.edittext.DoostEditText;

public class EditTextBindingImpl extends FormFieldBaseBinding {

    public static final SparseIntArray idViews = new SparseIntArray();

    static {
        idViews.put(R.id.edittext, 1);
    }

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x2, and hasPendingBindings
     * reports true until executeBindings zeroes it.
     */
    public long dirtyFlags = -1;

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 1 is the edit text found through idViews, slot
        // 0 a ConstraintLayout, and both go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idViews));
    }

    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DoostEditText) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the tag mapBindings used to find the container.
        this.container.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFormModel(MainPresenter FormModel) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
