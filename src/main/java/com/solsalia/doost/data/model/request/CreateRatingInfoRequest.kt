package com.solsalia.doost.data.model.request

import app.util.getIpAddress

/**
 * The default ipAddress is evaluated when an instance is built and is empty if getIpAddress returns
 * null.
 */
data class CreateRatingInfoRequest (
    private val channel :Int = 1,
    private val goopUser : String = "",
    private val ipAddress : String = getIpAddress(true) ?: "",
    private val onliaUserType : Int = 1,
    val ratingInformation : List<RatingInformation>
) : BaseRequest()
