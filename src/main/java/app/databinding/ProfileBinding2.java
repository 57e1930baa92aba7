/*
 * Binds a profile screen to a ProfileViewModel by pushing three ObservableField<String> values
 * from the model into three text views. setProfile and the field-change callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and re-reads
 * only the fields whose mask matches. Bits 0x1, 0x2 and 0x4 mark the first-name, mobile and
 * last-name fields, 0x10 a new model, and 0x20 a full invalidation. Each field sits in observable
 * slot 0, 1 or 2, so its changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solsalia.doost.R;

public class ProfileBinding2 extends ProfileBinding {

	/**
	 * Maps layout view ids to indexes in the bindings array. Indexes 0 to 3 are absent because
	 * mapBindings finds those views through their binding tags instead.
	 */
	public static final SparseIntArray VIEW_IDS;
	/**
	 * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x20.
	 */
	public long dirtyFlags = -1;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.toolbar, 4);
		VIEW_IDS.put(R.id.cl_logged_in, 5);
		VIEW_IDS.put(R.id.cl_profile_picture, 6);
		VIEW_IDS.put(R.id.img_profile_photo, 7);
		VIEW_IDS.put(R.id.ll_user_info, 8);
		VIEW_IDS.put(R.id.profile_detail, 9);
		VIEW_IDS.put(R.id.rv_user_utils, 10);
		VIEW_IDS.put(R.id.tv_app_version, 11);
	}
	public ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 12 is the size of the bindings array, one more than the highest index in VIEW_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
	}
	private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 3 is the number of observable slots, one for each ObservableField that executeBindings
		// registers. The array is cast by index, so each index here must match VIEW_IDS or the
		// layout's tag order.
		super(bindingComponent, root, 3
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
			, (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
			, (android.widget.LinearLayout) bindings[8]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[9]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[10]
			, (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[4]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[11]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
			);
		// These views' binding tags were only needed to locate them, so they are cleared.
		this.infoLayout.setTag(null);
		this.emailText.setTag(null);
		this.phoneText.setTag(null);
		this.addressText.setTag(null);
		// Attaches this binding to the root view so that the library can find it from the view.
		setRootTag(root);
		// Schedules the first full bind, so the text views reflect the model once one is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x20 falls inside all three masks (0x31, 0x32 and 0x34), so the next pass
				// rewrites every text view. Assigning rather than OR-ing is enough because
				// everything is dirty anyway.
				dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any set bit, including the initial -1, counts as pending work.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		// 13 is the same id that setProfile reports through notifyPropertyChanged. Any other id
		// returns false.
		if (13 == variableId) {
			setProfile((app.account.ui.ProfileViewModel) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setProfile(app.account.ui.ProfileViewModel profile) {
		this.profile = profile;
		synchronized(this) {
			// 0x10 is in every mask, so a new model re-reads all three fields and moves all three
			// registrations to that model's fields.
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(13);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 for first name, 1 for mobile, 2
		// for last name. Returning true tells the library a rebind is needed.
		switch (localFieldId) {
			case 0 :
				return onChangeProfileFirstNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 1 :
				return onChangeProfileMobileField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeProfileLastNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeProfileFirstNameField(androidx.databinding.ObservableField<java.lang.String> ProfileFirstNameField, int fieldId) {
		// ObservableField reports a new value with field id 0. Any other id leaves the flags
		// untouched and returns false.
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProfileMobileField(androidx.databinding.ObservableField<java.lang.String> ProfileMobileField, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeProfileLastNameField(androidx.databinding.ObservableField<java.lang.String> ProfileLastNameField, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Taking and zeroing the flags under the lock means a change that arrives mid-bind
			// sets fresh bits for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.account.ui.ProfileViewModel profile = this.profile;
		java.lang.String profileMobileFieldValue = null;
		java.lang.String profileLastNameFieldValue = null;
		androidx.databinding.ObservableField<java.lang.String> profileLastNameField = null;
		androidx.databinding.ObservableField<java.lang.String> profileFirstNameField = null;
		androidx.databinding.ObservableField<java.lang.String> profileMobileField = null;
		java.lang.String profileFirstNameFieldValue = null;

		// 0x37 is the union of the three masks. Example: if only the mobile field changed, the
		// flags are 0x2. Then 0x2 & 0x31 and 0x2 & 0x34 are zero, so only the mobile branch runs
		// and only addressText is written.
		if ((dirtyFlags & 0x37L) != 0) {
				if ((dirtyFlags & 0x31L) != 0) {
					if (profile != null) {
						// read profile.firstNameField
						profileFirstNameField = profile.getFirstNameField();
					}
					// This is called even when the field is null, so switching to a null model
					// drops the listener on the old field.
					updateRegistration(0, profileFirstNameField);
					// read profile.firstNameField.value
					if (profileFirstNameField != null) {
						profileFirstNameFieldValue = profileFirstNameField.get();
					}
				}
				if ((dirtyFlags & 0x32L) != 0) {
					if (profile != null) {
						// read profile.mobileField
						profileMobileField = profile.getMobileField();
					}
					updateRegistration(1, profileMobileField);
					// read profile.mobileField.value
					if (profileMobileField != null) {
						profileMobileFieldValue = profileMobileField.get();
					}
				}
				if ((dirtyFlags & 0x34L) != 0) {
					if (profile != null) {
						// read profile.lastNameField
						profileLastNameField = profile.getLastNameField();
					}
					updateRegistration(2, profileLastNameField);
					// read profile.lastNameField.value
					if (profileLastNameField != null) {
						profileLastNameFieldValue = profileLastNameField.get();
					}
				}
		}
		if ((dirtyFlags & 0x31L) != 0) {
			// The first-name value goes to emailText, the last name to phoneText and the mobile
			// value to addressText. With a null model, all three receive null.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, profileFirstNameFieldValue);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, profileLastNameFieldValue);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, profileMobileFieldValue);
		}
	}
}
