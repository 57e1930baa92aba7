/*
 * Bundles a list of CreatePicture entries with channel and onliaUserType into one BaseRequest,
 * whose JSON keys match the property names.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

data class CreatePictureRequest(
    @SerializedName("createPicture")
    private var createPicture: List<CreatePicture>,
    @SerializedName("channel")
    private var channel: Int,
    @SerializedName("onliaUserType")
    private var onliaUserType : Int
): BaseRequest()
