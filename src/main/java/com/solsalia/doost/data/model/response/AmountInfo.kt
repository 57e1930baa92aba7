/*
 * Carries a description and an optional price, filled by Gson from JSON and passed between Android
 * components as a Parcelable; writeToParcel and createFromParcel must agree on the order: string,
 * flag int, then the double.
 */
package com.solsalia.doost.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AmountInfo(@SerializedName("description") val description: String? = null,
					  @SerializedName("price") val price: Double? = null): Parcelable
{
	override fun writeToParcel(parcel: Parcel, flags: Int)
	{
		parcel.writeString(description)
		// A leading 1 marks a present value, 0 a null one
		if (price != null)
		{
			parcel.writeInt(1)
			parcel.writeDouble(price)
		}
		else
		{
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int = 0

	companion object CREATOR:Parcelable.Creator<AmountInfo>
	{
		/**
		 * Any nonzero flag counts as present; the double is read only then, so a null price
		 * consumes no further bytes.
		 */
		override fun createFromParcel(parcel: Parcel) = AmountInfo(parcel.readString(), parcel.readInt().let{
			if (it != 0)
				parcel.readDouble()
			else
				null
		})

		override fun newArray(size: Int): Array<AmountInfo?> = arrayOfNulls(size)
	}
}
