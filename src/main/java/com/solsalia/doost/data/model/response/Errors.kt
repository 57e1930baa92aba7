/*
 * Holds error detail strings read from the capitalized "ErrorDetail" key.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

data class Errors(
    @SerializedName("ErrorDetail")
    var errorDetail: List<String>? = null
)
