/*
 * Holds one partner's location, contact and service fields, each nullable and defaulting to null;
 * it is Serializable, and only districtWithCity can be reassigned after construction.
 */
package com.solsalia.doost.data.model.response

import java.io.Serializable

data class PartnerDetailList(
    val city: String? = null,
    val cityId: Int? = null,
    val distance: Double? = null,
    val district: String? = null,
    val districtId: Int? = null,
    val geoLat: Double? = null,
    val geoLon: Double? = null,
    val id: Int? = null,
    val mail: String? = null,
    val partnerAddress: String? = null,
    val phones: List<String>? = null,
    val title: String? = null,
    val serviceType: Int? = null,
    var districtWithCity: String? = null
) : Serializable
