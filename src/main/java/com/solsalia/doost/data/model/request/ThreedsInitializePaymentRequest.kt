/*
 * Bundles card details, expiry, price amounts, installment and buyer location fields for a payment
 * initialization call, alongside what BaseRequest adds.
 */
package com.solsalia.doost.data.model.request

/**
 * Expiry month and year are Strings and registerCard is an Int flag. All eighteen properties are
 * non-null, ipAddress included, unlike in the sibling requests.
 */
data class ThreedsInitializePaymentRequest(
    private val cardHolderName: String,
    private val cardNumber: String,
    private val channel: Int,
    private val conversationId: String,
    private val currencyUnitType: Int,
    private val cvc: String,
    private val district: String,
    private val email: String,
    private val expireMonth: String,
    private val expireYear: String,
    private val goopUser: String,
    private val installment: Int,
    private val ipAddress: String,
    private val onliaUserType: Int,
    private val paidPrice: Double,
    private val price: Double,
    private val province: String,
    private val registerCard: Int
) : BaseRequest()
