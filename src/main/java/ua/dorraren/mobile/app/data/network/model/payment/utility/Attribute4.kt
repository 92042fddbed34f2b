/*
 * Parcelable title and value pair that Gson fills from the JSON keys "title" and "value", and both
 * are nullable. writeToParcel records title and then value, and Creator reads them back
 * positionally into the constructor, so the two methods must keep one order. The Android framework
 * reaches Creator through the companion CREATOR field when it restores instances.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class Attribute4(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("value")
    val value: String? = null
): Parcelable {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(895))
        .append(title)
        .append(StringDecoder.decode(896))
        .append(value)
        .append(')')
        .toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(value)
        }
    }

    class Creator : Parcelable.Creator<Attribute4> {
        override fun createFromParcel(source: Parcel): Attribute4 {
            // Reads strings in write order, and readString yields null for any string that was
            // written as null.
            return with(source) {
                Attribute4(
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Attribute4?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Attribute4> = Attribute4.Creator()
    }
}
