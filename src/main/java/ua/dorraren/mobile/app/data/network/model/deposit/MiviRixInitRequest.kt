/*
 * Holds the JSON body of an init request whose only field is an email, nested under a "data"
 * object as the SerializedName keys define. Both classes are Parcelable: the outer one writes a
 * presence int and then, only if data is non-null, the Data fields. The Parcel constructors must
 * read the values in the order writeToParcel writes them.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MiviRixInitRequest(
    @SerializedName("data")
    val data: Data?,
) : Parcelable {
    /**
     * A leading int of 0 restores a null data; any other value means the email follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
    )

    data class Data(
        @SerializedName("email")
        val email: String?
    ) : Parcelable {
        // readString returns null when a null was written, so the email needs no separate flag.
        constructor(parcel: Parcel) : this(
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(email)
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

    companion object CREATOR : Parcelable.Creator<MiviRixInitRequest> {
        override fun createFromParcel(parcel: Parcel): MiviRixInitRequest {
            return MiviRixInitRequest(parcel)
        }

        override fun newArray(size: Int): Array<MiviRixInitRequest?> {
            return arrayOfNulls(size)
        }
    }
}
