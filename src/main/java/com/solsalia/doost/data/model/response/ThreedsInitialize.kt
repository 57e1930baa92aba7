/*
 * Holds an initialization result with status and error fields; only errorMessage and
 * threeDSHtmlContent can be read outside the class.
 */
package com.solsalia.doost.data.model.response

data class ThreedsInitialize(
    private val conversationId: String? = null,
    private val errorCode: String? = null,
    private val errorGroup: String? = null,
    val errorMessage: String? = null,
    private val locale: String? = null,
    private val status: String? = null,
    private val systemTime: Long = 0L,
    val threeDSHtmlContent: String? = null,
    )
