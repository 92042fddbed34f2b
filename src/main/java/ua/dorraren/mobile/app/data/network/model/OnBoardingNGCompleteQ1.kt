/*
 * Carries a product type code and a product currency for an onboarding completion step. Gson maps
 * both to JSON by their keys, and they are parcelled as two strings in a fixed order.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class OnBoardingNGCompleteQ1(
    @SerializedName("productTypeCode")   val productTypeCode : String? = null,
    @SerializedName("productCurrency")   val productCurrency : String? = null,
): Parcelable {

    override fun toString(): String {
        return "${StringDecoder.decode(17115)}$productTypeCode${StringDecoder.decode(17116)}$productCurrency)"
    }

    override fun describeContents(): Int = 0

    /**
     * productTypeCode is written first and productCurrency second. createFromParcel reads them
     * back in that order, so reordering one side would swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productTypeCode)
        parcel.writeString(productCurrency)
    }

    class Creator : Parcelable.Creator<OnBoardingNGCompleteQ1> {
        override fun createFromParcel(parcel: Parcel): OnBoardingNGCompleteQ1 = OnBoardingNGCompleteQ1(
            productTypeCode = parcel.readString(),
            productCurrency = parcel.readString(),
        )

        override fun newArray(size: Int): Array<OnBoardingNGCompleteQ1?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingNGCompleteQ1> = Creator()
    }
}
