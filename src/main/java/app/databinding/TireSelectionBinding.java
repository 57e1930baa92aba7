/*
 * Binds a tire-selection layout. It looks up 18 views (toolbar, guidelines, a vehicle image, four
 * wheel images each with a checkbox, a spare-tire switch and a continue button) and passes them to
 * the SettingsBinding constructor. No variable or observable is bound here. dirtyFlags only holds
 * bit 0x1, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solsalia.doost.R;

public class TireSelectionBinding extends SettingsBinding {

	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags = -1;
	static {
		// Every view except the root has an id entry here, at indexes 1 to 17. The root at index 0
		// is found by its binding tag.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.tv_choose_tires, 2);
		VIEW_IDS.put(R.id.gdl_horizontal, 3);
		VIEW_IDS.put(R.id.gdl_vertical, 4);
		VIEW_IDS.put(R.id.img_vehicle, 5);
		VIEW_IDS.put(R.id.iv_front_left, 6);
		VIEW_IDS.put(R.id.cb_front_left, 7);
		VIEW_IDS.put(R.id.iv_back_left, 8);
		VIEW_IDS.put(R.id.cb_back_left, 9);
		VIEW_IDS.put(R.id.iv_front_right, 10);
		VIEW_IDS.put(R.id.cb_front_right, 11);
		VIEW_IDS.put(R.id.iv_back_right, 12);
		VIEW_IDS.put(R.id.cb_back_right, 13);
		VIEW_IDS.put(R.id.cl_bottom, 14);
		VIEW_IDS.put(R.id.tv_spare_tire, 15);
		VIEW_IDS.put(R.id.sm_spare_tire, 16);
		VIEW_IDS.put(R.id.btn_continue, 17);
	}
	public TireSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 18 slots cover the root plus the 17 id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
	}
	private TireSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The cast order must match the SettingsBinding parameters, not VIEW_IDS. For example, the
		// continue button at index 17 comes first, then the checkboxes as back left (9), back
		// right (13), front left (7) and front right (11).
		super(bindingComponent, root, 0
			, (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[17]
			, (android.widget.CheckBox) bindings[9]
			, (android.widget.CheckBox) bindings[13]
			, (android.widget.CheckBox) bindings[7]
			, (android.widget.CheckBox) bindings[11]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
			, (androidx.constraintlayout.widget.Guideline) bindings[3]
			, (androidx.constraintlayout.widget.Guideline) bindings[4]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[10]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
			, (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[1]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[15]
			);
		// Clears the root's binding tag after mapBindings has used it.
		this.settingsLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only bit this class uses.
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable slots, so no field change applies.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With nothing bound, clearing the flags is the whole bind pass and makes
			// hasPendingBindings return false.
			this.dirtyFlags = 0;
		}
	}
}
