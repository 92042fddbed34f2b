/*
 * Carries the customer signature for the signing-application section, serialized by Gson under
 * "customerSign" and parceled as that single string.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Complete Signing Application Data Model
 */
data class OnBoardingNGCompleteSigningApp(
    @SerializedName("customerSign")
    val customerSign: String? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        customerSign = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(customerSign)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OnBoardingNGCompleteSigningApp> {
        override fun createFromParcel(parcel: Parcel) = OnBoardingNGCompleteSigningApp(parcel)
        override fun newArray(size: Int): Array<OnBoardingNGCompleteSigningApp?> = arrayOfNulls(size)
    }
}
