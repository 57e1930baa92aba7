/*
 * Keeps a layout's views in step with fourteen observable fields of a view model: eleven strings
 * feed view text and three booleans feed visibility. Each observable owns one bit of dirtyFlags,
 * with local id i at bit 1 << i for ids 0 to 13. setSettings adds 0x4000 and invalidateAll sets
 * 0x8000. Change notices and setters only mark bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock, re-reads the marked fields and writes to the views.
 * Eight text views also push user edits back into their view model fields through callbacks
 * attached on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.di.provider.search.RequestDetailViewModel;
import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RsaStatusBinding extends HomeScreenBinding {

    /**
     * Slots 17 to 33 of the 34-slot array are filled through this id table; slots 0 to 16 are
     * filled without it.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 17);
        viewIds.put(R.id.clRsaStatus, 18);
        viewIds.put(R.id.ivRsaType, 19);
        viewIds.put(R.id.view144, 20);
        viewIds.put(R.id.tvRsaCaseNumber, 21);
        viewIds.put(R.id.subLineCaseNumber, 22);
        viewIds.put(R.id.tvPlate, 23);
        viewIds.put(R.id.subLinePlate, 24);
        viewIds.put(R.id.cardViewMap, 25);
        viewIds.put(R.id.map_location, 26);
        viewIds.put(R.id.ivCurrentLocation, 27);
        viewIds.put(R.id.tvCurrentLocationText, 28);
        viewIds.put(R.id.subLineLocation, 29);
        viewIds.put(R.id.tvPaymentInfo, 30);
        viewIds.put(R.id.tvPriceInfo, 31);
        viewIds.put(R.id.btnSendEReceipt, 32);
        viewIds.put(R.id.btnRateUs, 33);
    }

    /**
     * Slot 6 is kept on this class rather than passed to the base class. Its visibility follows
     * caseIdFilter together with the filter group.
     */
    public final ImageView ivIcon;
    /**
     * Bits 0x1 to 0x2000 are the fourteen observables, 0x4000 is a new view model and 0x8000 a
     * full rebind. The field is guarded by this, and only executeBindings clears it.
     */
    public long dirtyFlags;
    /**
     * Each callback copies one editable view's text back into the view model field of the same
     * name. executeBindings attaches all eight only when 0x8000 is set.
     */
    public InverseBindingListener descriptionTextCallback;
    public InverseBindingListener userNameTextCallback;
    public InverseBindingListener statusMessageTextCallback;
    public InverseBindingListener requestDateTextCallback;
    public InverseBindingListener amountTextCallback;
    public InverseBindingListener requestStatusTextCallback;
    public InverseBindingListener caseIdTextCallback;
    public InverseBindingListener referenceTextCallback;

    public RsaStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 34 is the slot count, one above the highest index (33) in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, viewIds));
    }

    // The layout is mapped once and the resulting views are handed to the base class.
    private RsaStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable fields this binding registers, matching local ids 0 to 13
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 14, (DoostButton) bindings[33],
                (DoostButton) bindings[32],
                (MaterialCardView) bindings[25],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[16],
                (ImageView) bindings[27],
                (ImageView) bindings[10],
                (ImageView) bindings[19],
                (FragmentContainerView) bindings[26],
                (ScrollView) bindings[0],
                (View) bindings[22],
                (View) bindings[29],
                (View) bindings[24],
                (GoopToolbar) bindings[17],
                (DoostTextView) bindings[8],
                (DoostTextView) bindings[7],
                (DoostTextView) bindings[28],
                (DoostTextView) bindings[2],
                (DoostTextView) bindings[14],
                (DoostTextView) bindings[12],
                (DoostTextView) bindings[13],
                (DoostTextView) bindings[11],
                (DoostTextView) bindings[30],
                (DoostTextView) bindings[23],
                (DoostTextView) bindings[5],
                (DoostTextView) bindings[15],
                (DoostTextView) bindings[31],
                (DoostTextView) bindings[21],
                (DoostTextView) bindings[4],
                (DoostTextView) bindings[3],
                (DoostTextView) bindings[1],
                (View) bindings[20],
                (View) bindings[9]);
        // Slot 6 is cast here because the base constructor takes no ImageView for it.
        ivIcon = (ImageView) bindings[6];

        // The view model and its field are read when the text changes, not captured here, so the
        // callback follows any later setSettings. If either is null the edit is dropped.
        descriptionTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(descriptionView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> descriptionText = viewModel.descriptionText;
                    if (descriptionText != null) {
                        descriptionText.set(value);
                    }
                }
            }
        };

        // Same pattern as above, for userNameView into userNameText.
        userNameTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(userNameView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> userNameText = viewModel.userNameText;
                    if (userNameText != null) {
                        userNameText.set(value);
                    }
                }
            }
        };

        // Same pattern, for statusMessageView into statusMessageText; this view is also hidden
        // along with the filter group.
        statusMessageTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(statusMessageView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> statusMessageText = viewModel.statusMessageText;
                    if (statusMessageText != null) {
                        statusMessageText.set(value);
                    }
                }
            }
        };

        requestDateTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(requestDateView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> requestDateText = viewModel.requestDateText;
                    if (requestDateText != null) {
                        requestDateText.set(value);
                    }
                }
            }
        };

        // Same pattern, for amountView into amountText.
        amountTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(amountView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> amountText = viewModel.amountText;
                    if (amountText != null) {
                        amountText.set(value);
                    }
                }
            }
        };

        requestStatusTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(requestStatusView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> requestStatusText = viewModel.requestStatusText;
                    if (requestStatusText != null) {
                        requestStatusText.set(value);
                    }
                }
            }
        };

        // Same pattern, for caseIdView into caseIdText. The visibility of this view is driven
        // separately by pageIndexState.
        caseIdTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(caseIdView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> caseIdText = viewModel.caseIdText;
                    if (caseIdText != null) {
                        caseIdText.set(value);
                    }
                }
            }
        };

        referenceTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String value = TextViewBindingAdapter.getTextString(referenceView);
                RequestDetailViewModel viewModel = RsaStatusBinding.this.viewModel;

                if (viewModel != null) {
                    ObservableField<String> referenceText = viewModel.referenceText;
                    if (referenceText != null) {
                        referenceText.set(value);
                    }
                }
            }
        };

        // Every bit is set at first, and invalidateAll below replaces the value with 0x8000.
        dirtyFlags = -1L;
        // The tags of these seventeen views are reset to null once mapping is done.
        emptyView.setTag(null);
        filterContainer.setTag(null);
        ivIcon.setTag(null);
        cardLayout.setTag(null);
        descriptionView.setTag(null);
        requestSubtitleView.setTag(null);
        userNameView.setTag(null);
        statusMessageView.setTag(null);
        requestTitleView.setTag(null);
        requestDateView.setTag(null);
        dividerTop.setTag(null);
        amountView.setTag(null);
        errorView.setTag(null);
        requestStatusView.setTag(null);
        caseIdView.setTag(null);
        referenceView.setTag(null);
        dividerBottom.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Sets 0x8000 and requests the first rebind, which fills every view and attaches the eight
        // text watchers.
        invalidateAll();
    }

    @Override
    public void setSettings(RequestDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every field mask in executeBindings includes 0x4000, so a new view model re-reads
            // all fourteen fields and moves each registration to the new observables. A null view
            // model leaves all text null and all three visibilities at 8 (GONE). The watchers are
            // not re-attached, because they read the view model at call time.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step. A change that arrives during the
            // rest of this method sets a fresh bit and is handled by the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestDetailViewModel viewModel = this.viewModel;
        String requestStatusText;
        String descriptionText;
        String userNameText;
        String referenceText;
        String errorText;
        String requestDateText;
        String statusMessageText;
        String requestSubtitleText;
        String caseIdText;
        int filterVisibility;
        String amountText;
        String requestTitleText;
        int emptyViewVisibility;
        int caseIdVisibility;
        // When none of the low sixteen bits is set there is nothing to recompute. These defaults
        // are never written to a view, because every view write below is guarded by a mask within
        // 0xffff.
        if ((0xffffL & dirtyFlags) == 0L) {
            requestStatusText = null;
            descriptionText = null;
            userNameText = null;
            referenceText = null;
            errorText = null;
            requestDateText = null;
            statusMessageText = null;
            requestSubtitleText = null;
            caseIdText = null;
            filterVisibility = 0;
            amountText = null;
            requestTitleText = null;
            emptyViewVisibility = 0;
            caseIdVisibility = 0;
        } else {
            // Each block tests its own bit together with 0xc000, so it runs for its own change, a
            // new view model or a full rebind.
            if ((0xc001L & dirtyFlags) != 0L) {
                ObservableField<String> requestStatus = viewModel != null ? viewModel.requestStatusText : null;
                // updateRegistration(i, field) points local id i at the current observable, or
                // drops it when the field is null. Its later changes then reach onFieldChange with
                // that id. The id, the bit tested above and the case in onFieldChange must all
                // agree.
                updateRegistration(0, requestStatus);
                requestStatusText = requestStatus != null ? requestStatus.get() : null;
            } else {
                requestStatusText = null;
            }
            // Bit 0x2 and local id 1: a change to descriptionText re-reads only this field, unless
            // 0x4000 or 0x8000 is also pending.
            if ((0xc002L & dirtyFlags) != 0L) {
                ObservableField<String> description = viewModel != null ? viewModel.descriptionText : null;
                updateRegistration(1, description);
                descriptionText = description != null ? description.get() : null;
            } else {
                descriptionText = null;
            }
            if ((0xc004L & dirtyFlags) != 0L) {
                ObservableField<String> userName = viewModel != null ? viewModel.userNameText : null;
                updateRegistration(2, userName);
                userNameText = userName != null ? userName.get() : null;
            } else {
                userNameText = null;
            }
            if ((0xc008L & dirtyFlags) != 0L) {
                ObservableField<String> reference = viewModel != null ? viewModel.referenceText : null;
                updateRegistration(3, reference);
                referenceText = reference != null ? reference.get() : null;
            } else {
                referenceText = null;
            }
            // errorText is read one way only; no callback writes edits from errorView back into
            // it.
            if ((0xc010L & dirtyFlags) != 0L) {
                ObservableField<String> error = viewModel != null ? viewModel.errorText : null;
                updateRegistration(4, error);
                errorText = error != null ? error.get() : null;
            } else {
                errorText = null;
            }
            if ((0xc020L & dirtyFlags) != 0L) {
                ObservableField<String> requestDate = viewModel != null ? viewModel.requestDateText : null;
                updateRegistration(5, requestDate);
                requestDateText = requestDate != null ? requestDate.get() : null;
            } else {
                requestDateText = null;
            }
            if ((0xc040L & dirtyFlags) != 0L) {
                ObservableField<String> statusMessage = viewModel != null ? viewModel.statusMessageText : null;
                updateRegistration(6, statusMessage);
                statusMessageText = statusMessage != null ? statusMessage.get() : null;
            } else {
                statusMessageText = null;
            }
            if ((0xc080L & dirtyFlags) != 0L) {
                ObservableField<String> requestSubtitle = viewModel != null ? viewModel.requestSubtitleText : null;
                updateRegistration(7, requestSubtitle);
                requestSubtitleText = requestSubtitle != null ? requestSubtitle.get() : null;
            } else {
                requestSubtitleText = null;
            }
            if ((0xc100L & dirtyFlags) != 0L) {
                ObservableField<String> caseId = viewModel != null ? viewModel.caseIdText : null;
                updateRegistration(8, caseId);
                caseIdText = caseId != null ? caseId.get() : null;
            } else {
                caseIdText = null;
            }
            if ((0xc200L & dirtyFlags) != 0L) {
                // safeUnbox turns a null Boolean into false, so a missing field or view model
                // hides the filter group. 0 is View.VISIBLE and 8 is View.GONE.
                ObservableField<Boolean> caseIdFilter = viewModel != null ? viewModel.caseIdFilter : null;
                updateRegistration(9, caseIdFilter);
                boolean filterShown = ViewDataBinding.safeUnbox(caseIdFilter != null ? caseIdFilter.get() : null);
                if ((0xc200L & dirtyFlags) != 0L) {
                    dirtyFlags |= filterShown ? 0x200000L : 0x100000L;
                }
                filterVisibility = filterShown ? 0 : 8;
            } else {
                filterVisibility = 0;
            }
            // Example: amountText.set("12") notifies local id 10, and onFieldChange sets 0x400.
            // Here 0xc400 matches, the field is re-read, and further down amountView receives
            // "12".
            if ((0xc400L & dirtyFlags) != 0L) {
                ObservableField<String> amount = viewModel != null ? viewModel.amountText : null;
                updateRegistration(10, amount);
                amountText = amount != null ? amount.get() : null;
            } else {
                amountText = null;
            }
            if ((0xc800L & dirtyFlags) != 0L) {
                ObservableField<String> requestTitle = viewModel != null ? viewModel.requestTitleText : null;
                updateRegistration(11, requestTitle);
                requestTitleText = requestTitle != null ? requestTitle.get() : null;
            } else {
                requestTitleText = null;
            }
            if ((0xd000L & dirtyFlags) != 0L) {
                // This is the only ObservableBoolean; it is registered under id 12, and
                // onFieldChange casts that case to match.
                ObservableBoolean isEmpty = viewModel != null ? viewModel.isEmpty : null;
                updateRegistration(12, isEmpty);
                // A null ObservableBoolean counts as false, which hides emptyView.
                boolean emptyViewShown = isEmpty != null ? isEmpty.get() : false;
                if ((0xd000L & dirtyFlags) != 0L) {
                    dirtyFlags |= emptyViewShown ? 0x20000L : 0x10000L;
                }
                emptyViewVisibility = emptyViewShown ? 0 : 8;
            } else {
                emptyViewVisibility = 0;
            }
            if ((0xe000L & dirtyFlags) != 0L) {
                ObservableField<Boolean> pageIndexState = viewModel != null ? viewModel.pageIndexState : null;
                updateRegistration(13, pageIndexState);
                // A null or false value hides caseIdView (8); true shows it (0).
                boolean caseIdShown = ViewDataBinding.safeUnbox(pageIndexState != null ? pageIndexState.get() : null);
                if ((0xe000L & dirtyFlags) != 0L) {
                    dirtyFlags |= caseIdShown ? 0x80000L : 0x40000L;
                }
                caseIdVisibility = caseIdShown ? 0 : 8;
            } else {
                caseIdVisibility = 0;
            }
        }
        // Writes happen only for groups whose mask matched, so a view whose field did not change
        // keeps what it shows.
        if ((dirtyFlags & 0xd000L) != 0) {
            emptyView.setVisibility(emptyViewVisibility);
        }
        // One flag drives six views at once: with caseIdFilter false, the container, ivIcon,
        // status message, title and both dividers all go GONE.
        if ((dirtyFlags & 0xc200L) != 0) {
            filterContainer.setVisibility(filterVisibility);
            ivIcon.setVisibility(filterVisibility);
            statusMessageView.setVisibility(filterVisibility);
            requestTitleView.setVisibility(filterVisibility);
            dividerTop.setVisibility(filterVisibility);
            dividerBottom.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(descriptionView, descriptionText);
        }
        // Two-way text listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8000L) != 0) {
            // errorView, requestSubtitleView and requestTitleView get no watcher, so their fields
            // flow only from the view model to the view.
            TextViewBindingAdapter.setTextWatcher(descriptionView, null, null, null, descriptionTextCallback);
            TextViewBindingAdapter.setTextWatcher(userNameView, null, null, null, userNameTextCallback);
            TextViewBindingAdapter.setTextWatcher(statusMessageView, null, null, null, statusMessageTextCallback);
            TextViewBindingAdapter.setTextWatcher(requestDateView, null, null, null, requestDateTextCallback);
            TextViewBindingAdapter.setTextWatcher(amountView, null, null, null, amountTextCallback);
            TextViewBindingAdapter.setTextWatcher(requestStatusView, null, null, null, requestStatusTextCallback);
            TextViewBindingAdapter.setTextWatcher(caseIdView, null, null, null, caseIdTextCallback);
            TextViewBindingAdapter.setTextWatcher(referenceView, null, null, null, referenceTextCallback);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(requestSubtitleView, requestSubtitleText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(userNameView, userNameText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(statusMessageView, statusMessageText);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(requestTitleView, requestTitleText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(requestDateView, requestDateText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(amountView, amountText);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(errorView, errorText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(requestStatusView, requestStatusText);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(caseIdView, caseIdText);
        }
        // The text and the visibility of caseIdView come from different bits (0x100 and 0x2000),
        // so either can update without the other.
        if ((dirtyFlags & 0xe000L) != 0) {
            caseIdView.setVisibility(caseIdVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(referenceView, referenceText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including 0x4000 or 0x8000, still awaits executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier pending bits are dropped. No change is
            // lost, because 0x8000 alone makes every block in executeBindings run.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result asks the base class
        // to rebind; false leaves the binding as it is. A wrong case-to-type pairing would fail at
        // the cast.
        switch (localFieldId) {
            case 0:
                return onChangeVMRequestStatusText((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeVMDescriptionText((ObservableField<?>) object, fieldId);
            case 2:
                return onChangeVMUserNameText((ObservableField<?>) object, fieldId);
            case 3:
                return onChangeVMReferenceText((ObservableField<?>) object, fieldId);
            case 4:
                return onChangeVMErrorText((ObservableField<?>) object, fieldId);
            case 5:
                return onChangeVMRequestDateText((ObservableField<?>) object, fieldId);
            case 6:
                return onChangeVMStatusMessageText((ObservableField<?>) object, fieldId);
            case 7:
                return onChangeVMRequestSubtitleText((ObservableField<?>) object, fieldId);
            case 8:
                return onChangeVMCaseIdText((ObservableField<?>) object, fieldId);
            case 9:
                return onChangeVMCaseIdFilter((ObservableField<?>) object, fieldId);
            case 10:
                return onChangeVMAmountText((ObservableField<?>) object, fieldId);
            case 11:
                return onChangeVMRequestTitleText((ObservableField<?>) object, fieldId);
            case 12:
                return onChangeVMIsEmpty((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeVMPageIndexState((ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVMRequestStatusText(ObservableField<?> observableValue, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends when it is set. Any other
        // id is ignored and returns false, so it causes no rebind.
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMDescriptionText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMUserNameText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMReferenceText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is read with mask 0xc010 and only ever updates errorView's text.
     */
    private boolean onChangeVMErrorText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMRequestDateText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMStatusMessageText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is read with mask 0xc080 and updates requestSubtitleView.
     */
    private boolean onChangeVMRequestSubtitleText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMCaseIdText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is read with mask 0xc200 and sets the visibility of all six filter-group views.
     */
    private boolean onChangeVMCaseIdFilter(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMAmountText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is read with mask 0xc800 and updates requestTitleView, which has no watcher
     * writing back.
     */
    private boolean onChangeVMRequestTitleText(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is read with mask 0xd000 and only toggles emptyView.
     */
    private boolean onChangeVMIsEmpty(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is read with mask 0xe000 and only changes caseIdView's visibility.
     */
    private boolean onChangeVMPageIndexState(ObservableField<?> observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (RsaStatusBinding.this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
}
