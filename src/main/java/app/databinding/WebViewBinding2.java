/*
 * Binding for a web view screen that only wires views. It maps the close image, title and WebView
 * by id and passes them with the root coordinator to the superclass. It has no variables or
 * observables, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;

public class WebViewBinding2 extends AbstractWebBinding {

    /**
     * Indexes 1 to 3 come from ids; index 0 is the coordinator, whose tag the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(com.seltanor.android.R.id.title, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }


    /**
     * Only bit 1 is used, and invalidateAll sets it.
     */
    public long dirtyFlags = -1;

    public WebViewBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WebViewBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[1], (CoordinatorLayout) views[0], (DoostTextView) views[2], (WebView) views[3]);
        this.coordinator.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Schedules one pass, after which hasPendingBindings returns false until the next
        // invalidateAll.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable final Object object, int fieldId) {


        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; clearing the flag under the lock is what ends the pending state.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
