/*
 * Binds a campaign detail screen to a CampaignViewModel. The model exposes nine observable fields
 * and one LiveData, and executeBindings registers each under a local id from 0 to 9. A change
 * reported through onFieldChange sets the matching dirty bit and so triggers another pass.
 * setModel sets bit 0x400 and invalidateAll sets bit 0x800; every section mask includes both, so
 * either one re-reads every field. Each pass swaps the flags out under the lock, reads only the
 * sections whose bits are set, then writes text, image and visibility to the views those sections
 * feed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.campaigns.ui.CampaignViewModel;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.CampaignDetail;

public class ScreenBindingImpl extends ScreenBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ids here take slots 12-18, after slots 0-11, which hold the views whose tags the constructor
    // clears. That is why mapBindings is sized to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.materialCardView3, 13);
    sViewsWithIds.put(R.id.tvExpireDate, 14);
    sViewsWithIds.put(R.id.tv_title_using_code, 15);
    sViewsWithIds.put(R.id.tv_using_code_details, 16);
    sViewsWithIds.put(R.id.tv_title_campaign_details, 17);
    sViewsWithIds.put(R.id.tv_campaign_details, 18);
  }
  // views
  @NonNull
  public final DoostTextView mboundView3;

  public ScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }
  private ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count of 10 matches the ten local ids handled in onFieldChange and registered in
    // executeBindings. The views are passed in ScreenBinding's parameter order, not slot order.
    super(bindingComponent, root, 10
      , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (com.google.android.material.card.MaterialCardView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ScrollView) bindings[1]
      , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[12]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[5]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[18]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[14]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[6]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[7]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[8]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[9]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[4]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[17]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[15]
      , (com.solsalia.doost.component.textview.DoostTextView) bindings[16]
      );
    this.button.setTag(null);
    this.container.setTag(null);
    this.image.setTag(null);
    // Slot 3 is a bound DoostTextView that ScreenBinding has no field for, so it is kept here. It
    // shows the sub spot info and hides for active campaigns.
    this.mboundView3 = (DoostTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rootCampaignDetail.setTag(null);
    this.scrollView.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    setRootTag(root);
    // Overrides the all-ones initial value with 0x800 alone. That bit still matches every section
    // mask, so the first pass reads the whole model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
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
  public void setModel(@Nullable CampaignViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x400 is part of every section mask. A new model, or null, therefore forces every field
        // to be re-read and every listener to be re-registered against the new model's
        // observables.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
    // executeBindings. Slot 6 is the campaignDetail LiveData and sets bit 0x40 like the others.
    switch (localFieldId) {
        case 0 :
            return onChangeModelDateText((ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeModelIsVisible((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeModelHasCode((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeModelCodeText((ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeModelDescriptionText((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeModelButtonText((ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeModelCampaignDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
        case 7 :
            return onChangeModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeModelSpotText((ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onChangeModelCampaignCode((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each onChange handler reacts only to fieldId 0, the whole-object change id. It sets its own
   * bit, 0x1 here and up to 0x200 for campaignCode, and returns true so the framework schedules a
   * rebind.
   */
  private boolean onChangeModelDateText(ObservableField<java.lang.String> ModelDateText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 only feeds the container's visibility.
   */
  private boolean onChangeModelIsVisible(ObservableBoolean ModelIsVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelHasCode(ObservableBoolean ModelHasCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCodeText(ObservableField<java.lang.String> ModelCodeText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelDescriptionText(ObservableField<java.lang.String> ModelDescriptionText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelButtonText(ObservableField<java.lang.String> ModelButtonText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 covers the sub spot text, that view's visibility and the scroll view's visibility.
   */
  private boolean onChangeModelCampaignDetail(androidx.lifecycle.MutableLiveData ModelCampaignDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelImageUrl(ObservableField<java.lang.String> ModelImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelSpotText(ObservableField<java.lang.String> ModelSpotText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelCampaignCode(ObservableField<java.lang.String> ModelCampaignCode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copy-and-clear under the lock: a change that arrives mid-pass sets a fresh bit in
    // mDirtyFlags and causes another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelImageUrl1 = null;
    int modelHasCodeViewVISIBLEViewGONE = 0;
    ObservableField<java.lang.String> modelDescriptionText = null;
    java.lang.String modelSpotText1 = null;
    java.lang.String modelButtonText1 = null;
    java.lang.String modelCampaignDetailCampaignSubSpotInfo = null;
    boolean modelCampaignDetailIsActiveCampaign = false;
    int modelIsVisibleViewVISIBLEViewGONE = 0;
    boolean modelCampaignDetailNull = false;
    java.lang.String modelCampaignCode1 = null;
    ObservableField<java.lang.String> modelDateText = null;
    java.lang.String modelCodeText1 = null;
    int modelCampaignDetailIsActiveCampaignViewGONEViewVISIBLE = 0;
    CampaignDetail modelCampaignDetailGetValue = null;
    LiveData<CampaignDetail> modelCampaignDetail = null;
    int modelCampaignDetailNullViewGONEViewVISIBLE = 0;
    ObservableField<java.lang.String> modelSpotText = null;
    ObservableField<java.lang.String> modelCampaignCode = null;
    ObservableField<java.lang.String> modelButtonText = null;
    java.lang.String modelDateText1 = null;
    ObservableBoolean modelIsVisible = null;
    boolean modelIsVisibleGet = false;
    java.lang.String modelDescriptionText1 = null;
    ObservableField<java.lang.String> modelCodeText = null;
    ObservableBoolean modelHasCode = null;
    boolean modelHasCodeGet = false;
    ObservableField<java.lang.String> modelImageUrl = null;

    // Read once per pass. If mModel is null, each section leaves its observable null, which
    // unregisters that slot. Its value then falls back to null or false: the container and
    // textView3/4 become GONE, mboundView3 VISIBLE and scrollView GONE.
    CampaignViewModel modelVar = mModel;

    // 0xfff is the union of all twelve tracked bits. When none is set, every read is skipped.
    if ((dirtyFlags & 0xfffL) != 0) {


        // Mask 0xc01 is the full-rebind bit 0x800, plus the model bit 0x400, plus the dateText bit
        // 0x1. Every section's mask follows this pattern with its own bit.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (modelVar != null) {
                    // read model.dateText
                    modelDateText = modelVar.getDateText();
                }
                // Re-registering after each read moves the listener to whatever observable the
                // model currently returns, so a replaced field keeps reporting changes under id 0.
                updateRegistration(0, modelDateText);


                if (modelDateText != null) {
                    // read model.dateText.get()
                    modelDateText1 = modelDateText.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (modelVar != null) {
                    // read model.isVisible
                    modelIsVisible = modelVar.isVisible();
                }
                updateRegistration(1, modelIsVisible);


                if (modelIsVisible != null) {
                    // read model.isVisible.get()
                    modelIsVisibleGet = modelIsVisible.get();
                }
            // These branch bits, 0x1000 and above, are set only in the local copy and are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0xc02L) != 0) {
                if(modelIsVisibleGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Example: isVisible.get() true gives View.VISIBLE for the container. False, or a
                // missing model, gives View.GONE.
                modelIsVisibleViewVISIBLEViewGONE = ((modelIsVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (modelVar != null) {
                    // read model.hasCode
                    modelHasCode = modelVar.getHasCode();
                }
                updateRegistration(2, modelHasCode);


                if (modelHasCode != null) {
                    // read model.hasCode.get()
                    modelHasCodeGet = modelHasCode.get();
                }
            if((dirtyFlags & 0xc04L) != 0) {
                if(modelHasCodeGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // hasCode drives both textView3 and textView4, so the two show and hide together.
                modelHasCodeViewVISIBLEViewGONE = ((modelHasCodeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (modelVar != null) {
                    // read model.codeText
                    modelCodeText = modelVar.getCodeText();
                }
                updateRegistration(3, modelCodeText);


                if (modelCodeText != null) {
                    // read model.codeText.get()
                    modelCodeText1 = modelCodeText.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (modelVar != null) {
                    // read model.descriptionText
                    modelDescriptionText = modelVar.getDescriptionText();
                }
                updateRegistration(4, modelDescriptionText);


                if (modelDescriptionText != null) {
                    // read model.descriptionText.get()
                    modelDescriptionText1 = modelDescriptionText.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (modelVar != null) {
                    // read model.buttonText
                    modelButtonText = modelVar.getButtonText();
                }
                updateRegistration(5, modelButtonText);


                if (modelButtonText != null) {
                    // read model.buttonText.get()
                    modelButtonText1 = modelButtonText.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (modelVar != null) {
                    // read model.campaignDetail
                    modelCampaignDetail = modelVar.getCampaignDetail();
                }
                // LiveData uses its own registration call. getValue can return null before any
                // value is set, and the null checks below handle that.
                updateLiveDataRegistration(6, modelCampaignDetail);


                if (modelCampaignDetail != null) {
                    // read model.campaignDetail.getValue()
                    modelCampaignDetailGetValue = modelCampaignDetail.getValue();
                }


                // isActiveCampaign and the sub spot info are read only when a detail is present.
                // Otherwise they stay false and null.
                if (modelCampaignDetailGetValue != null) {
                    // read model.campaignDetail.getValue().isActiveCampaign()
                    modelCampaignDetailIsActiveCampaign = modelCampaignDetailGetValue.isActiveCampaign();
                    // read model.campaignDetail.getValue().getCampaignSubSpotInfo()
                    modelCampaignDetailCampaignSubSpotInfo = modelCampaignDetailGetValue.getCampaignSubSpotInfo();
                }
            if((dirtyFlags & 0xc40L) != 0) {
                if(modelCampaignDetailIsActiveCampaign) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read model.campaignDetail.getValue() == null
                modelCampaignDetailNull = (modelCampaignDetailGetValue) == (null);
            if((dirtyFlags & 0xc40L) != 0) {
                if(modelCampaignDetailNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // an active campaign hides the sub spot info
                modelCampaignDetailIsActiveCampaignViewGONEViewVISIBLE = ((modelCampaignDetailIsActiveCampaign) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // the content is hidden until the campaign detail is loaded
                modelCampaignDetailNullViewGONEViewVISIBLE = ((modelCampaignDetailNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (modelVar != null) {
                    // read model.imageUrl
                    modelImageUrl = modelVar.getImageUrl();
                }
                updateRegistration(7, modelImageUrl);


                if (modelImageUrl != null) {
                    // read model.imageUrl.get()
                    modelImageUrl1 = modelImageUrl.get();
                }
        }
        // Mask 0xd00 is 0x800 plus 0x400 plus the spotText bit 0x100.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (modelVar != null) {
                    // read model.spotText
                    modelSpotText = modelVar.getSpotText();
                }
                updateRegistration(8, modelSpotText);


                if (modelSpotText != null) {
                    // read model.spotText.get()
                    modelSpotText1 = modelSpotText.get();
                }
        }
        // Mask 0xe00 adds the campaignCode bit 0x200 to the same two shared bits.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (modelVar != null) {
                    // read model.campaignCode
                    modelCampaignCode = modelVar.getCampaignCode();
                }
                updateRegistration(9, modelCampaignCode);


                if (modelCampaignCode != null) {
                    // read model.campaignCode.get()
                    modelCampaignCode1 = modelCampaignCode.get();
                }
        }
    }
    // The write phase runs outside the lock and reuses the same masks, so each view is touched
    // only when one of its source bits was set.
    if ((dirtyFlags & 0xe00L) != 0) {
        // The button's text comes from campaignCode, while buttonText feeds textView1 further
        // down.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, modelCampaignCode1);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        this.container.setVisibility(modelIsVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        // The image view receives the image url.
        app.util.BindingAdaptersKt.loadImage(this.image, modelImageUrl1);
    }
    // Example after loading an active campaign: the sub spot info text is set but mboundView3 is
    // GONE. scrollView turns VISIBLE because the detail is no longer null.
    if ((dirtyFlags & 0xc40L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCampaignDetailCampaignSubSpotInfo);
        this.mboundView3.setVisibility(modelCampaignDetailIsActiveCampaignViewGONEViewVISIBLE);
        this.scrollView.setVisibility(modelCampaignDetailNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, modelButtonText1);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelDateText1);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        this.textView3.setVisibility(modelHasCodeViewVISIBLEViewGONE);
        this.textView4.setVisibility(modelHasCodeViewVISIBLEViewGONE);
    }
    // textView4 gets its visibility from hasCode and its text from codeText, under separate bits,
    // so either can update alone.
    if ((dirtyFlags & 0xc08L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelCodeText1);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, modelDescriptionText1);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        // The spot text is shown in textView6.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, modelSpotText1);
    }
  }
  // dirty flags: bits 0-9 follow the model's observable fields, bit 10 the model, bit 11 marks a full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
