/*
 * Holds the picture ids returned after creation; pictureId is a list and stays null when its key
 * is missing.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class CreatePictureResponse(

    @SerializedName("pictureId")
    var pictureId: List<String>? = null
)
