package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName as b

/**
 * One picture entry; type defaults to 2 and MIME type to "image/jpeg" unless the caller overrides
 * them.
 */
data class CreatePicture(
    @b("pictureBinary")
    private var pictureBinary: String,
    @b("pictureName")
    private var pictureName: String,
    @b("pictureType")
    private var pictureType: Int  = 2,
    @b("pictureMimeType")
    private var pictureMimeType: String  = "image/jpeg"
)
