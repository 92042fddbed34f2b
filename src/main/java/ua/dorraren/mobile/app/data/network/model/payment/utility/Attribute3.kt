/*
 * Parcelable title and value pair that Gson fills from the JSON keys "title" and "value", and
 * either may be null. Parcelling writes title then value, and Creator passes two readString
 * results to the constructor in the same order, so reordering one side would swap the fields.
 * Instances are restored through the companion CREATOR field that the Android framework looks up.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class Attribute3(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("value")
    val value: String? = null
): Parcelable {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(967))
        .append(title)
        .append(StringDecoder.decode(968))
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

    class Creator : Parcelable.Creator<Attribute3> {
        override fun createFromParcel(source: Parcel): Attribute3 {
            return with(source) {
                Attribute3(
                    readString(),
                    readString()
                )
            }
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Attribute3?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Attribute3> = Attribute3.Creator()
    }
}
