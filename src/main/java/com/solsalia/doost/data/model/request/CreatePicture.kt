/*
 * Describes one picture to upload: its content as a string in pictureBinary, plus its name, type
 * and MIME type.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * pictureType falls back to 2 and pictureMimeType to image/jpeg when the caller omits them.
 */
data class CreatePicture(
    @SerializedName("pictureBinary")
    private var pictureBinary: String,
    @SerializedName("pictureName")
    private var pictureName: String,
    @SerializedName("pictureType")
    private var pictureType: Int  = 2,
    @SerializedName("pictureMimeType")
    private var pictureMimeType: String  = "image/jpeg"
)
