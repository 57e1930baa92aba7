/*
 * Request body for an RSA price calculation: a service type, a vehicle, two points and a
 * question-to-answer map, plus channel and user type that default to 1. As a BaseRequest subclass
 * it also carries sessionId and userName, but equality and hashing look only at the fields
 * declared here.
 */
package com.solsalia.doost.data.model.request

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * The fields are private, so callers set them only through the constructor. Passing null
 * explicitly replaces the default of 1 for channel or onliaUserType.
 */
class CalculateRsaPriceRequest(@field:SerializedName("rsaServiceType") private var rsaServiceType: Int? = null,
                               @field:SerializedName("vehicleId") private var vehicleId: Int? = null,
                               @field:SerializedName("firstPoint") private var firstPoint: FirstPoint? = null,
                               @field:SerializedName("secondPoint") private var secondPoint: SecondPoint? = null,
                               @field:SerializedName("questionAndAnswer") private var questionAndAnswer: HashMap<String, String>? = null,
                               @field:SerializedName("channel") private var channel: Int? = 1,
                               @field:SerializedName("onliaUserType") private var onliaUserType: Int? = 1) : BaseRequest() {

    /**
     * questionAndAnswer compares by map contents, so two maps holding the same entries are equal
     * whatever their insertion order.
     */
    override fun equals(other: Any?) = this === other || other is CalculateRsaPriceRequest &&
            rsaServiceType == other.rsaServiceType &&
            vehicleId == other.vehicleId &&
            firstPoint == other.firstPoint &&
            secondPoint == other.secondPoint &&
            questionAndAnswer == other.questionAndAnswer &&
            channel == other.channel &&
            onliaUserType == other.onliaUserType

    /**
     * With every field null except the default channel and onliaUserType of 1, the result stays 0
     * through five steps, then becomes 31*0+1 = 1 and then 31*1+1 = 32.
     */
    override fun hashCode(): Int {
        var result = rsaServiceType?.hashCode() ?: 0
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (firstPoint?.hashCode() ?: 0)
        result = 31 * result + (secondPoint?.hashCode() ?: 0)
        result = 31 * result + (questionAndAnswer?.hashCode() ?: 0)
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (onliaUserType?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "CalculateRsaPriceRequest(rsaServiceType=$rsaServiceType, vehicleId=$vehicleId, firstPoint=$firstPoint, secondPoint=$secondPoint, questionAndAnswer=$questionAndAnswer, channel=$channel, onliaUserType=$onliaUserType)"
}
