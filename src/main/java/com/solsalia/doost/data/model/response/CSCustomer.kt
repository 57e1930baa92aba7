/*
 * Holds a customer record that Gson builds from JSON keys matching each field name; firstName,
 * lastName, gender, birthDate, tckID and pictureId are the six var fields, so only they can be
 * reassigned after parsing.
 */
package com.solsalia.doost.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * gender and customerType are plain Int codes, and birthDate, createDate and modifiedDate stay raw
 * JSON strings; this class does no date parsing.
 */
data class CSCustomer(@SerializedName("id") val id: Int,
					  @SerializedName("customerGuid") val customerGuid : String?,
					  @SerializedName("firstName") var firstName: String,
					  @SerializedName("middleName") val middleName: String?,
					  @SerializedName("lastName") var lastName: String,
					  @SerializedName("gender") var gender: Int,
					  @SerializedName("birthDate") var birthDate: String,

					  @SerializedName("taxID") val taxID: String?,
					  @SerializedName("tckID") var tckID: String,
					  @SerializedName("passportID") val passportID: String?,

					  @SerializedName("customerType") val customerType: Int,
					  @SerializedName("pictureId") var pictureId: String?,

					  @SerializedName("createDate") val createDate: String?,
					  @SerializedName("modifiedDate") val modifiedDate: String?,
					  @SerializedName("customerKeyId") val customerKeyId: String?)
