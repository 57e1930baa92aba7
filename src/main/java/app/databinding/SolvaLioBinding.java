/*
 * Fills a subscription screen from a SubscriptionViewModel. Sale details drive several text views,
 * and two observable booleans set the visibility of a card container and a plan-info layout. A
 * third boolean sets the link button's visibility, while an observable string sets its text.
 * setViewModel and the per-observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies those bits, re-reads only the parts whose bits are set, registers
 * listeners on the observables it reads and writes the affected views. Bits 0x1 to 0x10 stand for
 * the five observables, 0x20 for the view model and 0x40 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;

import java.text.SimpleDateFormat;

public class SolvaLioBinding extends ListBinding2 {

    /**
     * Id entries for views that no expression writes; they take slots 11 to 22, while slots below
     * 11 are filled without an id entry here.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.toolbar, 11);
        viewIndexes.put(R.id.container, 12);
        viewIndexes.put(R.id.subscription_card, 13);
        viewIndexes.put(R.id.subs_card_customer_lbl, 14);
        viewIndexes.put(R.id.subs_card_expire_lbl, 15);
        viewIndexes.put(R.id.subs_card_next_btn, 16);
        viewIndexes.put(R.id.constraintLayout2, 17);
        viewIndexes.put(R.id.subscription_info_title, 18);
        viewIndexes.put(R.id.constraintLayout, 19);
        viewIndexes.put(R.id.info_icon, 20);
        viewIndexes.put(R.id.feature_list, 21);
        viewIndexes.put(R.id.landingWebViewContainer, 22);
    }
    // views
    public final com.solsalia.doost.component.textview.DoostTextView cardCustomerText;
    /**
     * These card views belong to this class rather than the parent and come from slots 6 to 9.
     */
    public final com.solsalia.doost.component.textview.DoostTextView cardPriceText;
    public final android.widget.LinearLayout cardContainer;
    public final com.solsalia.doost.component.textview.DoostTextView cardTitleText;

    public SolvaLioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots cover the highest index, 22, used for landingWebViewContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndexes));
    }

    private SolvaLioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives updateRegistration the slots 0 to 4 that executeBindings
        // uses for the five observables.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ScrollView) bindings[12]
                , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[21]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[10]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.FrameLayout) bindings[22]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[3]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[14]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[15]
                , (android.widget.ImageButton) bindings[16]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[11]
        );
        this.linkButton.setTag(null);
        // Each of this class's views is cast from its slot and has its tag cleared before
        // invalidateAll schedules a pass that writes to it.
        this.cardTitleText = (com.solsalia.doost.component.textview.DoostTextView) bindings[6];
        this.cardTitleText.setTag(null);
        this.cardContainer = (android.widget.LinearLayout) bindings[7];
        this.cardContainer.setTag(null);
        this.cardCustomerText = (com.solsalia.doost.component.textview.DoostTextView) bindings[8];
        this.cardCustomerText.setTag(null);
        this.cardPriceText = (com.solsalia.doost.component.textview.DoostTextView) bindings[9];
        this.cardPriceText.setTag(null);
        this.nameText.setTag(null);
        this.customerNoText.setTag(null);
        this.endDateText.setTag(null);
        this.salePlanNameText.setTag(null);
        this.planInfoLayout.setTag(null);
        this.subscriptionRoot.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit. Every mask tested in executeBindings includes it, so
            // the first pass re-reads all inputs and writes every bound view.
            mDirtyFlags = 0x40L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // showLinkButton, 1 featureTitle, 2 saleInfo, 3 showPlanInfo and 4 showActionButton. Each
        // handler marks the matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLinkButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFeatureTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSaleInfo((androidx.databinding.ObservableField<com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPlanInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot id marks nothing and reports no change.
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeViewModelShowLinkButton(androidx.databinding.ObservableBoolean ViewModelShowLinkButton, int fieldId) {
        // Field id 0 means the observable's whole value changed. That case sets bit 0x1 and
        // returns true so the caller schedules a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeatureTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFeatureTitle, int fieldId) {
        // Same rule for featureTitle, marking 0x2, which refreshes only the link button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleInfo(androidx.databinding.ObservableField<com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity> ViewModelSaleInfo, int fieldId) {
        // A saleInfo change marks 0x4, which reruns the whole block that feeds the seven sale text
        // views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlanInfo(androidx.databinding.ObservableBoolean ViewModelShowPlanInfo, int fieldId) {
        // A showPlanInfo change marks 0x8; only planInfoLayout's visibility depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowActionButton(androidx.databinding.ObservableBoolean ViewModelShowActionButton, int fieldId) {
        // A showActionButton change marks 0x10, which re-evaluates linkButton's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.subscription.ui.SubscriptionViewModel ViewModel) {
        // The reference is stored before the bit is set, so the next pass reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every section mask, so a new view model re-reads all five
            // observables and moves the listeners onto the new ones.
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners on this binding that the view-model variable changed;
        // requestRebind then schedules the pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // written set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. With a null view model every observable stays
        // null, every boolean false and every string null, so the texts become null and the
        // visibilities View.GONE.
        int viewModelShowLinkButtonViewVISIBLEViewGONE = 0;
        app.subscription.ui.SubscriptionViewModel viewModel = this.viewModel;
        boolean viewModelShowLinkButtonValue = false;
        java.lang.String viewModelSaleInfoSalePlanName = null;
        androidx.databinding.ObservableField<com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity> viewModelSaleInfo = null;
        androidx.databinding.ObservableBoolean viewModelShowLinkButton = null;
        int viewModelShowActionButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSaleInfoCustomerNo = null;
        int viewModelShowPlanInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSaleInfoCardEndDate = null;
        androidx.databinding.ObservableBoolean viewModelShowActionButton = null;
        java.lang.String viewModelSaleInfoSaleInfoTitle = null;
        com.solsalia.doost.ui.solvalio.domain.entitiy.DoostSaleViewEntity viewModelSaleInfoValue = null;
        java.lang.String viewModelFeatureTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeatureTitle1 = null;
        com.solsalia.doost.ui.solvalio.domain.entitiy.SaleInfoViewEntity _subViewModelSaleInfoValueSaleInfo = null;
        java.lang.String sb2 = null;
        java.lang.String viewModelSaleInfoName = null;
        java.lang.String viewModelSaleInfoSurname = null;
        androidx.databinding.ObservableBoolean viewModelShowPlanInfo = null;
        java.lang.String viewModelSaleInfoSaleInfoSubTitle = null;

        // 0x7f is the union of all input bits. Example: if only showPlanInfo changed, the copy is
        // 0x8. It passes this test, but among the sections only 0x68 matches, so only
        // planInfoLayout is updated.
        if ((dirtyFlags & 0x7fL) != 0L) {


            // 0x61 combines the full-rebind, view-model and showLinkButton bits.
            if ((dirtyFlags & 0x61L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.showLinkButton
                        viewModelShowLinkButton = viewModel.getShowLinkButton();
                    }
                    // Registers a listener under slot 0 so later changes reach onFieldChange;
                    // passing a null observable drops any listener held in that slot.
                    updateRegistration(0, viewModelShowLinkButton);


                    // A missing observable leaves the value false, so the computed visibility is
                    // View.GONE.
                    if (viewModelShowLinkButton != null) {
                        // read viewModel.showLinkButton.value
                        viewModelShowLinkButtonValue = viewModelShowLinkButton.get();
                    }
                // Records the branch taken in the local copy only, 0x1000 for true and 0x800 for
                // false; mDirtyFlags is not changed here.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowLinkButtonValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.showLinkButton.value ? View.VISIBLE : View.GONE
                    viewModelShowLinkButtonViewVISIBLEViewGONE = ((viewModelShowLinkButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // featureTitle feeds the link button's text; a null observable or a null value leaves
            // the text null.
            if ((dirtyFlags & 0x62L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.featureTitle
                        viewModelFeatureTitle1 = viewModel.getFeatureTitle();
                    }
                    updateRegistration(1, viewModelFeatureTitle1);


                    if (viewModelFeatureTitle1 != null) {
                        // read viewModel.featureTitle.value
                        viewModelFeatureTitle = viewModelFeatureTitle1.get();
                    }
            }
            // The sale entity feeds seven text views. Each getter runs only when the entity is
            // non-null, so without one all seven receive null.
            if ((dirtyFlags & 0x64L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.saleInfo
                        viewModelSaleInfo = viewModel.getSaleInfo();
                    }
                    // Slot 2 listens to the saleInfo observable field itself; changes made inside
                    // the entity object are not observed.
                    updateRegistration(2, viewModelSaleInfo);


                    if (viewModelSaleInfo != null) {
                        // read viewModel.saleInfo.value
                        viewModelSaleInfoValue = viewModelSaleInfo.get();
                    }


                    // All fields below come from one snapshot of the entity. The full name is
                    // built as name, a space, then surname; StringBuilder writes a null part as
                    // the text null, so a null surname gives the name followed by " null".
                    if (viewModelSaleInfoValue != null) {
                        // read viewModel.saleInfo.value.cardEndDate, shown as dd.MM.yyyy or empty when it cannot be parsed
                        try {
                            // Parses the end date as year-month-day, a literal T and a time to the
                            // second, then formats it as day.month.year with dots. A null or
                            // unparsable value throws into the catch.
                            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                            viewModelSaleInfoCardEndDate = new SimpleDateFormat("dd.MM.yyyy").format(parser.parse(viewModelSaleInfoValue.getCardEndDate()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any failure the end date is shown as an empty string rather than
                            // null.
                            viewModelSaleInfoCardEndDate = "";
                        }


                        // read viewModel.saleInfo.value.customerNo
                        viewModelSaleInfoCustomerNo = viewModelSaleInfoValue.getCustomerNo();


                        // read viewModel.saleInfo.value.name
                        viewModelSaleInfoName = viewModelSaleInfoValue.getName();


                        // read viewModel.saleInfo.value.surname
                        viewModelSaleInfoSurname = viewModelSaleInfoValue.getSurname();


                        // read viewModel.saleInfo.value.name + ' ' + viewModel.saleInfo.value.surname
                        sb2 = (new java.lang.StringBuilder()).append(viewModelSaleInfoName).append(' ').append(viewModelSaleInfoSurname).toString();


                        // read viewModel.saleInfo.value.salePlanName
                        viewModelSaleInfoSalePlanName = viewModelSaleInfoValue.getSalePlanName();


                        // read viewModel.saleInfo.value.SaleInfo
                        _subViewModelSaleInfoValueSaleInfo = viewModelSaleInfoValue.getSaleInfo();
                    }


                    // The nested sale info is optional; without it the title and subtitle stay
                    // null.
                    if (_subViewModelSaleInfoValueSaleInfo != null) {
                        // read viewModel.saleInfo.value.SaleInfo.saleInfoTitle
                        viewModelSaleInfoSaleInfoTitle = _subViewModelSaleInfoValueSaleInfo.getSaleInfoTitle();


                        // read viewModel.saleInfo.value.SaleInfo.saleInfoSubTitle
                        viewModelSaleInfoSaleInfoSubTitle = _subViewModelSaleInfoValueSaleInfo.getSaleInfoSubTitle();
                    }
            }
            // 0x68 combines the full-rebind, view-model and showPlanInfo bits.
            if ((dirtyFlags & 0x68L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.showPlanInfo
                        viewModelShowPlanInfo = viewModel.getShowPlanInfo();
                    }
                    // Registers the showPlanInfo listener under slot 3.
                    updateRegistration(3, viewModelShowPlanInfo);


                    boolean viewModelShowPlanInfoValue = false;
                    if (viewModelShowPlanInfo != null) {
                        // read viewModel.showPlanInfo.value
                        viewModelShowPlanInfoValue = viewModelShowPlanInfo.get();
                    }
                // Records 0x100 for visible or 0x80 for gone in the local copy only.
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelShowPlanInfoValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.showPlanInfo.value ? View.VISIBLE : View.GONE
                    viewModelShowPlanInfoViewVISIBLEViewGONE = ((viewModelShowPlanInfoValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x70 covers showActionButton, whose value sets the link button's visibility.
            if ((dirtyFlags & 0x70L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.showActionButton
                        viewModelShowActionButton = viewModel.getShowActionButton();
                    }
                    // Registers the showActionButton listener under slot 4.
                    updateRegistration(4, viewModelShowActionButton);


                    boolean viewModelShowActionButtonValue = false;
                    if (viewModelShowActionButton != null) {
                        // read viewModel.showActionButton.value
                        viewModelShowActionButtonValue = viewModelShowActionButton.get();
                    }


                    // read viewModel.showActionButton.value ? View.VISIBLE : View.GONE
                    viewModelShowActionButtonViewVISIBLEViewGONE = ((viewModelShowActionButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelShowActionButtonValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // Each write block uses the same mask as the section that computed its value, so a view is
        // written only when its inputs were re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkButton, viewModelFeatureTitle);
        }
        // The link button gets its text from featureTitle and its visibility from
        // showActionButton, under separate masks, so each can update alone.
        if ((dirtyFlags & 0x70L) != 0) {
            this.linkButton.setVisibility(viewModelShowActionButtonViewVISIBLEViewGONE);
        }
        // All seven sale texts are rewritten together whenever saleInfo, the view model or a full
        // rebind is flagged. cardTitleText and cardCustomerText both receive the sale-info title.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitleText, viewModelSaleInfoSaleInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCustomerText, viewModelSaleInfoSaleInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardPriceText, viewModelSaleInfoSaleInfoSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, sb2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNoText, viewModelSaleInfoCustomerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, viewModelSaleInfoCardEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePlanNameText, viewModelSaleInfoSalePlanName);
        }
        // cardContainer follows showLinkButton: true shows it, while false or a missing observable
        // removes it from layout with View.GONE.
        if ((dirtyFlags & 0x61L) != 0) {
            this.cardContainer.setVisibility(viewModelShowLinkButtonViewVISIBLEViewGONE);
        }
        // planInfoLayout follows showPlanInfo in the same way.
        if ((dirtyFlags & 0x68L) != 0) {
            this.planInfoLayout.setVisibility(viewModelShowPlanInfoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showLinkButton
        flag 1 (0x2L): viewModel.featureTitle
        flag 2 (0x4L): viewModel.saleInfo
        flag 3 (0x8L): viewModel.showPlanInfo
        flag 4 (0x10L): viewModel.showActionButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showPlanInfo.value ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showPlanInfo.value ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showActionButton.value ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showActionButton.value ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showLinkButton.value ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showLinkButton.value ? View.VISIBLE : View.GONE
    flag mapping end*/
}
