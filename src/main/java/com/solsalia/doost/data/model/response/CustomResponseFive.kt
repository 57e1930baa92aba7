/*
 * Parcelable configuration parsed by Gson: a block of named text entries plus last and forced
 * version strings for two platforms. @Parcelize generates the parcel code, so the whole object,
 * nested entries included, can be put into a Bundle or Intent.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomResponseFive(
    @SerializedName("dicList")
    val dicList: DicList,

    @SerializedName("androidLastVersion")
    val androidLastVersion: String,

    @SerializedName("androidForceVersion")
    val androidForceVersion: String,

    @SerializedName("huaweiLastVersion")
    val huaweiLastVersion: String,

    @SerializedName("huaweiForceVersion")
    val huaweiForceVersion: String
) : Parcelable {
    @Parcelize
    data class DicList(
        @SerializedName("Aydınlatma Metni")
        val clarificationText: String,

        @SerializedName("FAQ")
        private val faq: String,

        @SerializedName("Gizlilik Politikası")
        val privacyPolicy: String,

        @SerializedName("Goop nasıl çalışır")
        val howDoostWorks: String,

        @SerializedName("Goop nedir")
        val whatIsDoost: String,

        @SerializedName("Kullanıcı Sözleşmesi")
        val userAgreement: String,

        @SerializedName("Mesafeli Satış Sözleşmesi")
        private val distanceSellingContract: String,

        @SerializedName("Rıza Metni")
        val consentText: String,

        @SerializedName("Ön Bilgilendirme Formu")
        private val preliminaryInformationForm: String,

        @SerializedName("Ücretlendirme nasıl yapılır")
        val howPricingWorks: String
    ): Parcelable
}
