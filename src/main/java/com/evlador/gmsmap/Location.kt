package com.evlador.gmsmap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Coordinates are kept as strings and only parsed to doubles when a map position is built.
 */
data class Location(
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("latitude") val latitude: String? = null
) : Parcelable {

    /**
     * This method is a part of Parcelable implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Longitude comes before latitude on both write and read. Both marker classes embed this
        // inline, so the field order must stay in step.
        parcel.apply {
            writeString(longitude)
            writeString(latitude)
        }
    }

    /**
     * This method is a part of Parcelable implementation
     */
    override fun describeContents(): Int = 0

    /**
     * This object is a part of Parcelable implementation
     */
    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }
}
