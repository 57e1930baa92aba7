package com.solsalia.doost.data.model.request

import j.b.a.BindingAdapters

/**
 * The default ipAddress is evaluated when an instance is built and throws if getIpAddress returns
 * null.
 */
data class CreateRatingInfoRequest (
    private val channel :Int = 1,
    private val goopUser : String = "",
    private val ipAddress : String = BindingAdapters.getIpAddress(true)!!,
    private val onliaUserType : Int = 1,
    val ratingInformation : List<RatingInformation>
) : BaseRequest()
