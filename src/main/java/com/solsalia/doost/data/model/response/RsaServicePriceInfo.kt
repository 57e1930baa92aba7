/*
 * Holds one service's base and plus-tier prices, codes, currency type and validity date; every
 * property is private and defaults to zero or null.
 */
package com.solsalia.doost.data.model.response

data class RsaServicePriceInfo(
    private val currencyUnitType: Int = 0,
    private val groupCode: String? = null,
    private val price: Double = 0.0,
    private val pricePlus1: Double = 0.0,
    private val pricePlus2: Double = 0.0,
    private val serviceCode: Int = 0,
    private val serviceName: String? = null,
    private val validToDate: String? = null,
)
