/*
 * Lists a second set of tracked events whose labels are CamelCase rather than snake_case. It
 * overlaps AnalyticsEvent but is not the same set: HOME_PAGE exists only here, and LOGIN and
 * SIGN_UP exist only there.
 */
package app.analytics

/**
 * Events sent to Seltanor, each with the page or event label it is sent under.
 */
enum class AnalyticsEvent2(val label: String) {
    HOME_PAGE("HomePage"),
    HOME_CALL_CENTER("HomeCallCenter"),
    CALL_HELP("CallHelp"),
    LIVE_TRACK_CALL_CENTER("LiveTrackCallCenter"),
    CAMPAIGN_CLICK("CampaignClick"),
    CAMPAIGN_CURSOR("CampaignCursor"),
    SEEN_CAMPAIGN("SeenCampaign"),
    SHARE_CAMPAIGN("ShareCampaign"),
    TAKE_CAMPAIGN_COD("TakeCampaignCode"),
    SUBS_PAYMENT_SUCCESS("SubsPaymentSuccess"),
    SUBS_PAYMENT_FAILED("SubsPaymentFailed"),
    CREDIT_CARD_UPDATED("CreditCardUpdated"),
    CREDIT_CARD_FAILED("CreditCardFailed"),
    DOOST_PACKAGE_PAYMENT_SUCCESS("DoostPackagePaymentSuccess"),
    /**
     * The constant name has a double underscore, unlike its success counterpart, while the label
     * has none.
     */
    DOOST_PACKAGE__PAYMENT_FAILED("DoostPackagePaymentFailed"),
    COMPLETED_PAYMENT("CompletedPayment"),
    ADDED_CAR("AddedCar"),
    ADDED_MOTORCYCLE("AddedMotorcycle"),
    FREEZE_ACCOUNT("FreezeAccount"),
    REMOVE_ACCOUNT("RemoveAccount")
}

/**
 * The Seltanor events under the name some screens use.
 */
typealias SeltanorEvent = AnalyticsEvent2
