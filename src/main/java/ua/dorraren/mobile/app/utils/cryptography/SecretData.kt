/*
 * Holds optional key, value and extra strings as a data class, with a custom toString and
 * hand-written Parcelable support.
 */
package ua.dorraren.mobile.app.utils.cryptography

import android.os.Parcel
import android.os.Parcelable
import app.download.MiscUtils
import strings.StringDecoder

data class SecretData @JvmOverloads constructor(val key: String? = null,
                                                val value: String? = null,
                                                val extra: String? = null) : Parcelable {
    /**
     * Decoded fragments precede key, value and extra; the builder, extra and ')' then go to
     * MiscUtils.appendStringChar, so this text, not the data-class default, is what logs and
     * string templates show.
     */
    override fun toString(): String {
        return MiscUtils.appendStringChar(
                StringBuilder(StringDecoder.decode(4374)).append(key)
                        .append(StringDecoder.decode(4375)).append(value)
                        .append(StringDecoder.decode(4376)),
                extra, ')')
    }

    companion object CREATOR : Parcelable.Creator<SecretData> {
        /**
         * Reads key, value and extra in the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): SecretData = with(parcel) {
            SecretData(readString(),
                    readString(),
                    readString())
        }

        override fun newArray(size: Int): Array<SecretData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(value)
        writeString(extra)
    }
}
