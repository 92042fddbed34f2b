/*
 * Request body with an answer and a device platform that defaults to ANDROID, named in JSON by
 * SerializedName. As a Parcelable it writes the answer and then the platform's constant name, and
 * Creator reads them back in that order.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OTPChallengeRequest(
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("devicePlatform") val devicePlatform: OSType = OSType.ANDROID
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeString(devicePlatform.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OTPChallengeRequest> {
        override fun createFromParcel(parcel: Parcel): OTPChallengeRequest {
            // No null flag is written because the platform is never null. valueOf rebuilds it from
            // the stored name, and the !! throws if that string reads back null.
            return OTPChallengeRequest(
                parcel.readString(),
                OSType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<OTPChallengeRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPChallengeRequest> = Creator()
    }
}
