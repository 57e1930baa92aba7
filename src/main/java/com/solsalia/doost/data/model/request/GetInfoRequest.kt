/*
 * Carries only channel and onliaUserType, both defaulting to 1 and serialized under exactly those
 * names.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class GetInfoRequest(
    @field:SerializedName("channel")
    private var channel: Int = 1,
    @field:SerializedName("onliaUserType")
    private var onliaUserType: Int = 1
) : BaseRequest()
