/*
 * Holds where a deposit image is stored, as four optional strings read from JSON, and lets it pass
 * through Android Parcels. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: bucket, path, extention, iconVersion.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class DepositImage(
    @SerializedName(K_BUCKET)
    var bucket: String? = null,
    @SerializedName(K_PATH)
    var path: String? = null,
    @SerializedName(K_EXTENTION)
    var extention: String? = null,
    @SerializedName(K_ICON_VERSION)
    var iconVersion: String? = null
) : Parcelable {

    override fun toString(): String {
        // Puts a fragment from StringDecoder before each field and ends with ')'; a null field
        // prints as the text null.
        return StringBuilder(StringDecoder.decode(32861)).append(bucket)
            .append(StringDecoder.decode(32862)).append(path)
            .append(StringDecoder.decode(32863)).append(extention)
            .append(StringDecoder.decode(32864)).append(iconVersion)
            .append(')').toString()
    }

    /**
     * No presence flags are needed here, because writeString accepts null and readString returns
     * it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucket)
        parcel.writeString(path)
        parcel.writeString(extention)
        parcel.writeString(iconVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositImage> {

        override fun createFromParcel(parcel: Parcel): DepositImage {
            // The reads run in write order, and the positional arguments follow the constructor
            // order.
            return DepositImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DepositImage?> {
            return arrayOfNulls(size)
        }

        private const val K_BUCKET = "bucket"
        private const val K_PATH = "path"
        private const val K_EXTENTION = "extention"
        private const val K_ICON_VERSION = "iconVersion"
    }
}
