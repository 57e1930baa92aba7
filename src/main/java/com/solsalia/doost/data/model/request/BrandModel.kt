/*
 * Brand model entry with an id and a modelName, read from JSON and passable between Android
 * components as a Parcelable.
 */
package com.solsalia.doost.data.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BrandModel(@SerializedName("id") val id: String,
                 @SerializedName("modelName") val modelName: String) : Parcelable {

    override fun equals(other: Any?) = this === other || other is BrandModel &&
            id == other.id &&
            modelName == other.modelName

    override fun hashCode() = id.hashCode() * 31 + modelName.hashCode()

    override fun toString() = "BrandModel(id=$id, modelName=$modelName)"

    /**
     * The order is id then modelName, and createFromParcel reads them in that same order, so the
     * two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(modelName)
    }

    constructor() : this("", "")

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BrandModel> {

        /**
         * The !! throws on a null string rather than building a BrandModel with null fields.
         */
        override fun createFromParcel(parcel: Parcel) = BrandModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<BrandModel>(size)
    }
}
