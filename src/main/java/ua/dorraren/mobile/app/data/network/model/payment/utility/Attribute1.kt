/*
 * Parcelable title and value pair that Gson fills from the JSON keys "title" and "value", and
 * either may be null. writeToParcel writes title and then value, and the nested Creator reads two
 * strings back in that same order, so any field change must update both together. The companion
 * CREATOR instance is the entry point that Android uses to rebuild objects from a Parcel.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class Attribute1(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("value")
    val value: String? = null
): Parcelable {
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(788))
        .append(title)
        .append(StringDecoder.decode(789))
        .append(value)
        .append(')')
        .toString()
    }

    /**
     * Returns zero because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(value)
        }
    }

    class Creator : Parcelable.Creator<Attribute1> {
        override fun createFromParcel(source: Parcel): Attribute1 {
            return with(source) {
                Attribute1(
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<Attribute1?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Attribute1> = Attribute1.Creator()
    }
}
