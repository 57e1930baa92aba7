/*
 * Binds a status row layout that has no bound data. It looks up seven views and hands them to the
 * GuidelineBinding constructor. Its dirty flag only records whether a bind pass is pending:
 * invalidateAll sets 0x1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solsalia.doost.R;

public class StatusBinding extends GuidelineBinding {

	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags = -1;
	static {
		// Indexes 1 to 6 come from view ids. Index 0, the root, is found by its binding tag, and
		// the array size of 7 covers indexes 0 to 6.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.guideline2, 1);
		VIEW_IDS.put(R.id.ivStatus, 2);
		VIEW_IDS.put(R.id.upperView, 3);
		VIEW_IDS.put(R.id.lowerView, 4);
		VIEW_IDS.put(R.id.tvTime, 5);
		VIEW_IDS.put(R.id.tvStatus, 6);
	}
	public StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}
	private StatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor's parameter order, not index order. For example,
		// the lower view at index 4 is passed before the upper view at index 3.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.Guideline) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.view.View) bindings[4]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[6]
			, (com.solsalia.doost.component.textview.DoostTextView) bindings[5]
			, (android.view.View) bindings[3]
			);
		// Clears the binding tag that let mapBindings find this view.
		this.guideLayout.setTag(null);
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
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With nothing bound, clearing the flags is the whole bind pass.
			this.dirtyFlags = 0;
		}
	}
}
