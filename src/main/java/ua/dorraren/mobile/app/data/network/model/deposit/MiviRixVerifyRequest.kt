/*
 * Holds the JSON body of a verify request whose only field is an otp string, nested under a "data"
 * object as the SerializedName keys define. Both classes are Parcelable: the outer one writes a
 * presence int and then, only if data is non-null, the otp. The Parcel constructors must read the
 * values in the order writeToParcel writes them.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MiviRixVerifyRequest(
    @SerializedName("data")
    val data: Data?,
) : Parcelable {
    /**
     * A leading int of 0 restores a null data; any other value means the otp follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    data class Data(
        @SerializedName("otp")
        val otp: String?
    ) : Parcelable {
        // readString returns null when a null was written, so the otp needs no separate flag.
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(otp)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The flag comes first so that the Parcel constructor knows whether to read a Data.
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

    companion object CREATOR : Parcelable.Creator<MiviRixVerifyRequest> {
        override fun createFromParcel(parcel: Parcel): MiviRixVerifyRequest {
            return MiviRixVerifyRequest(parcel)
        }

        override fun newArray(size: Int): Array<MiviRixVerifyRequest?> {
            return arrayOfNulls(size)
        }
    }
}
