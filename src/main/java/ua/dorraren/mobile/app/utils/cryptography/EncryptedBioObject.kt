/*
 * Carries an encrypted key and encrypted data, named for Gson by @SerializedName and parcelled by
 * hand through a companion CREATOR.
 */
package ua.dorraren.mobile.app.utils.cryptography

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EncryptedBioObject (
    @SerializedName("encryptedKey")
    val encryptedKey: String? = null,

    @SerializedName("encryptedData")
    val encryptedData: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EncryptedBioObject> {
        /**
         * Fields are read in the same order writeToParcel writes them; changing one side without
         * the other swaps key and data.
         */
        override fun createFromParcel(parcel: Parcel): EncryptedBioObject = with(parcel) {
            EncryptedBioObject(
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<EncryptedBioObject?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(encryptedKey)
        writeString(encryptedData)
    }

    override fun describeContents(): Int {
        return 0
    }
}
