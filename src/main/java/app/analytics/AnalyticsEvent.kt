/*
 * Lists the events the app tracks, each tied to the snake_case string that goes with it; callers
 * pick a constant and send its token.
 */
package app.analytics

/**
 * Tracked events, each with its event token.
 */
enum class AnalyticsEvent(val token: String) {
    LOGIN("login"),
    SIGN_UP("sign_up"),
    CALL_HELP("call_help"),
    SUBS_PAYMENT_SUCCESS("subs_payment_success"),
    SUBS_PAYMENT_FAILED("subs_payment_failed"),
    CREDIT_CARD_UPDATED("credit_card_updated"),
    CREDIT_CARD_FAILED("credit_card_failed"),
    DOOST_PACKAGE_PAYMENT_SUCCESS("doost_package_payment_success"),
    DOOST_PACKAGE_PAYMENT_FAILED("doost_package_payment_failed"),
    CAMPAIGN_CLICK("campaign_click"),
    CAMPAIGN_CURSOR("campaign_cursor"),
    SEEN_CAMPAIGN("seen_campaign"),
    SHARE_CAMPAIGN("share_campaign"),
    /**
     * The constant name ends in COD while its token spells out take_campaign_code, so code must
     * use the name exactly as written.
     */
    TAKE_CAMPAIGN_COD("take_campaign_code"),
    ADDED_CAR("added_car"),
    ADDED_MOTORCYCLE("added_motorcycle"),
    FREEZE_ACCOUNT("freeze_account"),
    REMOVE_ACCOUNT("remove_account"),
    HOME_CALL_CENTER("home_call_center"),
    LIVE_TRACK_CALL_CENTER("live_track_call_center"),
    COMPLETED_PAYMENT("completed_payment")
}
