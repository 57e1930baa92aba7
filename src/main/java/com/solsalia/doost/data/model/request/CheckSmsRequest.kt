/*
 * Body for checking an SMS code, holding a phone, the code, a device id and an optional phone id.
 * It does not extend BaseRequest, so no session fields go with it.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The JSON key for phoneId is PhoneId with a capital P, unlike the other keys.
 */
class CheckSmsRequest(@SerializedName("mobilePhone") private val mobilePhone: MobilePhone,
                      @SerializedName("checkCode") private val checkCode: String,
                      @SerializedName("deviceId") private val deviceId: String,
                      @SerializedName("PhoneId") private val phoneId: String?) {
    override fun equals(other: Any?) = this === other || other is CheckSmsRequest &&
            mobilePhone == other.mobilePhone &&
            checkCode == other.checkCode &&
            deviceId == other.deviceId &&
            phoneId == other.phoneId

    /**
     * Only phoneId may be null, and a null phoneId hashes as 0.
     */
    override fun hashCode(): Int {
        var result = mobilePhone.hashCode()
        result = 31 * result + checkCode.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + (phoneId?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "CheckSmsRequest(mobilePhone=$mobilePhone, checkCode=$checkCode, deviceId=$deviceId, phoneId=$phoneId)"
}
