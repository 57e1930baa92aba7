/*
 * Holds an id plus two groups, each a policy string, an end-date string and an optional firm id;
 * Gson fills it from JSON and Android passes it as a Parcelable. writeToParcel writes id, then
 * each group in field order with a flag int before each firm id, and createFromParcel must read in
 * exactly that order.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CSPolicyInfo(@SerializedName("id") val id: Int,
						@SerializedName("carInsurancePolicy") val carInsurancePolicy: String?,
						@SerializedName("carInsuranceEndDate") val carInsuranceEndDate: String?,
						@SerializedName("carInsuranceFirmId") val carInsuranceFirmId: Int?,
						@SerializedName("mtplPolicy") val mtplPolicy: String?,
						@SerializedName("mtplEndDate") val mtplEndDate: String?,
						@SerializedName("mtplFirmId") val mtplFirmId: Int?): Parcelable
{
	// Gson uses this no-arg constructor, so fields whose keys are missing from the JSON keep these
	// values: 0 and empty strings rather than null.
	constructor(): this(0, "", "", 0, "", "", 0)

	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeInt(id)
		parcel.writeString(carInsurancePolicy)
		parcel.writeString(carInsuranceEndDate)
		// A leading 1 marks a present value, 0 a null one
		if (carInsuranceFirmId != null)
		{
			parcel.writeInt(1)
			parcel.writeInt(carInsuranceFirmId)
		}
		else
		{
			parcel.writeInt(0)
		}
		parcel.writeString(mtplPolicy)
		parcel.writeString(mtplEndDate)
		if (mtplFirmId != null)
		{
			parcel.writeInt(1)
			parcel.writeInt(mtplFirmId)
		}
		else
		{
			parcel.writeInt(0)
		}
	}

	companion object CREATOR:Parcelable.Creator<CSPolicyInfo>
	{
		override fun createFromParcel(parcel: Parcel): CSPolicyInfo = CSPolicyInfo(parcel.readInt(),
									  parcel.readString(),
									  parcel.readString(),
									  parcel.readInt().let {
										  // A 0 flag yields null without reading further; flag 1
										  // followed by 7 gives carInsuranceFirmId 7.
										  if (it != 0)
											  parcel.readInt()
										  else
											  null},
									  parcel.readString(),
									  parcel.readString(),
									  parcel.readInt().let {
										  if (it != 0)
											  parcel.readInt()
										  else null})

		override fun newArray(size: Int): Array<CSPolicyInfo?> = arrayOfNulls(size)
	}
}
