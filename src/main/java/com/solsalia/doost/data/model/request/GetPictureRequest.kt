/*
 * Asks for pictures by a nullable list of ids; channel and onliaUserType have no defaults, so
 * every caller must pass them.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class GetPictureRequest(
    @field:SerializedName("pictureIdList")
    private var pictureIdList: List<String>?,
    @field:SerializedName("channel")
    private var channel: Int,
    @field:SerializedName("onliaUserType")
    private var onliaUserType: Int
) : BaseRequest()
