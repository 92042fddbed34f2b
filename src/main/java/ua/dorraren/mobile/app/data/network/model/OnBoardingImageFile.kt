/*
 * Holds where one onboarding image is stored, as bucket, path and extention strings. Gson fills
 * these from JSON by their SerializedName keys, and the class can be passed between Android
 * components as a Parcelable, which writes and reads the three strings in one fixed order.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class OnBoardingImageFile(
    @SerializedName("bucket")    val bucket: String? = null,
    @SerializedName("path")      val path: String? = null,
    @SerializedName("extention") val extention: String? = null
): Parcelable {

    override fun toString(): String {
        return "${StringDecoder.decode(29182)}$bucket${StringDecoder.decode(29183)}$path${StringDecoder.decode(29184)}$extention)"
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel: bucket, path, then extention. A null field is
     * written as a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucket)
        parcel.writeString(path)
        parcel.writeString(extention)
    }

    class Creator : Parcelable.Creator<OnBoardingImageFile> {
        override fun createFromParcel(parcel: Parcel): OnBoardingImageFile = OnBoardingImageFile(
            bucket = parcel.readString(),
            path = parcel.readString(),
            extention = parcel.readString(),
        )

        override fun newArray(size: Int): Array<OnBoardingImageFile?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingImageFile> = Creator()
    }
}
