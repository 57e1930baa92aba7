/*
 * Models an RSA request response that Gson fills from JSON, with top-level status, price and plate
 * fields, a nested Details tree down to location and payment lists, and a History list. Each
 * property is bound to its JSON key by the @SerializedName string, so a Kotlin property can be
 * renamed freely but the annotation string must keep matching the payload. Every class implements
 * Cloneable and exposes a public clone that delegates to super.clone, which gives a shallow copy:
 * nested objects and lists stay shared between the original and the copy. Only History adds
 * behavior, turning its serviceDate into a local clock time.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * isRate is the only non-null primitive at this level; Gson sets fields reflectively, so if the
 * key is missing it stays false instead of failing.
 */
data class GetRsaRequestInfo(
    @SerializedName("currencyUnitType")
    val currencyUnitType: Int?,
    @SerializedName("details")
    val details: Details?,
    @SerializedName("history")
    val history: List<History>?,
    @SerializedName("isRate")
    val isRate: Boolean,
    @SerializedName("pictureIdList")
    val pictureIdList: List<Any?>?,
    @SerializedName("plate")
    val plate: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("rsaStatus")
    val rsaStatus: Int?,
    @SerializedName("rsaStatusDate")
    val rsaStatusDate: String?,
    @SerializedName("rsaStatusName")
    val rsaStatusName: String?,
    @SerializedName("rsaType")
    val rsaType: Int?,
    @SerializedName("rsaTypeName")
    val rsaTypeName: String?
):Cloneable{
    /**
     * Widens Object.clone to public and returns Any, so callers must cast; details and history are
     * the same instances in both copies, so changing a nested list through one copy affects the
     * other.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Groups the case identifiers, the assistance data and the vehicle data; each part may be null
     * when the key is absent from the JSON.
     */
    data class Details(
        @SerializedName("assistanceInfo")
        val assistanceInfo: AssistanceInfo?,
        @SerializedName("caseId")
        val caseId: String?,
        @SerializedName("caseNumber")
        val caseNumber: String?,
        @SerializedName("onliaCaseId")
        val onliaCaseId: String?,
        @SerializedName("rsaDate")
        val rsaDate: String?,
        @SerializedName("vehicleAndDriver")
        val vehicleAndDriver: VehicleAndDriver?
    ):Cloneable{
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }
        /**
         * replacementCarInfo is untyped, so Gson fills it with generic maps and primitives rather
         * than a model class.
         */
        data class AssistanceInfo(
            @SerializedName("replacementCarInfo")
            val replacementCarInfo: List<Any?>?,
            @SerializedName("rsaInfo")
            val rsaInfo: List<RsaInfo>?
        ):Cloneable{
            @Throws(CloneNotSupportedException::class)
            public override fun clone(): Any {
                return super.clone()
            }
            /**
             * One entry of assistance, carrying lists of locations and payments; rsaDetail is
             * untyped like replacementCarInfo.
             */
            data class RsaInfo(
                @SerializedName("locationInfo")
                val locationInfo: List<LocationInfo>?,
                @SerializedName("paymentInfo")
                val paymentInfo: List<PaymentInfo>?,
                @SerializedName("rsaDetail")
                val rsaDetail: List<Any?>?
            ):Cloneable{
                /**
                 * As with every clone here, the three lists are shared with the copy, not
                 * duplicated.
                 */
                @Throws(CloneNotSupportedException::class)
                public override fun clone(): Any {
                    return super.clone()
                }
                /**
                 * Fields typed Any? (company, phones, neighborhood) receive whatever shape Gson
                 * builds for that JSON value, such as a String, a Double or a map.
                 */
                data class LocationInfo(
                    @SerializedName("addressText")
                    val addressText: String?,
                    @SerializedName("caseId")
                    val caseId: String?,
                    @SerializedName("company")
                    val company: Any?,
                    @SerializedName("contactPhone")
                    val contactPhone: Any?,
                    @SerializedName("createDate")
                    val createDate: String?,
                    @SerializedName("customerAddressId")
                    val customerAddressId: Int?,
                    @SerializedName("district")
                    val district: String?,
                    @SerializedName("districtId")
                    val districtId: Int?,
                    @SerializedName("id")
                    val id: Int?,
                    @SerializedName("isActive")
                    val isActive: Boolean?,
                    @SerializedName("latitude")
                    val latitude: Double?,
                    @SerializedName("longitude")
                    val longitude: Double?,
                    @SerializedName("modifiedDate")
                    val modifiedDate: String?,
                    @SerializedName("neighborhood")
                    val neighborhood: Any?,
                    @SerializedName("neighborhoodId")
                    val neighborhoodId: Int?,
                    @SerializedName("partnerId")
                    val partnerId: Int?,
                    @SerializedName("province")
                    val province: String?,
                    @SerializedName("provinceId")
                    val provinceId: Int?,
                    @SerializedName("rsaAddressType")
                    val rsaAddressType: Int?,
                    @SerializedName("serviceId")
                    val serviceId: String?,
                    @SerializedName("workPhone")
                    val workPhone: Any?
                ):Cloneable{
                    @Throws(CloneNotSupportedException::class)
                    public override fun clone(): Any {
                        return super.clone()
                    }
                }
                /**
                 * price is a Double like the top-level price, and currencyUnitType is an Int code
                 * in the same form as the top-level field.
                 */
                data class PaymentInfo(
                    @SerializedName("cardNo")
                    val cardNo: String?,
                    @SerializedName("cardType")
                    val cardType: Int?,
                    @SerializedName("currencyUnitType")
                    val currencyUnitType: Int?,
                    @SerializedName("paymentStatus")
                    val paymentStatus: Int?,
                    @SerializedName("price")
                    val price: Double?,
                    @SerializedName("serviceId")
                    val serviceId: String?
                ):Cloneable{
                    @Throws(CloneNotSupportedException::class)
                    public override fun clone(): Any {
                        return super.clone()
                    }
                }
            }
        }
        /**
         * licansePlate keeps the exact spelling of its JSON key; correcting either the key or the
         * annotation alone would leave the field null.
         */
        data class VehicleAndDriver(
            @SerializedName("driverName")
            val driverName: String?,
            @SerializedName("licansePlate")
            val licansePlate: String?,
            @SerializedName("mobilePhone")
            val mobilePhone: String?,
            @SerializedName("vehicleId")
            val vehicleId: Int?
        ):Cloneable{
            @Throws(CloneNotSupportedException::class)
            public override fun clone(): Any {
                return super.clone()
            }
        }
    }
    /**
     * Holds one service entry; serviceStatus and serviceDate stay as raw strings and are only
     * interpreted by getServiceTime.
     */
    data class History(
        @SerializedName("serviceDate")
        val serviceDate: String?,
        @SerializedName("serviceId")
        val serviceId: String?,
        @SerializedName("serviceName")
        val serviceName: String?,
        @SerializedName("serviceStatus")
        val serviceStatus: String?,
        @SerializedName("serviceStatusText")
        val serviceStatusText: String?
    ):Cloneable{

        // Converts the UTC service date to an "HH:mm" time; empty if it cannot be parsed.
        fun getServiceTime(): String {
            // Returned unchanged when parsing fails, so callers get an empty string instead of an
            // exception.
            var serviceTime = ""
            try {
                // Formatters are created on each call because SimpleDateFormat keeps mutable state
                // and cannot be shared across threads; the pattern has no fraction or zone, and
                // parse ignores any text after the seconds.
                val originalDateTimeFormat  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // Uses the device's default time zone, so a stored time of 14:05:00 UTC is shown
                // as "17:05" on a UTC+3 device.
                val targetDateTimeFormat  = SimpleDateFormat("HH:mm")
                // Must be set before parse so the stored value is read as UTC rather than local
                // time.
                originalDateTimeFormat.timeZone  = TimeZone.getTimeZone("UTC")
                // A null or malformed serviceDate throws here and is caught below, skipping the
                // format step.
                val date: Date = originalDateTimeFormat.parse(this.serviceDate)
                serviceTime = targetDateTimeFormat.format(date)
            } catch (ex: Exception) {
                // Only logs the error; the method still returns the empty default.
                ex.printStackTrace()
            }
            return serviceTime
        }

        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Any {
            return super.clone()
        }
    }
}
