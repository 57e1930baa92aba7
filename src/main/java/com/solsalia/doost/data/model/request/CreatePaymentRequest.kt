/*
 * Holds the card, buyer, location and price details of one payment as an immutable data class that
 * extends BaseRequest.
 */
package com.solsalia.doost.data.model.request

/**
 * Every property is private and has no default, so each value must be passed to the constructor;
 * ipAddress and email are the only ones that accept null.
 */
data class CreatePaymentRequest(
    private val cardHolderName: String,
    private val cardNumber: String,
    private val channel: Int,
    private val conversationId: String,
    private val currencyUnitType: Int,
    private val cvc: String,
    private val expireMonth: String,
    private val expireYear: String,
    private val goopUser: String,
    private val installment: Int,
    private val ipAddress: String?,
    private val onliaUserType: Int,
    private val paidPrice: Double,
    private val price: Double,
    private val registerCard: Int,
    private val province: String,
    private val district: String,
    private val email: String?
): BaseRequest()
