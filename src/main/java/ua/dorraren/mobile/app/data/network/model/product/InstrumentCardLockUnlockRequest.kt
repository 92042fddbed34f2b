/*
 * Models a lock or unlock request whose body is one string field serialized under the "data" key,
 * and parcels it as that single string so reading and writing stay symmetrical.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Instrument card lock unlock request.
 */
data class InstrumentCardLockUnlockRequest(

    @SerializedName("data")
    val data: String? = null

): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentCardLockUnlockRequest> = Creator()

    }

    class Creator : Parcelable.Creator<InstrumentCardLockUnlockRequest> {

        /**
         * Relies on writeToParcel having written nothing but this string; adding a field means
         * changing both methods in the same order.
         */
        override fun createFromParcel(parcel: Parcel) = InstrumentCardLockUnlockRequest(
            data = parcel.readString()
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentCardLockUnlockRequest?>(size)

    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(30190)).apply {
            append("$data")
            append(')')
        }.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)

    }

}
