/*
 * Binds a campaign-code entry screen to its view model in both directions. executeBindings
 * registers the view model's loading flag under local id 0 and mirrors it into the button's
 * enabled state. On a new view model or a full invalidation, it also points a reused
 * EditTextWatcher at that view model and passes the watcher to setListener. As text changes, the
 * watcher stores the code and sets the flag. The flag's listener then marks bit 1 dirty, so the
 * next pass updates the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.campaign.CampaignDiscountViewModel;
import app.ui.search.SearchTextWatcher;
import app.util.ViewBindingAdaptersKt;

import com.solsalia.doost.R;
import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public class InputFieldBinding extends CodeEntryBinding {
    public static final SparseIntArray viewIds;
    /**
     * Created the first time it is needed and kept for the binding's life; later passes only
     * repoint its value.
     */
    public EditTextWatcher textWatcher;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.toolbar, 3);
        viewIds = sparseIntArray;
    }

    public InputFieldBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, viewIds));
    }

    private InputFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 declares a single tracked observable, the loading flag at local id 0.
        super(bindingComponent, root, 1, (DoostButton) bindings[2], (ConstraintLayout) bindings[0], (GoopToolbar) bindings[3], (DoostEditText) bindings[1]);
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        this.useCampaignCodeContainer.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both masks used by executeBindings (7 and 6), so it forces both
            // the flag read and the listener hookup.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLoadingVisible((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeLoadingVisible(ObservableBoolean loadingVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CampaignDiscountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignDiscountViewModel viewModel = this.mViewModel;
        boolean loadingVisibleGet = false;
        EditTextWatcher textWatcherValue = null;
        // Bits: 1 means the flag changed, 2 a view model was set, 4 a full refresh; mask 7 catches
        // any of them.
        long loadingVisibleDirty = 7 & dirty;
        if (loadingVisibleDirty != 0) {
            ObservableBoolean loadingVisible;
            if (viewModel != null) {
                loadingVisible = viewModel.getLoadingVisible();
            } else {
                loadingVisible = null;
            }
            updateRegistration(0, loadingVisible);
            if (loadingVisible != null) {
                loadingVisibleGet = loadingVisible.get();
            }
            // Mask 6 skips flag-only changes, so typing does not re-attach the listener each time;
            // with a null view model textWatcherValue stays null and null is passed below.
            if ((dirty & 6) != 0 && viewModel != null) {
                textWatcherValue = this.textWatcher;
                if (textWatcherValue == null) {
                    textWatcherValue = new EditTextWatcher();
                    this.textWatcher = textWatcherValue;
                }
                textWatcherValue.value = viewModel;
            }
        }
        if (loadingVisibleDirty != 0) {
            // The button is enabled exactly when the flag is true; a missing view model or flag
            // leaves loadingVisibleGet false, so the button is disabled.
            this.button.setEnabled(loadingVisibleGet);
        }
        if ((dirty & 6) != 0) {
            ViewBindingAdaptersKt.setListener(this.useCampaignCodeContainer, textWatcherValue);
        }
    }

    public static class EditTextWatcher implements SearchTextWatcher {
        public CampaignDiscountViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Relies on value being set, which executeBindings does only from a non-null view
            // model; example: typing "A" stores "A" and sets the flag true, and clearing to ""
            // sets it false.
            CampaignDiscountViewModel viewModel = this.value;
            String text = s.toString();
            viewModel.setCampaignCode(text);
            // The flag follows whether any text was entered
            viewModel.getLoadingVisible().set(!(text == null || text.length() == 0));
        }
    }
}
