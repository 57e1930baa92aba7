/*
 * Menu targets with codes 0 to 8; every code equals the constant's ordinal.
 */
package com.solsalia.doost.data.model.response

enum class ForwardMenuType(val type: Int) {

    EMPTY(0),
    SUPER_DOOST(1),
    DOOST_PACKAGE(2),
    NOTIFICATION_SETTING(3),
    PROFILE_EDIT(4),
    GARAGE(5),
    REFERRAL(6),
    REQUESTS(7),
    CAMPAIGN(8)
}
