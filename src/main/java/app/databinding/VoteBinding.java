/*
 * Binds a QuestionItem to a three-answer question row: the question text, two answer labels and
 * three answer icons. setPlace stores the item and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings redraws every view when either bit is set. An icon resource of 0 hides its
 * ImageView, and any non-zero resource shows it. Views at indexes 0 to 6 are found by binding
 * tags, and 7 to 10 by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solsalia.doost.R;

public class VoteBinding extends PlaceItemBinding {

	public static final SparseIntArray VIEW_IDS;
	/**
	 * -1 marks everything dirty until the constructor's invalidateAll sets 0x2.
	 */
	public long dirtyFlags = -1;
	static {
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.cl_yes, 7);
		VIEW_IDS.put(R.id.cl_no, 8);
		VIEW_IDS.put(R.id.cl_idk, 9);
		VIEW_IDS.put(R.id.tv_idk, 10);
	}
	public VoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 11 slots cover indexes 0 to 10.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
	}
	private VoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[9], [8] and [7] are the idk, no and yes containers per VIEW_IDS, passed in that
		// order to PlaceItemBinding.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[10]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[5]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
			);
		// The seven tagged views lose their binding tags once mapBindings has found them.
		this.leftIcon.setTag(null);
		this.centerIcon.setTag(null);
		this.rightIcon.setTag(null);
		this.clIdk.setTag(null);
		this.nameText.setTag(null);
		this.tvQuestion.setTag(null);
		this.distanceText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Both this 0x2 and setPlace's 0x1 fall inside the 0x3 mask that executeBindings
				// checks.
				dirtyFlags = 0x2L;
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
		// 8 is the id that setPlace reports through notifyPropertyChanged. Other ids return false.
		if (8 == variableId) {
			setPlace((app.ui.breakdown.QuestionItem) variable);
		}
		else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setPlace(app.ui.breakdown.QuestionItem tireState) {
		// The QuestionItem is stored in the place field, which executeBindings reads.
		this.place = tireState;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// There are no observable slots, so field changes never arrive.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are taken and cleared under the lock, so bits set during this pass trigger
			// another one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		app.ui.breakdown.QuestionItem tireState = this.place;
		java.lang.String tireStateNoButtonText = null;
		java.lang.String tireStateQuestion = null;
		java.lang.String tireStateYesButtonText = null;
		// These int defaults are 0, which means image resource 0 and visibility 0, that is
		// View.VISIBLE.
		int yesButtonIcon = 0;
		int noButtonIcon = 0;
		int thirdButtonIcon = 0;
		int leftIconVisibility = 0;
		int centerIconVisibility = 0;
		int rightIconVisibility = 0;

		if ((dirtyFlags & 0x3L) != 0) {
				boolean hasYesButtonIcon = false;
				boolean hasNoButtonIcon = false;
				boolean hasThirdButtonIcon = false;

				// With a null item, every icon stays 0 and every text stays null. All three icons
				// then end up GONE, and the three text views receive null.
				if (tireState != null) {
					// read tireState.thirdButtonIcon
					thirdButtonIcon = tireState.getThirdBtnLeftIconRes();
					// read tireState.yesButtonIcon
					yesButtonIcon = tireState.getYesBtnLeftIconRes();
					hasYesButtonIcon = yesButtonIcon != 0;
					// read tireState.noButtonIcon
					noButtonIcon = tireState.getNoBtnLeftIconRes();
					// read tireState.noButtonText
					tireStateNoButtonText = tireState.getNoBtnNameRes();
					// read tireState.question
					tireStateQuestion = tireState.getQuestion();
					// read tireState.yesButtonText
					tireStateYesButtonText = tireState.getYesBtnNameRes();
					hasThirdButtonIcon = thirdButtonIcon != 0;
					hasNoButtonIcon = noButtonIcon != 0;
				}
			if((dirtyFlags & 0x3L) != 0) {
				if(hasYesButtonIcon) {
						dirtyFlags |= 0x8L;
				}
				else {
						dirtyFlags |= 0x4L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(hasThirdButtonIcon) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
			if((dirtyFlags & 0x3L) != 0) {
				if(hasNoButtonIcon) {
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x40L;
				}
			}

				// an icon without a resource is hidden (GONE)
				centerIconVisibility = hasYesButtonIcon ? 0 : 8;
				// 8 is View.GONE.
				rightIconVisibility = hasThirdButtonIcon ? 0 : 8;
				// leftIconVisibility keeps its default of 0 (visible) when a no-button icon
				// exists. Example: yes icon non-zero, no icon 0, third icon 0 gives the center
				// icon visible and the left and right icons GONE.
				if (!hasNoButtonIcon) {
					leftIconVisibility = 8;
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// Each icon gets its visibility and its resource together. Resource 0 is still passed
			// to hidden icons.
			this.leftIcon.setVisibility(leftIconVisibility);
			this.leftIcon.setImageResource(noButtonIcon);
			this.centerIcon.setVisibility(centerIconVisibility);
			this.centerIcon.setImageResource(yesButtonIcon);
			this.rightIcon.setVisibility(rightIconVisibility);
			this.rightIcon.setImageResource(thirdButtonIcon);
			// The no-button text goes to nameText, the yes-button text to distanceText and the
			// question to tvQuestion.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tireStateNoButtonText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, tireStateQuestion);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, tireStateYesButtonText);
		}
	}
}
