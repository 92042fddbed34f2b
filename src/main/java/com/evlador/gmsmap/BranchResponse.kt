/*
 * Wraps the list of map entries found under the JSON key data and makes it Parcelable. The parcel
 * holds a presence int, then the count, then each entry written by AtmBankomatBranchResponse's own
 * writeToParcel; createFromParcel reads them back in that order.
 */
package com.evlador.gmsmap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BranchResponse(
    @SerializedName("data") val data: ArrayList<AtmBankomatBranchResponse>? = arrayListOf()
) : Parcelable {

    /**
     * This method is a part of Parcelable implementation
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A null list is written as a single 0 so it comes back as null, while an empty list
            // writes 1 and then a size of 0.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(data.size)
                data.forEach { it.writeToParcel(this, flags) }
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
    companion object CREATOR : Parcelable.Creator<BranchResponse> {
        override fun createFromParcel(parcel: Parcel): BranchResponse {
            return BranchResponse(
                if (parcel.readInt() == 0) null
                else {
                    // The count sizes the list up front. For example, flag 1 and count 2 followed
                    // by two entries restores a two-item list.
                    val listLength = parcel.readInt()
                    val result = ArrayList<AtmBankomatBranchResponse>(listLength)
                    repeat(listLength) {
                        result.add(AtmBankomatBranchResponse.createFromParcel(parcel))
                    }
                    result
                }
            )
        }

        override fun newArray(size: Int): Array<BranchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
