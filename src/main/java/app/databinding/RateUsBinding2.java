/*
 * Two-way binding between a RateUsModel's value and a text view. executeBindings writes
 * model.getValue() into the text view, and a watcher installed on the first pass copies typed text
 * back through setValue. No observable is registered, so the text view is refreshed only when
 * setModel or invalidateAll sets a dirty bit (0x1 or 0x2).
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.solsalia.doost.data.model.response.RateUsModel;

public class RateUsBinding2 extends RateUsBinding{

    /**
     * Only the check box is found by id, at slot 2; slots 0 and 1 are the root layout and the
     * bound text view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsalia.doost.R.id.cb_selected_state, 2);
    }
    // listeners
    public InverseBindingListener textChangedCallback;

    public RateUsBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RateUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
            );
        // Clears the bound views' layout tags after mapBindings has used them, then stores this
        // binding on the root under the dataBinding key.
        this.contentLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // listeners
        textChangedCallback = new InverseBindingListener (){          @Override
            public void onChange() {

                    // Runs on each text change: it reads the current text and writes it into
                    // whichever model is set at that moment, so a later setModel needs no new
                    // watcher; with no model the text is dropped.
                    String obtainTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textView);
                    RateUsModel modelObj = model;
                    if(modelObj != null){
                        modelObj.setValue(obtainTextValue);
                    }

            }
        };
        // Comes after the callback is created, because the first pass hands that callback to the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidate-all and is the only bit that installs the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setModel(com.solsalia.doost.data.model.response.RateUsModel Model) {
        // Sets bit 0x1 so the next pass rewrites the text, notifies property id 9 and schedules
        // the rebind; the watcher is not installed again.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelValue = null;
        com.solsalia.doost.data.model.response.RateUsModel model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.value
                    modelValue = model.getValue();
                }
        }
        // Mask 0x3 means either a new model or invalidate-all rewrites the text; with no model,
        // null is passed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, modelValue);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the invalidate-all pass and attaches just the inverse-binding callback,
            // with the before, on and after callbacks null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textView, null, null, null, textChangedCallback);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
