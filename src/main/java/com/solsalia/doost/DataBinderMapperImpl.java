/*
 * Turns an inflated root view and its layout id into the matching binding object for 91 layouts.
 * getDataBinder converts the layout id to an index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * requires the root's tag to equal the one string expected for that layout before building the
 * binding. An unknown id yields null, while a missing or different tag throws. getLayoutId maps
 * that tag string back to the layout id, and convertBrIdToString maps a numeric variable id to its
 * name. The static tables are filled once, so each layout's index constant, lookup entry, switch
 * case and tag entry must stay in step.
 */
package com.solsalia.doost;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BravaLorCodeBindingImpl;
import app.databinding.WhatsDoostBinding;
import app.databinding.LocationBinding;
import app.databinding.ReceiptFormBinding;
import app.databinding.SupportPageBindingImpl;
import app.databinding.InputFieldBinding;
import app.databinding.CopyDialogBinding;
import app.databinding.CampaignListBinding2;
import app.databinding.RateUsBinding2;
import app.databinding.OtpLoginBindingImpl;
import app.databinding.DatePickerBinding;
import app.databinding.CampaignCodesBinding;
import app.databinding.RatingEmojiBinding;
import app.databinding.CampaignPagerBinding;
import app.databinding.ServiceDetailBinding;
import app.databinding.WebViewBinding;
import app.databinding.ServiceDialogBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.InfoDialogBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.AddressBinding;
import app.databinding.ButtonsBinding;
import app.databinding.WebViewBinding2;
import app.databinding.ServiceTypeBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.ContentBinding;
import app.databinding.SearchPlaceBinding;
import app.databinding.CardBinNumberBinding;
import app.databinding.VehicleItemBinding;
import app.databinding.RsaItemBinding;
import app.databinding.QuestionListBinding;
import app.databinding.ScreenBindingImpl;
import app.databinding.EditTextBindingImpl;
import app.databinding.PaymentBindingImpl;
import app.databinding.SolvaLioBinding;
import app.databinding.BrandModelsBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.CampaignImageBinding;
import app.databinding.RsaPriceInfoBinding;
import app.databinding.ComplaintInputBinding;
import app.databinding.PinVerificationBinding;
import app.databinding.SubscriptionDetailBinding2;
import app.databinding.YearListBinding;
import app.databinding.TabsBinding;
import app.databinding.ThumbnailBinding;
import app.databinding.SearchHintBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.SubscriptionReceiptBinding;
import app.databinding.VehicleTypeBindingImpl;
import app.databinding.SplashBindingImpl;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.ShortBarInfoBinding;
import app.databinding.ServicesHomeBinding;
import app.databinding.AccountActionsBinding;
import app.databinding.SolvaLioBinding2;
import app.databinding.ArrivalCardBinding;
import app.databinding.CampaignCodeBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.SaleItemBinding;
import app.databinding.FeedbackFormBinding;
import app.databinding.QuestionsToolbarBinding;
import app.databinding.VehicleBrandBinding2;
import app.databinding.ItemTextBinding;
import app.databinding.PlacePinningBinding;
import app.databinding.SalePropertiesBinding2;
import app.databinding.HowDoostWorksBinding;
import app.databinding.RsaStatusBinding;
import app.databinding.MapTrackingBinding;
import app.databinding.BrandBinding;
import app.databinding.ProfileBinding2;
import app.databinding.VoteBinding;
import app.databinding.StatusBinding;
import app.databinding.TireSelectionBinding;
import app.databinding.RatesBinding;
import app.databinding.UpdateCcBindingImpl;
import app.databinding.CampaignDetailBindingImpl;
import app.databinding.ActiveCampaignCodesBindingImpl;
import app.databinding.RatingBottomSheetBindingImpl;
import app.databinding.YearItemBindingImpl;
import app.databinding.GarageBindingImpl;
import app.databinding.OnboardingBindingImpl;
import app.databinding.RecyclerToolbarBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.ImageTextBinding2Impl;
import app.databinding.BaseBannerBindingImpl;
import app.databinding.ReviewsInfoBaseBindingImpl;
import app.databinding.VehicleFormBindingImpl;
import app.databinding.PlaceSearchBindingImpl;
import app.databinding.RideInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every overridden method reads only the static tables below, so a single
 * instance can answer any number of calls and gives the same results on each. Binding objects are
 * created fresh on every successful getDataBinder call and are never cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run from 1 to 91 with no gaps, one per layout, in alphabetical order of layout name. 0
   * is never used because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVECAMPAIGNCODELISTITEM = 1;

  /**
   * Index 2. When the tag is "layout/activity_about_doost_0", getDataBinder builds a
   * WhatsDoostBinding for it. The values must stay distinct, because two constants with the same
   * value would be duplicate case labels and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTDOOST = 2;

  private static final int LAYOUT_ACTIVITYACCIDENTLOCATION = 3;

  /**
   * Index 4, which the first switch turns into a ReceiptFormBinding; the binding class names do
   * not follow the layout names, so the switch is the place to check which class a layout gets.
   */
  private static final int LAYOUT_ACTIVITYADDVEHICLE = 4;

  private static final int LAYOUT_ACTIVITYBREAKDOWNQUESTION = 5;

  private static final int LAYOUT_ACTIVITYCAMPAIGNDETAIL = 6;

  /**
   * Index 7, built as an EditTextBindingImpl over the single root view.
   */
  private static final int LAYOUT_ACTIVITYCOMPONENT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  /**
   * Index 9, built as a HomeBindingImpl; activity_dashboard is the layout name that appears both
   * in its tag and in its lookup key.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 9;

  private static final int LAYOUT_ACTIVITYDROPOFFLOCATION = 10;

  private static final int LAYOUT_ACTIVITYFAQ = 11;

  private static final int LAYOUT_ACTIVITYFLATTIRESELECTION = 12;

  private static final int LAYOUT_ACTIVITYGARAGE = 13;

  private static final int LAYOUT_ACTIVITYHELP = 14;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 15;

  private static final int LAYOUT_ACTIVITYMYCAMPAIGNCODES = 16;

  private static final int LAYOUT_ACTIVITYMYREQUESTS = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYONBOARDING = 19;

  /**
   * Index 20, built as a PaymentBindingImpl once the tag "layout/activity_payment_0" matches.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 20;

  private static final int LAYOUT_ACTIVITYPINENTRY = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  /**
   * Index 23 becomes an AccountActionsBinding, and index 24 right below it becomes a
   * FeedbackFormBinding, although the two layout names differ only by a suffix.
   */
  private static final int LAYOUT_ACTIVITYREMOVEACCOUNT = 23;

  private static final int LAYOUT_ACTIVITYREMOVEACCOUNTCOMPLETE = 24;

  private static final int LAYOUT_ACTIVITYREQUESTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYREVIEWS = 26;

  /**
   * Index 27, built as a RideInfoBinding.
   */
  private static final int LAYOUT_ACTIVITYRSASUMMARY = 27;

  private static final int LAYOUT_ACTIVITYSEARCHDROPOFFLOCATION = 28;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYSIGNUP = 30;

  private static final int LAYOUT_ACTIVITYSPLASH = 31;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONHISTORY = 32;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONHOME = 33;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLAN = 34;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONRECEIPT = 35;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSUCCESS = 36;

  private static final int LAYOUT_ACTIVITYTOWINGQUESTION = 37;

  private static final int LAYOUT_ACTIVITYTRACKING = 38;

  /**
   * Index 39, built as an UpdateCcBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYUPDATECREDITCARD = 39;

  private static final int LAYOUT_ACTIVITYUSECAMPAIGNCODE = 40;

  private static final int LAYOUT_ACTIVITYVEHICLEDETAIL = 41;

  /**
   * Index 42 becomes a WebViewBinding, while index 69 becomes the separate class WebViewBinding2,
   * so the two web view layouts do not share a binding class.
   */
  private static final int LAYOUT_ACTIVITYWEBBROWSER = 42;

  /**
   * Index 43 is the first layout whose name does not start with "activity"; list items, bottom
   * sheets, dialogs, fragments and toolbars follow in the same single numbering.
   */
  private static final int LAYOUT_ADDRESSESLISTITEM = 43;

  private static final int LAYOUT_BOTTOMSHEETPLACESEARCH = 44;

  private static final int LAYOUT_BOTTOMSHEETSELECTBRAND = 45;

  private static final int LAYOUT_BOTTOMSHEETSELECTBRANDMODEL = 46;

  private static final int LAYOUT_BOTTOMSHEETSELECTPRODUCTIONYEAR = 47;

  private static final int LAYOUT_BOTTOMSHEETSELECTVEHICLETYPE = 48;

  private static final int LAYOUT_BOTTOMSHEETTRACKINGSTATUS = 49;

  /**
   * Index 50, built as a VehicleBrandBinding2, is the last index the first switch in
   * getDataBinder(View) handles.
   */
  private static final int LAYOUT_BRANDLISTITEM = 50;

  /**
   * Index 51, built as a BrandBinding, is the first index handled by the second switch in
   * getDataBinder(View).
   */
  private static final int LAYOUT_BRANDMODELLISTITEM = 51;

  private static final int LAYOUT_CAMPAIGNSITEM = 52;

  private static final int LAYOUT_COUPONBOTTOMSHEETFRAGMENT = 53;

  /**
   * Index 54, built as a DatePickerBinding.
   */
  private static final int LAYOUT_DATEPICKERLAYOUT = 54;

  private static final int LAYOUT_DIALOGBOTTOMSHEETFRAGMENT = 55;

  private static final int LAYOUT_DOOSTALERTDIALOG = 56;

  private static final int LAYOUT_DOOSTEDITTEXTDESIGN = 57;

  /**
   * Index 58 is one of three layouts whose binding takes an array of root views, together with 61
   * and 71. These three are the only indexes the View[] overload of getDataBinder returns a
   * binding for.
   */
  private static final int LAYOUT_DOOSTSERVICECARD = 58;

  private static final int LAYOUT_DOOSTTABITEM = 59;

  private static final int LAYOUT_DOOSTTABLAYOUT = 60;

  /**
   * Index 61, an array-based binding built as a SplashBindingImpl in both getDataBinder overloads.
   */
  private static final int LAYOUT_DOOSTTOOLBAR = 61;

  private static final int LAYOUT_EXPIRECAMPAIGNCODELISTITEM = 62;

  private static final int LAYOUT_FORMFIELD = 63;

  /**
   * Index 64, built as a ProfileBinding2.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 64;

  private static final int LAYOUT_FRAGMENTACTIVECAMPAIGNCODE = 65;

  private static final int LAYOUT_FRAGMENTCAMPAIGNS = 66;

  private static final int LAYOUT_FRAGMENTEXPIRECAMPAIGNCODE = 67;

  private static final int LAYOUT_FRAGMENTHOME = 68;

  private static final int LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEET = 69;

  private static final int LAYOUT_GARAGEITEM = 70;

  /**
   * Index 71, the third array-based binding, built as a BaseBannerBindingImpl in both overloads.
   */
  private static final int LAYOUT_GOOPTOOLBAR = 71;

  private static final int LAYOUT_HOMECAMPAIGNSITEM = 72;

  private static final int LAYOUT_HOMECAMPAIGNSPLACEHOLDERITEM = 73;

  private static final int LAYOUT_LISTITEMACCOUNT = 74;

  private static final int LAYOUT_ONBOARDINGLISTITEM = 75;

  private static final int LAYOUT_PLACELISTITEM = 76;

  /**
   * Index 77, built as a VoteBinding.
   */
  private static final int LAYOUT_QUESTIONITEM = 77;

  private static final int LAYOUT_RATEUSBOTTOMSHEET = 78;

  private static final int LAYOUT_RATINGANSWERSITEM = 79;

  private static final int LAYOUT_RATINGEMOJIITEM = 80;

  private static final int LAYOUT_RECOMMENDEDSERVICEINFO = 81;

  private static final int LAYOUT_RECOMMENDEDSERVICESITEM = 82;

  private static final int LAYOUT_REQUESTITEM = 83;

  private static final int LAYOUT_REVIEWITEM = 84;

  private static final int LAYOUT_RSAPRISEINFOITEM = 85;

  /**
   * Index 86, built as a SearchHintBinding; the layout name is spelled
   * select_manuel_location_layout in the constant, the lookup key and the tag alike.
   */
  private static final int LAYOUT_SELECTMANUELLOCATIONLAYOUT = 86;

  private static final int LAYOUT_SUBSCRIPTIONBANNER = 87;

  private static final int LAYOUT_SUBSCRIPTIONHISTORYITEM = 88;

  private static final int LAYOUT_SUBSCRIPTIONTYPEINFOITEM = 89;

  private static final int LAYOUT_TRACKINGSTATUSITEM = 90;

  /**
   * Index 91, the highest and the last case of the second switch, built as a YearItemBindingImpl.
   * It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys,
   * which hold one entry per index.
   */
  private static final int LAYOUT_YEARLISTITEM = 91;

  // Maps layout resource ids to the local indexes used by getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(91);

  static {
    // Worked example: getDataBinder with R.layout.active_campaign_code_list_item gets 1 from this
    // table, and the first case then checks for the tag "layout/active_campaign_code_list_item_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_campaign_code_list_item, LAYOUT_ACTIVECAMPAIGNCODELISTITEM);
    // The put order does not affect lookups. SparseIntArray keeps its keys sorted and finds one by
    // binary search, about seven probes for 91 keys, whatever order they were added in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_doost, LAYOUT_ACTIVITYABOUTDOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accident_location, LAYOUT_ACTIVITYACCIDENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vehicle, LAYOUT_ACTIVITYADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_breakdown_question, LAYOUT_ACTIVITYBREAKDOWNQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_campaign_detail, LAYOUT_ACTIVITYCAMPAIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_component, LAYOUT_ACTIVITYCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drop_off_location, LAYOUT_ACTIVITYDROPOFFLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flat_tire_selection, LAYOUT_ACTIVITYFLATTIRESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garage, LAYOUT_ACTIVITYGARAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_sign_up, LAYOUT_ACTIVITYLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_campaign_codes, LAYOUT_ACTIVITYMYCAMPAIGNCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_requests, LAYOUT_ACTIVITYMYREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_settings, LAYOUT_ACTIVITYNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_entry, LAYOUT_ACTIVITYPINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_account, LAYOUT_ACTIVITYREMOVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_account_complete, LAYOUT_ACTIVITYREMOVEACCOUNTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_request_detail, LAYOUT_ACTIVITYREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reviews, LAYOUT_ACTIVITYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rsa_summary, LAYOUT_ACTIVITYRSASUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_drop_off_location, LAYOUT_ACTIVITYSEARCHDROPOFFLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_history, LAYOUT_ACTIVITYSUBSCRIPTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_home, LAYOUT_ACTIVITYSUBSCRIPTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plan, LAYOUT_ACTIVITYSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_receipt, LAYOUT_ACTIVITYSUBSCRIPTIONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_success, LAYOUT_ACTIVITYSUBSCRIPTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_towing_question, LAYOUT_ACTIVITYTOWINGQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracking, LAYOUT_ACTIVITYTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_credit_card, LAYOUT_ACTIVITYUPDATECREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_campaign_code, LAYOUT_ACTIVITYUSECAMPAIGNCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vehicle_detail, LAYOUT_ACTIVITYVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    // Non-activity layouts go through the same table and the same tag check as the activity
    // layouts above; nothing in the lookup treats them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addresses_list_item, LAYOUT_ADDRESSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_place_search, LAYOUT_BOTTOMSHEETPLACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_brand, LAYOUT_BOTTOMSHEETSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_brand_model, LAYOUT_BOTTOMSHEETSELECTBRANDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_production_year, LAYOUT_BOTTOMSHEETSELECTPRODUCTIONYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_vehicle_type, LAYOUT_BOTTOMSHEETSELECTVEHICLETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tracking_status, LAYOUT_BOTTOMSHEETTRACKINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_model_list_item, LAYOUT_BRANDMODELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaigns_item, LAYOUT_CAMPAIGNSITEM);
    // coupon_bottom_sheet_fragment maps to 53, which the second switch turns into a
    // CopyDialogBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_bottom_sheet_fragment, LAYOUT_COUPONBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_picker_layout, LAYOUT_DATEPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_fragment, LAYOUT_DIALOGBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doost_alert_dialog, LAYOUT_DOOSTALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doost_edittext_design, LAYOUT_DOOSTEDITTEXTDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doost_service_card, LAYOUT_DOOSTSERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doost_tab_item, LAYOUT_DOOSTTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doost_tab_layout, LAYOUT_DOOSTTABLAYOUT);
    // doost_toolbar maps to 61, one of the three indexes the View[] overload also accepts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doost_toolbar, LAYOUT_DOOSTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expire_campaign_code_list_item, LAYOUT_EXPIRECAMPAIGNCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_field, LAYOUT_FORMFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_campaign_code, LAYOUT_FRAGMENTACTIVECAMPAIGNCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_campaigns, LAYOUT_FRAGMENTCAMPAIGNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expire_campaign_code, LAYOUT_FRAGMENTEXPIRECAMPAIGNCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_bottom_sheet, LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.garage_item, LAYOUT_GARAGEITEM);
    // goop_toolbar maps to 71. The View[] overload reaches its BaseBannerBindingImpl case only
    // through this entry, so dropping it would make that overload return null for goop_toolbar as
    // well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goop_toolbar, LAYOUT_GOOPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_campaigns_item, LAYOUT_HOMECAMPAIGNSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_campaigns_place_holder_item, LAYOUT_HOMECAMPAIGNSPLACEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_account, LAYOUT_LISTITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_list_item, LAYOUT_ONBOARDINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_list_item, LAYOUT_PLACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_item, LAYOUT_QUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_bottom_sheet, LAYOUT_RATEUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_answers_item, LAYOUT_RATINGANSWERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_emoji_item, LAYOUT_RATINGEMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_service_info, LAYOUT_RECOMMENDEDSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_services_item, LAYOUT_RECOMMENDEDSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_item, LAYOUT_REQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item, LAYOUT_REVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rsa_prise_info_item, LAYOUT_RSAPRISEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_manuel_location_layout, LAYOUT_SELECTMANUELLOCATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_banner, LAYOUT_SUBSCRIPTIONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_history_item, LAYOUT_SUBSCRIPTIONHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_type_info_item, LAYOUT_SUBSCRIPTIONTYPEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_status_item, LAYOUT_TRACKINGSTATUSITEM);
    // Last of 91 puts. The table was created with room for 91 entries, so filling it needs no
    // growth.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.year_list_item, LAYOUT_YEARLISTITEM);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId is not one of this class's
   * 91 layouts. For a known layout, view's tag must equal exactly "layout/<name>_0" for that
   * layout: a null tag throws RuntimeException and any other tag throws IllegalArgumentException,
   * so a mismatch fails loudly instead of returning null. getTag is called on view only for known
   * layouts, so with an unknown layoutId the view is never touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, for example a layout belonging to another module, or 0
    // itself.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes belong to this class; a 0 skips the whole block and reaches the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in each case, so a non-String tag
      // object fails every comparison and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected here, before either switch, with a
      // RuntimeException instead of the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first of two switches over the same index has cases for 1 to 50. Every case either
      // returns or throws, so control reaches the second switch only for indexes 51 to 91.
      switch(localizedLayoutId) {
        // Worked case: the layoutId of active_campaign_code_list_item gives index 1. The tag
        // "layout/active_campaign_code_list_item_0" builds a BravaLorCodeBindingImpl around view,
        // while a tag such as "layout/year_list_item_0" throws with that tag in the message.
        case  LAYOUT_ACTIVECAMPAIGNCODELISTITEM: {
          if ("layout/active_campaign_code_list_item_0".equals(tag)) {
            // The binding wraps the view passed in; this method inflates nothing, so view must
            // already be the root inflated from this layout.
            return new BravaLorCodeBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually received, which shows when
          // a view carrying another layout's tag was passed with this layout's id.
          throw new IllegalArgumentException("The tag for active_campaign_code_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTDOOST: {
          if ("layout/activity_about_doost_0".equals(tag)) {
            return new WhatsDoostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_doost is invalid. Received: " + tag);
        }
        // Index 3, a LocationBinding. The same two-argument constructor shape (component, view) is
        // used by every single-root case; component is passed on without any check here.
        case  LAYOUT_ACTIVITYACCIDENTLOCATION: {
          if ("layout/activity_accident_location_0".equals(tag)) {
            return new LocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accident_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVEHICLE: {
          if ("layout/activity_add_vehicle_0".equals(tag)) {
            return new ReceiptFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBREAKDOWNQUESTION: {
          if ("layout/activity_breakdown_question_0".equals(tag)) {
            return new QuestionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_breakdown_question is invalid. Received: " + tag);
        }
        // Index 6 builds a ScreenBindingImpl. Names ending in Impl and names without it are
        // constructed identically in this method.
        case  LAYOUT_ACTIVITYCAMPAIGNDETAIL: {
          if ("layout/activity_campaign_detail_0".equals(tag)) {
            return new ScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaign_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPONENT: {
          if ("layout/activity_component_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_component is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ComplaintInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDROPOFFLOCATION: {
          if ("layout/activity_drop_off_location_0".equals(tag)) {
            return new ServicesHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drop_off_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAQ: {
          if ("layout/activity_faq_0".equals(tag)) {
            return new HowDoostWorksBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLATTIRESELECTION: {
          if ("layout/activity_flat_tire_selection_0".equals(tag)) {
            return new TireSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flat_tire_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGARAGE: {
          if ("layout/activity_garage_0".equals(tag)) {
            return new GarageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new SupportPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        // Index 15, an OtpLoginBindingImpl, once the tag "layout/activity_login_sign_up_0" matches
        // exactly, including the trailing _0.
        case  LAYOUT_ACTIVITYLOGINSIGNUP: {
          if ("layout/activity_login_sign_up_0".equals(tag)) {
            return new OtpLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAMPAIGNCODES: {
          if ("layout/activity_my_campaign_codes_0".equals(tag)) {
            return new CampaignPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_campaign_codes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYREQUESTS: {
          if ("layout/activity_my_requests_0".equals(tag)) {
            return new ListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTINGS: {
          if ("layout/activity_notification_settings_0".equals(tag)) {
            return new NotificationSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        // Index 20: a PaymentBindingImpl, or an IllegalArgumentException naming activity_payment
        // for any other non-null tag.
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINENTRY: {
          if ("layout/activity_pin_entry_0".equals(tag)) {
            return new PinVerificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ProfileEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEACCOUNT: {
          if ("layout/activity_remove_account_0".equals(tag)) {
            return new AccountActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVEACCOUNTCOMPLETE: {
          if ("layout/activity_remove_account_complete_0".equals(tag)) {
            return new FeedbackFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remove_account_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREQUESTDETAIL: {
          if ("layout/activity_request_detail_0".equals(tag)) {
            return new RsaStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWS: {
          if ("layout/activity_reviews_0".equals(tag)) {
            return new RatesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
        }
        // Index 27: activity_rsa_summary builds a RideInfoBinding; any other tag on this layout id
        // throws.
        case  LAYOUT_ACTIVITYRSASUMMARY: {
          if ("layout/activity_rsa_summary_0".equals(tag)) {
            return new RideInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rsa_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDROPOFFLOCATION: {
          if ("layout/activity_search_drop_off_location_0".equals(tag)) {
            return new PlaceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_drop_off_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAIL: {
          if ("layout/activity_service_detail_0".equals(tag)) {
            return new ServiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONHISTORY: {
          if ("layout/activity_subscription_history_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONHOME: {
          if ("layout/activity_subscription_home_0".equals(tag)) {
            return new SolvaLioBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONPLAN: {
          if ("layout/activity_subscription_plan_0".equals(tag)) {
            return new SubscriptionDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONRECEIPT: {
          if ("layout/activity_subscription_receipt_0".equals(tag)) {
            return new SubscriptionReceiptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTIONSUCCESS: {
          if ("layout/activity_subscription_success_0".equals(tag)) {
            return new SolvaLioBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOWINGQUESTION: {
          if ("layout/activity_towing_question_0".equals(tag)) {
            return new QuestionsToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_towing_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKING: {
          if ("layout/activity_tracking_0".equals(tag)) {
            return new MapTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracking is invalid. Received: " + tag);
        }
        // Index 39: activity_update_credit_card builds an UpdateCcBindingImpl.
        case  LAYOUT_ACTIVITYUPDATECREDITCARD: {
          if ("layout/activity_update_credit_card_0".equals(tag)) {
            return new UpdateCcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSECAMPAIGNCODE: {
          if ("layout/activity_use_campaign_code_0".equals(tag)) {
            return new InputFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_campaign_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVEHICLEDETAIL: {
          if ("layout/activity_vehicle_detail_0".equals(tag)) {
            return new VehicleFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if ("layout/activity_web_browser_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDRESSESLISTITEM: {
          if ("layout/addresses_list_item_0".equals(tag)) {
            return new AddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for addresses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPLACESEARCH: {
          if ("layout/bottom_sheet_place_search_0".equals(tag)) {
            return new SearchPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_place_search is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTBRAND: {
          if ("layout/bottom_sheet_select_brand_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTBRANDMODEL: {
          if ("layout/bottom_sheet_select_brand_model_0".equals(tag)) {
            return new BrandModelsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_brand_model is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTPRODUCTIONYEAR: {
          if ("layout/bottom_sheet_select_production_year_0".equals(tag)) {
            return new YearListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_production_year is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTVEHICLETYPE: {
          if ("layout/bottom_sheet_select_vehicle_type_0".equals(tag)) {
            return new VehicleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_select_vehicle_type is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTRACKINGSTATUS: {
          if ("layout/bottom_sheet_tracking_status_0".equals(tag)) {
            return new ArrivalCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_tracking_status is invalid. Received: " + tag);
        }
        // Index 50, the last case of the first switch; after it returns or throws, no index from 1
        // to 50 can reach the second switch.
        case  LAYOUT_BRANDLISTITEM: {
          if ("layout/brand_list_item_0".equals(tag)) {
            return new VehicleBrandBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
        }
      }
      // The second switch covers indexes 51 to 91. Between the two switches all indexes from 1 to
      // 91 have a case, so with the current table the return null below is reached only for index
      // 0.
      switch(localizedLayoutId) {
        // Index 51: brand_model_list_item builds a BrandBinding, while the neighbouring
        // brand_list_item (index 50) was handled in the first switch as a VehicleBrandBinding2.
        case  LAYOUT_BRANDMODELLISTITEM: {
          if ("layout/brand_model_list_item_0".equals(tag)) {
            return new BrandBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for brand_model_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNSITEM: {
          if ("layout/campaigns_item_0".equals(tag)) {
            return new CampaignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaigns_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONBOTTOMSHEETFRAGMENT: {
          if ("layout/coupon_bottom_sheet_fragment_0".equals(tag)) {
            return new CopyDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DATEPICKERLAYOUT: {
          if ("layout/date_picker_layout_0".equals(tag)) {
            return new DatePickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETFRAGMENT: {
          if ("layout/dialog_bottom_sheet_fragment_0".equals(tag)) {
            return new ServiceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOOSTALERTDIALOG: {
          if ("layout/doost_alert_dialog_0".equals(tag)) {
            return new ButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doost_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DOOSTEDITTEXTDESIGN: {
          if ("layout/doost_edittext_design_0".equals(tag)) {
            return new CardBinNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doost_edittext_design is invalid. Received: " + tag);
        }
        case  LAYOUT_DOOSTSERVICECARD: {
          if ("layout/doost_service_card_0".equals(tag)) {
            // This binding takes an array of root views, so the single view is wrapped in a
            // one-element array. The same class is built from the caller's own array in the View[]
            // overload.
            return new ImageTextBinding2Impl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for doost_service_card is invalid. Received: " + tag);
        }
        case  LAYOUT_DOOSTTABITEM: {
          if ("layout/doost_tab_item_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doost_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOOSTTABLAYOUT: {
          if ("layout/doost_tab_layout_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for doost_tab_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DOOSTTOOLBAR: {
          if ("layout/doost_toolbar_0".equals(tag)) {
            // Same wrapping as for doost_service_card: SplashBindingImpl takes an array of root
            // views, here holding just the one view.
            return new SplashBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for doost_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPIRECAMPAIGNCODELISTITEM: {
          if ("layout/expire_campaign_code_list_item_0".equals(tag)) {
            return new CampaignCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for expire_campaign_code_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FORMFIELD: {
          if ("layout/form_field_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for form_field is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new ProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECAMPAIGNCODE: {
          if ("layout/fragment_active_campaign_code_0".equals(tag)) {
            return new ActiveCampaignCodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_campaign_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGNS: {
          if ("layout/fragment_campaigns_0".equals(tag)) {
            return new CampaignListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaigns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPIRECAMPAIGNCODE: {
          if ("layout/fragment_expire_campaign_code_0".equals(tag)) {
            return new CampaignCodesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expire_campaign_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWBOTTOMSHEET: {
          if ("layout/fragment_webview_bottom_sheet_0".equals(tag)) {
            return new WebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_GARAGEITEM: {
          if ("layout/garage_item_0".equals(tag)) {
            return new VehicleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for garage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GOOPTOOLBAR: {
          if ("layout/goop_toolbar_0".equals(tag)) {
            // Third array-based binding: the single root is wrapped as a one-element array before
            // building the BaseBannerBindingImpl.
            return new BaseBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for goop_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECAMPAIGNSITEM: {
          if ("layout/home_campaigns_item_0".equals(tag)) {
            return new CampaignImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_campaigns_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECAMPAIGNSPLACEHOLDERITEM: {
          if ("layout/home_campaigns_place_holder_item_0".equals(tag)) {
            return new ThumbnailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_campaigns_place_holder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMACCOUNT: {
          if ("layout/list_item_account_0".equals(tag)) {
            return new ItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGLISTITEM: {
          if ("layout/onboarding_list_item_0".equals(tag)) {
            return new ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACELISTITEM: {
          if ("layout/place_list_item_0".equals(tag)) {
            return new PlacePinningBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for place_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONITEM: {
          if ("layout/question_item_0".equals(tag)) {
            return new VoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for question_item is invalid. Received: " + tag);
        }
        // Index 78: rate_us_bottom_sheet builds a RatingBottomSheetBindingImpl, while
        // rating_answers_item (79) builds a RateUsBinding2, so these two classes are crossed
        // relative to their layout names.
        case  LAYOUT_RATEUSBOTTOMSHEET: {
          if ("layout/rate_us_bottom_sheet_0".equals(tag)) {
            return new RatingBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_us_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGANSWERSITEM: {
          if ("layout/rating_answers_item_0".equals(tag)) {
            return new RateUsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_answers_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGEMOJIITEM: {
          if ("layout/rating_emoji_item_0".equals(tag)) {
            return new RatingEmojiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_emoji_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDSERVICEINFO: {
          if ("layout/recommended_service_info_0".equals(tag)) {
            return new InfoDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDEDSERVICESITEM: {
          if ("layout/recommended_services_item_0".equals(tag)) {
            return new ServiceTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for recommended_services_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REQUESTITEM: {
          if ("layout/request_item_0".equals(tag)) {
            return new RsaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for request_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if ("layout/review_item_0".equals(tag)) {
            return new ReviewsInfoBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RSAPRISEINFOITEM: {
          if ("layout/rsa_prise_info_item_0".equals(tag)) {
            return new RsaPriceInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rsa_prise_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTMANUELLOCATIONLAYOUT: {
          if ("layout/select_manuel_location_layout_0".equals(tag)) {
            return new SearchHintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for select_manuel_location_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONBANNER: {
          if ("layout/subscription_banner_0".equals(tag)) {
            return new ShortBarInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONHISTORYITEM: {
          if ("layout/subscription_history_item_0".equals(tag)) {
            return new SaleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONTYPEINFOITEM: {
          if ("layout/subscription_type_info_item_0".equals(tag)) {
            return new SalePropertiesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_type_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGSTATUSITEM: {
          if ("layout/tracking_status_item_0".equals(tag)) {
            return new StatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tracking_status_item is invalid. Received: " + tag);
        }
        // Index 91, the final case; an index above 91 would match neither switch and fall through
        // to return null.
        case  LAYOUT_YEARLISTITEM: {
          if ("layout/year_list_item_0".equals(tag)) {
            return new YearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for year_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; a view with a tag is not required
    // in that case.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. Only indexes 58, 61 and 71 produce a
   * binding; any other layout, known or not, returns null. Only views[0]'s tag is read, and the
   * other views in the array go to the binding with their tags unread.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The first root's tag alone decides the layout. For example, an array of two views whose
      // first carries "layout/doost_toolbar_0" builds a SplashBindingImpl over both.
      final Object tag = views[0].getTag();
      // This null check applies to every known layout, so a known single-root layout such as index
      // 1 with an untagged views[0] throws here even though no case below would match it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist only for the three array-based bindings. A known single-root layout with a tag
      // matches no case and falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_DOOSTSERVICECARD: {
          if ("layout/doost_service_card_0".equals(tag)) {
            // The caller's array is handed to the binding as is, with the same length and order.
            return new ImageTextBinding2Impl(component, views);
          }
          throw new IllegalArgumentException("The tag for doost_service_card is invalid. Received: " + tag);
        }
        // Index 61: "layout/doost_toolbar_0" on views[0] builds a SplashBindingImpl over the whole
        // array; any other tag throws.
        case  LAYOUT_DOOSTTOOLBAR: {
          if ("layout/doost_toolbar_0".equals(tag)) {
            return new SplashBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for doost_toolbar is invalid. Received: " + tag);
        }
        // Index 71: "layout/goop_toolbar_0" on views[0] builds a BaseBannerBindingImpl over the
        // whole array.
        case  LAYOUT_GOOPTOOLBAR: {
          if ("layout/goop_toolbar_0".equals(tag)) {
            return new BaseBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for goop_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layoutId or for a known layout outside the three array-based cases.
    return null;
  }

  /**
   * The reverse of the tag check: maps a tag string such as "layout/form_field_0" to the layout id
   * stored for it in InnerLayoutIdLookup.sKeys, or returns 0 when the tag is null or not a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would return null here as well, since none was stored;
    // the early return just skips the map.
    if (tag == null) {
      return 0;
    }
    // Keys match only exactly: "layout/form_field_1" or "Layout/form_field_0" is not a key and
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null value, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric variable id to its name through InnerBrLookup.sKeys. 0 gives "_all", 13 gives
   * "viewModel", and any id outside 0 to 13, negatives included, gives null because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers receive null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Other modules' mappers are consulted for layouts this class returns null for. The list holds
   * exactly the one mapper added here, hence the capacity of 1 (the Seltanor layouts use plain view
   * binding and have no mapper).
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new dependency mapper are created on every call; nothing is cached between
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this dependency class has the same simple name,
    // DataBinderMapperImpl, as the class declaring this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table read only by convertBrIdToString: 14 names under the consecutive keys 0 to
   * 13.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 14 equals the number of puts below, so the array is not grown while it is
     * filled.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 holds "_all"; keys 1 to 13 hold the remaining names in alphabetical order, from
      // "activity" to "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "brand");
      sKeys.put(3, "brandModel");
      sKeys.put(4, "fieldTitle");
      sKeys.put(5, "fieldValue");
      sKeys.put(6, "homeViewModel");
      sKeys.put(7, "info");
      sKeys.put(8, "item");
      sKeys.put(9, "model");
      sKeys.put(10, "shortBarInfo");
      sKeys.put(11, "vehicleItem");
      sKeys.put(12, "view");
      // 13 is the highest id, so convertBrIdToString(14) returns null.
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Its 91 keys are the same tag strings getDataBinder
   * compares against, each paired with the layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its
   * key, so a tag and its layout resolve consistently in both directions.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 91 up to a table of 128 buckets, with a resize threshold of 96
     * at the default load factor of 0.75, so the 91 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(91);

    static {
      // Each key is the literal also used in the matching getDataBinder case. Editing one without
      // the other makes getLayoutId and getDataBinder disagree for that layout.
      sKeys.put("layout/active_campaign_code_list_item_0", R.layout.active_campaign_code_list_item);
      sKeys.put("layout/activity_about_doost_0", R.layout.activity_about_doost);
      sKeys.put("layout/activity_accident_location_0", R.layout.activity_accident_location);
      sKeys.put("layout/activity_add_vehicle_0", R.layout.activity_add_vehicle);
      sKeys.put("layout/activity_breakdown_question_0", R.layout.activity_breakdown_question);
      sKeys.put("layout/activity_campaign_detail_0", R.layout.activity_campaign_detail);
      sKeys.put("layout/activity_component_0", R.layout.activity_component);
      sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      sKeys.put("layout/activity_drop_off_location_0", R.layout.activity_drop_off_location);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_flat_tire_selection_0", R.layout.activity_flat_tire_selection);
      sKeys.put("layout/activity_garage_0", R.layout.activity_garage);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_login_sign_up_0", R.layout.activity_login_sign_up);
      sKeys.put("layout/activity_my_campaign_codes_0", R.layout.activity_my_campaign_codes);
      sKeys.put("layout/activity_my_requests_0", R.layout.activity_my_requests);
      sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_pin_entry_0", R.layout.activity_pin_entry);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_remove_account_0", R.layout.activity_remove_account);
      sKeys.put("layout/activity_remove_account_complete_0", R.layout.activity_remove_account_complete);
      sKeys.put("layout/activity_request_detail_0", R.layout.activity_request_detail);
      sKeys.put("layout/activity_reviews_0", R.layout.activity_reviews);
      sKeys.put("layout/activity_rsa_summary_0", R.layout.activity_rsa_summary);
      sKeys.put("layout/activity_search_drop_off_location_0", R.layout.activity_search_drop_off_location);
      sKeys.put("layout/activity_service_detail_0", R.layout.activity_service_detail);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_history_0", R.layout.activity_subscription_history);
      sKeys.put("layout/activity_subscription_home_0", R.layout.activity_subscription_home);
      sKeys.put("layout/activity_subscription_plan_0", R.layout.activity_subscription_plan);
      sKeys.put("layout/activity_subscription_receipt_0", R.layout.activity_subscription_receipt);
      sKeys.put("layout/activity_subscription_success_0", R.layout.activity_subscription_success);
      sKeys.put("layout/activity_towing_question_0", R.layout.activity_towing_question);
      sKeys.put("layout/activity_tracking_0", R.layout.activity_tracking);
      sKeys.put("layout/activity_update_credit_card_0", R.layout.activity_update_credit_card);
      sKeys.put("layout/activity_use_campaign_code_0", R.layout.activity_use_campaign_code);
      sKeys.put("layout/activity_vehicle_detail_0", R.layout.activity_vehicle_detail);
      sKeys.put("layout/activity_web_browser_0", R.layout.activity_web_browser);
      sKeys.put("layout/addresses_list_item_0", R.layout.addresses_list_item);
      sKeys.put("layout/bottom_sheet_place_search_0", R.layout.bottom_sheet_place_search);
      sKeys.put("layout/bottom_sheet_select_brand_0", R.layout.bottom_sheet_select_brand);
      sKeys.put("layout/bottom_sheet_select_brand_model_0", R.layout.bottom_sheet_select_brand_model);
      sKeys.put("layout/bottom_sheet_select_production_year_0", R.layout.bottom_sheet_select_production_year);
      sKeys.put("layout/bottom_sheet_select_vehicle_type_0", R.layout.bottom_sheet_select_vehicle_type);
      sKeys.put("layout/bottom_sheet_tracking_status_0", R.layout.bottom_sheet_tracking_status);
      sKeys.put("layout/brand_list_item_0", R.layout.brand_list_item);
      sKeys.put("layout/brand_model_list_item_0", R.layout.brand_model_list_item);
      sKeys.put("layout/campaigns_item_0", R.layout.campaigns_item);
      sKeys.put("layout/coupon_bottom_sheet_fragment_0", R.layout.coupon_bottom_sheet_fragment);
      sKeys.put("layout/date_picker_layout_0", R.layout.date_picker_layout);
      sKeys.put("layout/dialog_bottom_sheet_fragment_0", R.layout.dialog_bottom_sheet_fragment);
      sKeys.put("layout/doost_alert_dialog_0", R.layout.doost_alert_dialog);
      sKeys.put("layout/doost_edittext_design_0", R.layout.doost_edittext_design);
      // doost_service_card's tag resolves back to its layout id here even though its binding is
      // array-based; getLayoutId makes no distinction between single-root and array-based layouts.
      sKeys.put("layout/doost_service_card_0", R.layout.doost_service_card);
      sKeys.put("layout/doost_tab_item_0", R.layout.doost_tab_item);
      sKeys.put("layout/doost_tab_layout_0", R.layout.doost_tab_layout);
      sKeys.put("layout/doost_toolbar_0", R.layout.doost_toolbar);
      sKeys.put("layout/expire_campaign_code_list_item_0", R.layout.expire_campaign_code_list_item);
      sKeys.put("layout/form_field_0", R.layout.form_field);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_active_campaign_code_0", R.layout.fragment_active_campaign_code);
      sKeys.put("layout/fragment_campaigns_0", R.layout.fragment_campaigns);
      sKeys.put("layout/fragment_expire_campaign_code_0", R.layout.fragment_expire_campaign_code);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_webview_bottom_sheet_0", R.layout.fragment_webview_bottom_sheet);
      sKeys.put("layout/garage_item_0", R.layout.garage_item);
      sKeys.put("layout/goop_toolbar_0", R.layout.goop_toolbar);
      sKeys.put("layout/home_campaigns_item_0", R.layout.home_campaigns_item);
      sKeys.put("layout/home_campaigns_place_holder_item_0", R.layout.home_campaigns_place_holder_item);
      sKeys.put("layout/list_item_account_0", R.layout.list_item_account);
      sKeys.put("layout/onboarding_list_item_0", R.layout.onboarding_list_item);
      sKeys.put("layout/place_list_item_0", R.layout.place_list_item);
      sKeys.put("layout/question_item_0", R.layout.question_item);
      sKeys.put("layout/rate_us_bottom_sheet_0", R.layout.rate_us_bottom_sheet);
      sKeys.put("layout/rating_answers_item_0", R.layout.rating_answers_item);
      sKeys.put("layout/rating_emoji_item_0", R.layout.rating_emoji_item);
      sKeys.put("layout/recommended_service_info_0", R.layout.recommended_service_info);
      sKeys.put("layout/recommended_services_item_0", R.layout.recommended_services_item);
      sKeys.put("layout/request_item_0", R.layout.request_item);
      sKeys.put("layout/review_item_0", R.layout.review_item);
      sKeys.put("layout/rsa_prise_info_item_0", R.layout.rsa_prise_info_item);
      sKeys.put("layout/select_manuel_location_layout_0", R.layout.select_manuel_location_layout);
      sKeys.put("layout/subscription_banner_0", R.layout.subscription_banner);
      sKeys.put("layout/subscription_history_item_0", R.layout.subscription_history_item);
      sKeys.put("layout/subscription_type_info_item_0", R.layout.subscription_type_info_item);
      sKeys.put("layout/tracking_status_item_0", R.layout.tracking_status_item);
      // The last of 91 entries, matching index 91 and the final case of the second switch in
      // getDataBinder.
      sKeys.put("layout/year_list_item_0", R.layout.year_list_item);
    }
  }
}
