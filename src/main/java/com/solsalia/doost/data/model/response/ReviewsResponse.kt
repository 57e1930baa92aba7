/*
 * Wraps the JSON ratingInformation list and exposes it read-only through getRatingInformation,
 * which can return null.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class ReviewsResponse(
    @SerializedName("ratingInformation")
    private var ratingInformation: List<ReviewsInformation>? = null
) {
    fun getRatingInformation(): List<ReviewsInformation>? = ratingInformation

}
