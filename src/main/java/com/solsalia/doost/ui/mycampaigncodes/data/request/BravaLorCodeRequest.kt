/*
 * Optional request fields, all null by default, added to those of BaseRequest.
 */
package com.solsalia.doost.ui.mycampaigncodes.data.request

import com.solsalia.doost.data.model.request.BaseRequest

data class BravaLorCodeRequest (
    val channel: Int? = null,
    val onliaUserType: Int? = null,
    val goopUser: String? = null,
    val ipAddress: String? = null
) : BaseRequest()
