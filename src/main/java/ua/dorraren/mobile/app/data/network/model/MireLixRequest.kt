/*
 * Wraps an optional MireLixData as a request body and makes it Parcelable. writeToParcel puts a
 * presence flag before the nested data. Creator reads that flag first and then lets the parcelize
 * creator of MireLixData read the rest.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MireLixRequest(
    @SerializedName("data") val data: MireLixData? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MireLixRequest> = Creator()
    }

    class Creator : Parcelable.Creator<MireLixRequest> {
        /**
         * Flag 0 means null data; otherwise MireLixData reads its own fields from this same
         * position, so the flag must come first.
         */
        override fun createFromParcel(parcel: Parcel): MireLixRequest = MireLixRequest(
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<MireLixData>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MireLixRequest?> = arrayOfNulls(size)
    }

    /**
     * Writes 1, then hands the same parcel and flags to data, so the nested fields follow the flag
     * that the reader checks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
