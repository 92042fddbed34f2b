/*
 * Parcelable title and value pair filled by Gson from the JSON keys "title" and "value", and both
 * may be null. writeToParcel stores title first and value second, and Creator rebuilds the object
 * positionally with two readString calls, so the write and read order must stay matched. Android
 * locates the Creator through the static CREATOR field in the companion object.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class Attribute2(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("value")
    val value: String? = null
): Parcelable {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(772))
        .append(title)
        .append(StringDecoder.decode(773))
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

    class Creator : Parcelable.Creator<Attribute2> {
        override fun createFromParcel(source: Parcel): Attribute2 {
            return with(source) {
                Attribute2(
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Attribute2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a plain static field, which Parcel needs in order to find it
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute2> = Attribute2.Creator()
    }
}
