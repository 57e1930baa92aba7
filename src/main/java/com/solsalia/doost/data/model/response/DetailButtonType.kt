/*
 * Button kinds keyed by codes 0 to 3, each code equal to the constant's ordinal.
 */
package com.solsalia.doost.data.model.response

enum class DetailButtonType(val type: Int) {
    DisableButton(0),
    CampaignActionCode(1),
    CampaignActionInternal(2),
    CampaignActionExternal(3);

    /**
     * Empty companion exists so extension functions can be declared on the type itself.
     */
    companion object
}
