package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MireLixResponse(
    @SerializedName("data") val data: MireLixData? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MireLixResponse> = Creator()
    }

    class Creator : Parcelable.Creator<MireLixResponse> {
        /**
         * Flag 0 yields null data; otherwise MireLixData continues reading right after the
         * flag.
         */
        override fun createFromParcel(parcel: Parcel): MireLixResponse = MireLixResponse(
            if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<MireLixData>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MireLixResponse?> = arrayOfNulls(size)
    }

    /**
     * This keeps the same layout as MireLixRequest: a presence flag, then the nested fields.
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
