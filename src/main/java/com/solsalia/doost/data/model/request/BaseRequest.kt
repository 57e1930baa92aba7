/*
 * Open base holding the sessionId and userName that request subclasses inherit.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

open class BaseRequest(
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("userName")
    var userName: String? = null)
