/*
 * Binds a vehicle row: setVehicle stores a vehicle and marks it dirty, and executeBindings writes
 * the brand, the plate and a "year, model" line to three text views. Slots 1–3 are the tagged text
 * views, slots 4–7 come from VIEW_IDS, and slot 0 is the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.CSVehicle;

public class VehicleItemBinding extends VehicleBinding  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static  {
    // Numbering starts at 4 because slots 1–3 are taken by the tagged text views.
    VIEW_IDS.put(R.id.bg_img_brand, 4);
    VIEW_IDS.put(R.id.img_brand, 5);
    VIEW_IDS.put(R.id.view16, 6);
    VIEW_IDS.put(com.solsalia.doost.R.id.divider, 7);
  }
  public long mDirtyFlags = -1L;
  public VehicleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
  }
  private VehicleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4], (View) bindings[7], (ImageView) bindings[5], (ConstraintLayout) bindings[0]
        , (DoostTextView) bindings[2], (DoostTextView) bindings[1], (DoostTextView) bindings[3], (View) bindings[6]
    );
    this.container.setTag(null);
    // The tags of the mapped text views are cleared once they have been found.
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.detailText.setTag(null);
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
      // 0x2 lies inside the 0x3 mask, so a full invalidation rewrites all three texts.
      mDirtyFlags = 2;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setVehicle(CSVehicle vehicle) {
    this.mVehicle = vehicle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 7 is notified before the rebind request.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setVehicle during the bind schedules
      // another pass.
      mDirtyFlags = 0;
    }
    CSVehicle vehicle = mVehicle;
    String vehiclePlate = null;
    Integer vehicleYear = null;
    String vehicleBrand = null;
    String vehicleModel = null;
    String vehicleDetailText = null;
    if ((dirtyFlags & 0x3L) != 0) {
      if(vehicle != null) {
        vehiclePlate = vehicle.getPlate();
        vehicleYear = vehicle.getYear();
        vehicleBrand = vehicle.getBrand();
        vehicleModel = vehicle.getModel();
      }
      // Example: year 2019 and model "Sedan" give "2019, Sedan". With a null vehicle, or null
      // parts, string concatenation writes "null" for each missing part.
      vehicleDetailText = vehicleYear + ", " + vehicleModel;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // subtitleText gets the brand and titleText the plate, so swapping these lines swaps what
      // the row shows.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, vehicleBrand);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vehiclePlate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, vehicleDetailText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): vehicle
    flag mapping end*/
}
