/*
 * Holds four optional strings (key, data, nonce, tag) as a data class, with a custom toString and
 * hand-written Parcelable support whose read and write orders must match.
 */
package ua.dorraren.mobile.app.utils.cryptography

import android.os.Parcel
import android.os.Parcelable
import app.download.MiscUtils
import strings.StringDecoder

data class EncryptedData @JvmOverloads constructor(val key: String? = null,
                                                   val data: String? = null,
                                                   val nonce: String? = null,
                                                   val tag: String? = null) : Parcelable {
    /**
     * Builds the text from decoded fragments placed before key, data, nonce and tag, then hands
     * the builder, the tag and ')' to MiscUtils.appendStringChar.
     */
    override fun toString(): String {
        return MiscUtils.appendStringChar(
                StringBuilder(StringDecoder.decode(37362)).append(key)
                        .append(StringDecoder.decode(37363)).append(data)
                        .append(StringDecoder.decode(37364)).append(nonce)
                        .append(StringDecoder.decode(37365)),
                tag, ')')
    }

    companion object CREATOR : Parcelable.Creator<EncryptedData> {
        /**
         * Reads four strings in the order writeToParcel writes them: key, data, nonce, tag.
         */
        override fun createFromParcel(parcel: Parcel): EncryptedData = with(parcel) {
            EncryptedData(readString(),
                    readString(),
                    readString(),
                    readString())
        }

        override fun newArray(size: Int): Array<EncryptedData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeString(data)
        writeString(nonce)
        writeString(tag)
    }
}
