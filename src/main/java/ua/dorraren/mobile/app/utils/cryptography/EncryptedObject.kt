/*
 * Bundles an encrypted key, encrypted data, device info, phone and flow version for Gson, plus a
 * token and checksum marked @Transient so Gson skips them. All seven values are still written to
 * and read from a Parcel in one fixed order, with device info guarded by an int flag.
 */
package ua.dorraren.mobile.app.utils.cryptography

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.DeviceData

class EncryptedObject(
    @SerializedName("encryptedKey")
    val encryptedKey: String? = null,

    @SerializedName("encryptedData")
    val encryptedData: String? = null,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceData? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("flowVersion")
    val flowVersion: String? = StringDecoder.decode(28959),

    @Transient
    val token: String? = null,

    @Transient
    val checksum: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EncryptedObject> {
        override fun createFromParcel(parcel: Parcel): EncryptedObject = with(parcel) {
            // The third slot reads the presence flag: 0 gives null, and any other value builds
            // DeviceData with its parcelize creator from the bytes that follow.
            EncryptedObject(
                readString(),
                readString(),
                if (readInt() == 0) null else kotlinx.parcelize.parcelableCreator<DeviceData>().createFromParcel(this),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<EncryptedObject?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(encryptedKey)
        writeString(encryptedData)
        // Presence flag followed by the device data itself
        if (deviceInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            deviceInfo.writeToParcel(this, flags)
        }
        // The remaining strings follow the device block in constructor order so createFromParcel
        // lines up; token and checksum travel here even though Gson skips them.
        writeString(phone)
        writeString(flowVersion)
        writeString(token)
        writeString(checksum)
    }

    override fun describeContents(): Int {
        return 0
    }
}
