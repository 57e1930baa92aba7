/*
 * Binds the rates layout with no observable data. It locates the views, and its dirty flag only
 * tracks whether a bind pass is due. invalidateAll sets 0x2, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solsalia.doost.R;

public class RatesBinding extends RatesBaseBinding {

	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags = -1;
	static {
		// The root container at index 0 is found by its binding tag, so it has no entry here.
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.rate_toolbar, 1);
		VIEW_IDS.put(R.id.rv_rates, 2);
	}
	public RatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}
	private RatesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observable slots, so onFieldChange never receives a field change.
		super(bindingComponent, root, 0
			, (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[1]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[2]
			);
		// Clears the root's binding tag once mapBindings has used it.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		return variableSet;
	}

	@Override
	public void setRateItem(app.reviews.ui.ReviewsViewModel rateItem) {
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// With nothing to apply, a bind pass only clears the flags, so hasPendingBindings then
			// returns false.
			this.dirtyFlags = 0;
		}
	}
}
