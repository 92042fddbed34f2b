/*
 * Describes one map entry read by Gson from the JSON keys shown, and serves as a Google Maps
 * cluster item, a MapItem and a Parcelable. getPosition builds a LatLng from the string
 * coordinates in Location. writeToParcel and CREATOR.createFromParcel must handle fields in
 * exactly the same order. Before each nullable type and location an int flag marks whether a value
 * follows.
 */
package com.evlador.gmsmap

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import app.map.MapItem
import app.map.StoreType
import com.google.maps.android.clustering.ClusterItem

data class AtmBankomatBranchResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("workTime") val workTime: ArrayList<String> = arrayListOf(),
    @SerializedName("phones") val phones: ArrayList<String> = arrayListOf(),
    @SerializedName("type") val type: StoreType? = null,
    @SerializedName("location") val location: Location? = null
) : ClusterItem, MapItem, Parcelable {
    override fun getPosition(): LatLng = LatLng(location?.latitude?.toDouble() ?: 0.0, location?.longitude?.toDouble() ?: 0.0)

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    /**
     * When name is null the title falls back to a constant string from StringDecoder.
     */
    override fun getTitle(): String = name ?: StringDecoder.decode(33277)

    /**
     * This method is a part of Parcelable implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(address)
            writeStringList(workTime)
            writeStringList(phones)
            // Writes 0 for a null type, or 1 followed by the enum constant's name;
            // createFromParcel reads this flag to decide whether a name follows.
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeString(type?.name)
            }
            // Same flag scheme for location, whose two strings are written inline into this parcel
            // rather than as a nested Parcelable.
            if (location == null) writeInt(0) else {
                writeInt(1)
                location?.writeToParcel(this, flags)
            }
        }
    }

    /**
     * This method is a part of Parcelable implementation
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This object is a part of Parcelable implementation
     */
    companion object CREATOR : Parcelable.Creator<AtmBankomatBranchResponse> {
        override fun createFromParcel(parcel: Parcel): AtmBankomatBranchResponse {
            // Arguments are read in write order. The !! holds for parcels from writeToParcel
            // because both lists are non-null. StoreType.valueOf throws if the stored name matches
            // no constant.
            return AtmBankomatBranchResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt().takeIf { it != 0 }?.let { StoreType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { Location.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<AtmBankomatBranchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
