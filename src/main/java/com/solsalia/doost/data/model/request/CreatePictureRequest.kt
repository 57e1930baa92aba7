package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName as b

/**
 * Batch upload: every picture in the list is sent in one request.
 */
data class CreatePictureRequest(
    @b("createPicture")
    private var createPicture: List<CreatePicture>,
    @b("channel")
    private var channel: Int,
    @b("onliaUserType")
    private var onliaUserType : Int
): BaseRequest()
