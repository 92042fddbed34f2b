/*
 * Holds the same fields and the same parcel layout as AtmBankomatBranchResponse but carries no
 * Gson key annotations. It acts as a map cluster item, a MapItem and a Parcelable.
 */
package com.evlador.gmsmap

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import strings.StringDecoder
import app.map.MapItem
import app.map.StoreType
import com.google.maps.android.clustering.ClusterItem

data class StoreClusterMarker(
    val name: String? = null,
    val address: String? = null,
    val workTime: ArrayList<String> = arrayListOf(),
    val phones: ArrayList<String> = arrayListOf(),
    val type: StoreType? = null,
    val location: Location? = null
) : Parcelable, MapItem, ClusterItem {
    override fun getPosition(): LatLng = LatLng(location?.latitude?.toDouble() ?: 0.0, location?.longitude?.toDouble() ?: 0.0)

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null

    /**
     * A null name falls back to a constant string from StringDecoder.
     */
    override fun getTitle(): String = name ?: StringDecoder.decode(36862)

    /**
     * This method is a part of Parcelable implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(address)
            writeStringList(workTime)
            writeStringList(phones)
            // A 0 or 1 flag precedes the optional enum name, and the same scheme follows for
            // location; the reader depends on both flags.
            if (type == null) writeInt(0) else {
                writeInt(1)
                writeString(type?.name)
            }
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
    companion object CREATOR : Parcelable.Creator<StoreClusterMarker> {
        override fun createFromParcel(parcel: Parcel): StoreClusterMarker {
            // The reading order must mirror writeToParcel field for field, or later fields are
            // read from the wrong offsets.
            return StoreClusterMarker(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt().takeIf { it != 0 }?.let { StoreType.valueOf(parcel.readString()!!) },
                parcel.readInt().takeIf { it != 0 }?.let { Location.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<StoreClusterMarker?> {
            return arrayOfNulls(size)
        }
    }
}
