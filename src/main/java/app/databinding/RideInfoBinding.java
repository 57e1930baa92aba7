/*
 * Fills a screen of text views (vehicle info, service type, current and drop-off locations, route
 * detail, arrival estimate, price, extra price, discount and button text) from an RsaViewModel.
 * Twelve values are watched, nine ObservableFields and three LiveData, each under a local id from
 * 0 to 11 whose handler sets bit 1 << id in dirtyFlags. setViewModel adds bit 0x1000 and
 * invalidateAll sets 0x2000. executeBindings takes a copy of the flags, clears them, and reads
 * each value and writes its views only when the copy meets that value's mask, which is its own bit
 * plus 0x3000. Prices are formatted to two decimals with a "TL" suffix, and the extra-price and
 * discount groups are shown or hidden from a flag and from the discount amount.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.rsa.ui.RsaViewModel;

import com.solsalia.doost.component.recyclierview.DoostRecyclerView;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public class RideInfoBinding extends CampaignListBinding {
    /**
     * Slots 17 to 36 are found by id, and slots 0 to 16 are not listed here; the array size 37 in
     * the constructor is the largest index plus one.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(com.solsalia.doost.R.id.goopToolbar3, 17);
        viewIds.put(com.solsalia.doost.R.id.tvVehicleInfoText, 18);
        viewIds.put(com.solsalia.doost.R.id.view7, 19);
        viewIds.put(com.solsalia.doost.R.id.tvServiceTypeText, 20);
        viewIds.put(com.solsalia.doost.R.id.view3, 21);
        viewIds.put(com.solsalia.doost.R.id.tvCurrentLocationText, 22);
        viewIds.put(com.solsalia.doost.R.id.view4, 23);
        viewIds.put(com.solsalia.doost.R.id.tvDropOffLocationText, 24);
        viewIds.put(com.solsalia.doost.R.id.view5, 25);
        viewIds.put(com.solsalia.doost.R.id.ramining_time, 26);
        viewIds.put(com.solsalia.doost.R.id.appCompatImageView2, 27);
        viewIds.put(com.solsalia.doost.R.id.tvEstimatedTimeOfArrivalText, 28);
        viewIds.put(com.solsalia.doost.R.id.useCampaignCodeContainer, 29);
        viewIds.put(com.solsalia.doost.R.id.imageView3, 30);
        viewIds.put(com.solsalia.doost.R.id.imageView4, 31);
        viewIds.put(com.solsalia.doost.R.id.tvUseCampaignCode, 32);
        viewIds.put(com.solsalia.doost.R.id.view8, 33);
        viewIds.put(com.solsalia.doost.R.id.rsaPriceInfoList, 34);
        viewIds.put(com.solsalia.doost.R.id.showInfoOverDistance, 35);
        viewIds.put(com.solsalia.doost.R.id.constraintLayout3, 36);
    }

    public RideInfoBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 37, null, viewIds));
    }

    private RideInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 12 declares the number of tracked observables and must equal the local ids 0 to 11 used
        // in onFieldChange and executeBindings; each cast's slot index must match viewIds or the
        // layout.
        super(bindingComponent, root, 12, (AppCompatImageView) bindings[27], (ConstraintLayout) bindings[36], (DoostButton) bindings[15], (GoopToolbar) bindings[17], (ImageView) bindings[30], (ImageView) bindings[31], (ConstraintLayout) bindings[26], (DoostTextView) bindings[7], (ConstraintLayout) bindings[0], (DoostRecyclerView) bindings[34], (ImageView) bindings[35], (DoostTextView) bindings[8], (DoostTextView) bindings[9], (DoostTextView) bindings[3], (DoostTextView) bindings[22], (DoostTextView) bindings[12], (DoostTextView) bindings[13], (DoostTextView) bindings[5], (DoostTextView) bindings[4], (DoostTextView) bindings[24], (DoostTextView) bindings[6], (DoostTextView) bindings[28], (DoostTextView) bindings[1], (DoostTextView) bindings[10], (DoostTextView) bindings[11], (DoostTextView) bindings[2], (DoostTextView) bindings[20], (DoostTextView) bindings[14], (DoostTextView) bindings[16], (DoostTextView) bindings[32], (DoostTextView) bindings[18], (ConstraintLayout) bindings[29], (View) bindings[21], (View) bindings[23], (View) bindings[25], (View) bindings[19], (View) bindings[33]);
        this.actionButton.setTag(null);
        this.extraPriceLabel.setTag(null);
        this.rootLayout.setTag(null);
        this.discountLabel.setTag(null);
        this.discountAmountText.setTag(null);
        this.currentLocationText.setTag(null);
        this.extraPriceNote.setTag(null);
        this.extraPriceText.setTag(null);
        this.routeDetailText.setTag(null);
        this.dropOffLocationText.setTag(null);
        this.estimatedArrivalText.setTag(null);
        this.vehicleInfoText.setTag(null);
        this.priceNoteText.setTag(null);
        this.priceText.setTag(null);
        this.serviceTypeText.setTag(null);
        this.discountSummaryLabel.setTag(null);
        this.discountSummaryText.setTag(null);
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
            // 0x2000 is part of every per-value mask in executeBindings, so this single bit
            // rereads all twelve values and renews every registration.
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: ids 2, 3 and 9 are LiveData and the rest are ObservableField, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEstimatedArrival((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelExtraPriceVisible((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelDiscountAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelExtraPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelServiceType((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelDropOffLocation((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelRouteDetail((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelButtonText((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelPriceNote((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelCurrentLocation((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelVehicleInfo((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x1 feeds mask 0x3001, which rereads estimatedArrival and rewrites estimatedArrivalText;
     * a fieldId other than 0 returns false and marks nothing.
     */
    private boolean onChangeViewModelEstimatedArrival(ObservableField viewModelEstimatedArrival, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Bit 0x2 feeds mask 0x3002, which recomputes the single visibility shared by the extra-price
     * label, note and text.
     */
    private boolean onChangeViewModelExtraPriceVisible(ObservableField viewModelExtraPriceVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Bit 0x4 feeds mask 0x3004, which reformats the discount, sets both discount texts and sets
     * the visibility of four discount views.
     */
    private boolean onChangeViewModelDiscountAmount(androidx.lifecycle.MutableLiveData viewModelDiscountAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x8 feeds mask 0x3008, which reformats extraPriceText only; the extra-price visibility
     * is not affected.
     */
    private boolean onChangeViewModelExtraPrice(androidx.lifecycle.MutableLiveData viewModelExtraPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Bit 0x10 feeds mask 0x3010, which rereads serviceType and rewrites serviceTypeText.
     */
    private boolean onChangeViewModelServiceType(ObservableField viewModelServiceType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Bit 0x20 feeds mask 0x3020, which rereads dropOffLocation for dropOffLocationText.
     */
    private boolean onChangeViewModelDropOffLocation(ObservableField viewModelDropOffLocation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Bit 0x40 feeds mask 0x3040, which rereads routeDetail for routeDetailText.
     */
    private boolean onChangeViewModelRouteDetail(ObservableField viewModelRouteDetail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x80 feeds mask 0x3080, which rereads buttonText and sets it on actionButton.
     */
    private boolean onChangeViewModelButtonText(ObservableField viewModelButtonText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Bit 0x100 feeds mask 0x3100, which rereads priceNote for priceNoteText.
     */
    private boolean onChangeViewModelPriceNote(ObservableField viewModelPriceNote, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x200 feeds mask 0x3200, which reformats the price for priceText.
     */
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData viewModelPrice, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Bit 0x400 feeds mask 0x3400, which rereads currentLocation for currentLocationText.
     */
    private boolean onChangeViewModelCurrentLocation(ObservableField viewModelCurrentLocation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Bit 0x800 is the highest per-value bit, just below the view-model bit 0x1000; it feeds mask
     * 0x3800 for vehicleInfoText.
     */
    private boolean onChangeViewModelVehicleInfo(ObservableField viewModelVehicleInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable RsaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1000 is in every per-value mask, so a new view model rereads all twelve values and
            // moves every registration to its fields.
            this.dirtyFlags |= 4096;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under one lock lets a change that arrives mid-pass set fresh
            // bits for a later pass rather than being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RsaViewModel viewModel = this.viewModel;
        String estimatedArrival;
        int discountVisibility;
        String extraPriceFormatted;
        String dropOffLocation;
        String routeDetail;
        String buttonText;
        String currentLocation;
        String discountFormatted;
        String priceFormatted;
        String vehicleInfo;
        int extraPriceVisibility;
        String priceNote;
        String serviceType;
        // 0x3fff covers all fourteen bits; when none is set, the defaults in the else branch are
        // assigned but no write below runs either.
        if ((0x3fffL & dirty) != 0) {
            if ((dirty & 0x3001L) != 0) {
                ObservableField viewModelEstimatedArrival;
                if (viewModel != null) {
                    viewModelEstimatedArrival = viewModel.estimatedArrival;
                } else {
                    viewModelEstimatedArrival = null;
                }
                // Registering under id 0 replaces any earlier registration there, and null removes
                // it, so a replaced view model's field no longer reaches onFieldChange.
                updateRegistration(0, viewModelEstimatedArrival);
                if (viewModelEstimatedArrival != null) {
                    estimatedArrival = (String) viewModelEstimatedArrival.get();
                } else {
                    estimatedArrival = null;
                }
            } else {
                estimatedArrival = null;
            }
            long extraPriceVisibleDirty = dirty & 0x3002L;
            if (extraPriceVisibleDirty != 0) {
                ObservableField viewModelExtraPriceVisible;
                if (viewModel != null) {
                    viewModelExtraPriceVisible = viewModel.extraPriceVisible;
                } else {
                    viewModelExtraPriceVisible = null;
                }
                updateRegistration(1, viewModelExtraPriceVisible);
                // safeUnbox turns a missing view model, field or value into false, so the
                // extra-price views default to hidden.
                boolean extraPriceVisible = safeUnbox(viewModelExtraPriceVisible != null ? (Boolean) viewModelExtraPriceVisible.get() : null);
                if (extraPriceVisibleDirty != 0) {
                    dirty |= extraPriceVisible ? 131072L : 65536L;
                }
                if (!extraPriceVisible) {
                    // 8 is View.GONE and 0 is View.VISIBLE; example: a true flag gives 0 and all
                    // three extra-price views show.
                    extraPriceVisibility = 8;
                } else {
                    extraPriceVisibility = 0;
                }
            } else {
                extraPriceVisibility = 0;
            }
            long discountAmountDirty = dirty & 0x3004L;
            if (discountAmountDirty != 0) {
                LiveData viewModelDiscountAmount;
                if (viewModel != null) {
                    viewModelDiscountAmount = viewModel.getDiscountAmount();
                } else {
                    viewModelDiscountAmount = null;
                }
                // LiveData has its own registration call but shares the local id space, so id 2
                // here arrives as case 2 in onFieldChange.
                updateLiveDataRegistration(2, viewModelDiscountAmount);
                Double discountAmount;
                if (viewModelDiscountAmount != null) {
                    discountAmount = (Double) viewModelDiscountAmount.getValue();
                } else {
                    discountAmount = null;
                }
                // Example: 12.5 formats to "12.50 TL" where the default locale uses a dot; a null
                // amount formats as "null TL", though the views are then hidden because
                // hasDiscount is false.
                discountFormatted = String.format("%.2f %s", discountAmount, "TL");
                // Only a strictly positive amount shows the discount; 0.0, negative amounts and
                // null all give GONE.
                boolean hasDiscount = (discountAmount == null ? 0.0 : discountAmount.doubleValue()) > 0.0;
                if (discountAmountDirty != 0) {
                    dirty |= hasDiscount ? 32768L : 16384L;
                }
                if (!hasDiscount) {
                    discountVisibility = 8;
                } else {
                    discountVisibility = 0;
                }
            } else {
                discountFormatted = null;
                discountVisibility = 0;
            }
            if ((dirty & 0x3008L) != 0) {
                LiveData viewModelExtraPrice;
                if (viewModel != null) {
                    viewModelExtraPrice = viewModel.extraPrice;
                } else {
                    viewModelExtraPrice = null;
                }
                updateLiveDataRegistration(3, viewModelExtraPrice);
                // Same two-decimal format as the discount, but no visibility is derived from this
                // value; showing it depends only on extraPriceVisible.
                extraPriceFormatted = String.format("%.2f %s", viewModelExtraPrice != null ? (Double) viewModelExtraPrice.getValue() : null, "TL");
            } else {
                extraPriceFormatted = null;
            }
            if ((dirty & 0x3010L) != 0) {
                ObservableField viewModelServiceType;
                if (viewModel != null) {
                    viewModelServiceType = viewModel.serviceType;
                } else {
                    viewModelServiceType = null;
                }
                updateRegistration(4, viewModelServiceType);
                if (viewModelServiceType != null) {
                    serviceType = (String) viewModelServiceType.get();
                } else {
                    serviceType = null;
                }
            } else {
                serviceType = null;
            }
            if ((dirty & 0x3020L) != 0) {
                ObservableField viewModelDropOffLocation;
                if (viewModel != null) {
                    viewModelDropOffLocation = viewModel.dropOffLocation;
                } else {
                    viewModelDropOffLocation = null;
                }
                updateRegistration(5, viewModelDropOffLocation);
                if (viewModelDropOffLocation != null) {
                    dropOffLocation = (String) viewModelDropOffLocation.get();
                } else {
                    dropOffLocation = null;
                }
            } else {
                dropOffLocation = null;
            }
            if ((dirty & 0x3040L) != 0) {
                ObservableField viewModelRouteDetail;
                if (viewModel != null) {
                    viewModelRouteDetail = viewModel.routeDetail;
                } else {
                    viewModelRouteDetail = null;
                }
                updateRegistration(6, viewModelRouteDetail);
                if (viewModelRouteDetail != null) {
                    routeDetail = (String) viewModelRouteDetail.get();
                } else {
                    routeDetail = null;
                }
            } else {
                routeDetail = null;
            }
            if ((dirty & 0x3080L) != 0) {
                ObservableField viewModelButtonText;
                if (viewModel != null) {
                    viewModelButtonText = viewModel.buttonText;
                } else {
                    viewModelButtonText = null;
                }
                updateRegistration(7, viewModelButtonText);
                if (viewModelButtonText != null) {
                    buttonText = (String) viewModelButtonText.get();
                } else {
                    buttonText = null;
                }
            } else {
                buttonText = null;
            }
            if ((dirty & 0x3100L) != 0) {
                ObservableField viewModelPriceNote;
                if (viewModel != null) {
                    viewModelPriceNote = viewModel.priceNote;
                } else {
                    viewModelPriceNote = null;
                }
                updateRegistration(8, viewModelPriceNote);
                if (viewModelPriceNote != null) {
                    priceNote = (String) viewModelPriceNote.get();
                } else {
                    priceNote = null;
                }
            } else {
                priceNote = null;
            }
            if ((dirty & 0x3200L) != 0) {
                LiveData viewModelPrice;
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                } else {
                    viewModelPrice = null;
                }
                updateLiveDataRegistration(9, viewModelPrice);
                // A null price, or a null view model after setViewModel(null), formats as "null
                // TL", and that text is written to priceText.
                priceFormatted = String.format("%.2f %s", viewModelPrice != null ? (Double) viewModelPrice.getValue() : null, "TL");
            } else {
                priceFormatted = null;
            }
            if ((dirty & 0x3400L) != 0) {
                ObservableField viewModelCurrentLocation;
                if (viewModel != null) {
                    viewModelCurrentLocation = viewModel.currentLocation;
                } else {
                    viewModelCurrentLocation = null;
                }
                updateRegistration(10, viewModelCurrentLocation);
                if (viewModelCurrentLocation != null) {
                    currentLocation = (String) viewModelCurrentLocation.get();
                } else {
                    currentLocation = null;
                }
            } else {
                currentLocation = null;
            }
            if ((dirty & 0x3800L) != 0) {
                ObservableField viewModelVehicleInfo;
                if (viewModel != null) {
                    viewModelVehicleInfo = viewModel.vehicleInfo;
                } else {
                    viewModelVehicleInfo = null;
                }
                updateRegistration(11, viewModelVehicleInfo);
                if (viewModelVehicleInfo != null) {
                    vehicleInfo = (String) viewModelVehicleInfo.get();
                } else {
                    vehicleInfo = null;
                }
            } else {
                vehicleInfo = null;
            }
        } else {
            // These defaults are never written to a view, since every write below is guarded by a
            // mask inside 0x3fff.
            discountFormatted = null;
            vehicleInfo = null;
            discountVisibility = 0;
            estimatedArrival = null;
            priceNote = null;
            currentLocation = null;
            extraPriceFormatted = null;
            priceFormatted = null;
            dropOffLocation = null;
            routeDetail = null;
            buttonText = null;
            extraPriceVisibility = 0;
            serviceType = null;
        }
        // From here on, each view is written only when its value's mask hits the copied flags, so
        // views whose values did not change are left as they are.
        if ((dirty & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirty & 0x3002L) != 0) {
            // One flag drives all three extra-price views, so they always share the same
            // visibility.
            this.extraPriceLabel.setVisibility(extraPriceVisibility);
            this.extraPriceNote.setVisibility(extraPriceVisibility);
            this.extraPriceText.setVisibility(extraPriceVisibility);
        }
        if ((dirty & 0x3004L) != 0) {
            // The formatted amount goes to two text views, and those two texts and both discount
            // labels are shown or hidden together.
            this.discountLabel.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountAmountText, discountFormatted);
            this.discountAmountText.setVisibility(discountVisibility);
            this.discountSummaryLabel.setVisibility(discountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountSummaryText, discountFormatted);
            this.discountSummaryText.setVisibility(discountVisibility);
        }
        if ((0x3400L & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentLocationText, currentLocation);
        }
        // The extra-price text is refreshed on its own bit even while its views are hidden by the
        // separate visibility flag.
        if ((0x3008L & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraPriceText, extraPriceFormatted);
        }
        if ((0x3040L & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routeDetailText, routeDetail);
        }
        if ((dirty & 0x3020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropOffLocationText, dropOffLocation);
        }
        if ((dirty & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedArrivalText, estimatedArrival);
        }
        if ((dirty & 0x3800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleInfoText, vehicleInfo);
        }
        if ((dirty & 0x3100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceNoteText, priceNote);
        }
        // priceText receives the formatted string from the 0x3200 branch, including the "null TL"
        // case.
        if ((dirty & 0x3200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceFormatted);
        }
        if ((dirty & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTypeText, serviceType);
        }
    }
}
