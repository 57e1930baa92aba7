/*
 * Gson reads one picture record into this immutable class. Absent string fields stay null,
 * pictureType defaults to 0, and isActive defaults to false.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so these defaults
 * hold for keys missing from the JSON.
 */
data class GetPictureResponse(
    @SerializedName("pictureId")
    val pictureId: String? = null,
    @SerializedName("pictureType")
    val pictureType: Int = 0,
    @SerializedName("pictureBinary")
    val pictureBinary: String? = null,
    @SerializedName("mimeType")
    val mimeType: String? = null,
    @SerializedName("pictureName")
    val pictureName: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("altAttribute")
    val altAttribute: String? = null,
    @SerializedName("titleAttribute")
    val titleAttribute: String? = null,
    @SerializedName("createDate")
    val createDate: String? = null,
    @SerializedName("customAttribute")
    val customAttribute: String? = null
)
