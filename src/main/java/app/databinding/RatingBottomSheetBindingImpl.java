/*
 * Binds a rating bottom sheet: the action button's enabled state and two footer texts follow
 * observable fields of the view model, and the footer texts also write edits back to those fields.
 * Each of the three observable fields has its own registration slot and dirty bit (date text 0x1,
 * header text 0x2, send flag 0x4); setCardState sets 0x8 and invalidateAll sets 0x10.
 * executeBindings uses combined masks, so a change to one field refreshes only the view that
 * depends on it. A new model or a full invalidation refreshes all three. The two inverse listeners
 * are attached only on a full invalidation and push view text back into the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.seltanor.android.R;
import app.di.provider.payment.RateUsBottomSheetViewModel;

public class RatingBottomSheetBindingImpl extends CardBaseBinding  {

    /**
     * Views that carry no expressions, keyed by id to their slot; the ids come from two different
     * R classes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(com.solsalia.doost.R.id.bottom_sheet_top, 5);
        sViewsWithIds.put(com.solsalia.doost.R.id.close_or_back, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.solsalia.doost.R.id.ivRsaType, 8);
        sViewsWithIds.put(com.solsalia.doost.R.id.view, 9);
        sViewsWithIds.put(com.solsalia.doost.R.id.rating_title, 10);
        sViewsWithIds.put(com.solsalia.doost.R.id.rating_info_msg, 11);
        sViewsWithIds.put(com.solsalia.doost.R.id.ratingBar, 12);
        sViewsWithIds.put(com.solsalia.doost.R.id.rvRatingAnswer, 13);
        sViewsWithIds.put(com.solsalia.doost.R.id.cl_bottom, 14);
    }

    public RatingBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private RatingBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable registration slots, matching slots 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[12]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[11]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[13]
            , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[3]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[7]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootRateUs.setTag(null);
        this.actionButton.setTag(null);
        this.footerTitle.setTag(null);
        this.footerSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public void setCardState(@Nullable RateUsBottomSheetViewModel CardState) {
        this.mCardState = CardState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> dateText = null;
        java.lang.String dateTextGet = null;
        ObservableBoolean sendEnabled = null;
        boolean sendEnabledGet = false;
        ObservableField<java.lang.String> headerText = null;
        java.lang.String headerTextGet = null;
        RateUsBottomSheetViewModel cardState = mCardState;

        // 0x1f is the union of all five bits, so the whole block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means date text, model or full refresh. Example: if only the header text
            // changed, dirty is 0x2 and 0x2 & 0x19 is 0. This block is then skipped and dateText
            // stays null, which is harmless because the matching setText below is guarded by the
            // same mask.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (cardState != null) {
                        // read cardState.dateText
                        dateText = cardState.getDateText();
                    }
                    updateRegistration(0, dateText);


                if (dateText != null) {
                    // read cardState.dateText.get()
                    dateTextGet = dateText.get();
                }
            }
            // 0x1a pairs header-text changes with the model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (cardState != null) {
                        // read cardState.headerText
                        headerText = cardState.getHeaderText();
                    }
                    updateRegistration(1, headerText);


                if (headerText != null) {
                    // read cardState.headerText.get()
                    headerTextGet = headerText.get();
                }
            }
            // 0x1c pairs send-flag changes with the model and full-refresh bits; sendEnabledGet
            // stays false when the model or the field is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (cardState != null) {
                        // read cardState.sendEnabled
                        sendEnabled = cardState.getSendEnabled();
                    }
                    updateRegistration(2, sendEnabled);


                if (sendEnabled != null) {
                    // read cardState.sendEnabled.get()
                    sendEnabledGet = sendEnabled.get();
                }
            }
        }
        // Each view update repeats the mask used to compute its value, so a view is written only
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionButton.setEnabled(sendEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTitle, dateTextGet);
        }
        // Text watchers are attached only on a full invalidation (0x10); the listeners read
        // mCardState each time they fire, so a later model swap needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerTitle, null, null, null, titleCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.footerSubtitle, null, null, null, subtitleCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerSubtitle, headerTextGet);
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCardStateDateText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardStateHeaderText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCardStateSendEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardStateDateText(ObservableField<java.lang.String> CardStateDateText, int fieldId) {
            // 0 is BR._all
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    /**
     * Same pattern as the date text handler, using bit 0x2 for the header text.
     */
    private boolean onChangeCardStateHeaderText(ObservableField<java.lang.String> CardStateHeaderText, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    /**
     * Same pattern, marking bit 0x4 so that only the action button is refreshed.
     */
    private boolean onChangeCardStateSendEnabled(ObservableBoolean CardStateSendEnabled, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    /**
     * Runs when footerTitle's text changes; it reads the view text and writes it into the model's
     * date text field, and does nothing if the model or the field is null.
     */
    public InverseBindingListener titleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardState.dateText.get()
            //         is cardState.dateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(footerTitle);
            // cardState
            RateUsBottomSheetViewModel cardState = mCardState;
            // cardState.dateText != null
            boolean cardStateDateTextJavaLangObjectNull = false;
            // cardState.dateText
            ObservableField<java.lang.String> cardStateDateText = null;
            // cardState != null
            boolean cardStateJavaLangObjectNull = false;



            cardStateJavaLangObjectNull = (cardState) != (null);
            if (cardStateJavaLangObjectNull) {


                cardStateDateText = cardState.getDateText();
                cardStateDateTextJavaLangObjectNull = (cardStateDateText) != (null);
                if (cardStateDateTextJavaLangObjectNull) {




                    // This set() notifies slot 0, which marks 0x1 and triggers a rebind that
                    // writes the same text back; TextViewBindingAdapter.setText skips text equal
                    // to what is already shown, which stops the round trip from looping.
                    cardStateDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of titleCallback for footerSubtitle; it writes into the header text field, which then
     * fires slot 1.
     */
    public InverseBindingListener subtitleCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cardState.headerText.get()
            //         is cardState.headerText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(footerSubtitle);
            // cardState.headerText
            ObservableField<java.lang.String> cardStateHeaderText = null;
            // cardState.headerText != null
            boolean cardStateHeaderTextJavaLangObjectNull = false;
            // cardState != null
            boolean cardStateJavaLangObjectNull = false;
            // cardState
            RateUsBottomSheetViewModel cardState = mCardState;



            cardStateJavaLangObjectNull = (cardState) != (null);
            if (cardStateJavaLangObjectNull) {


                cardStateHeaderText = cardState.getHeaderText();
                cardStateHeaderTextJavaLangObjectNull = (cardStateHeaderText) != (null);
                if (cardStateHeaderTextJavaLangObjectNull) {




                    cardStateHeaderText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10 alone.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
