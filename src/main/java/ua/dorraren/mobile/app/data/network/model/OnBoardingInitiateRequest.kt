/*
 * Models the request that starts onboarding: an optional Meta carrying login and three more
 * strings, mapped to JSON by Gson keys and parcelled for Android. The outer writeToParcel writes
 * an int flag before handing off to Meta.writeToParcel, and the outer Creator reads that flag
 * first, so both sides must stay in step.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class OnBoardingInitiateRequest(
    @SerializedName("meta") val meta: Meta? = null
): Parcelable {

    data class Meta(
        @SerializedName("login")         val login: String? = null,
        @SerializedName("flowVersion")   val flowVersion: String? = StringDecoder.decode(18973),
        @SerializedName("devicePlatform")val devicePlatform: String? = StringDecoder.decode(18974),
        @SerializedName("mockDataSet")   val mockDataSet: String? = StringDecoder.decode(18975)
    ) : Parcelable {

        override fun toString(): String {
            return "${StringDecoder.decode(18976)}$login${StringDecoder.decode(18977)}$flowVersion${StringDecoder.decode(18978)}$devicePlatform${StringDecoder.decode(18979)}$mockDataSet)"
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(login)
            parcel.writeString(flowVersion)
            parcel.writeString(devicePlatform)
            parcel.writeString(mockDataSet)
        }

        class Creator : Parcelable.Creator<Meta> {
            /**
             * Every field is passed explicitly from the parcel, so the constructor defaults are
             * not used here: a value written as null comes back null.
             */
            override fun createFromParcel(parcel: Parcel): Meta = Meta(
                login = parcel.readString(),
                flowVersion = parcel.readString(),
                devicePlatform = parcel.readString(),
                mockDataSet = parcel.readString(),
            )

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = Creator()
        }
    }//Meta

    override fun toString(): String {
        return "${StringDecoder.decode(25804)}$meta)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks an absent meta. Flag 1 marks a present one, whose four strings follow in
        // the same parcel.
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<OnBoardingInitiateRequest> {
        /**
         * readInt consumes the flag before Meta.CREATOR reads the four strings, and any nonzero
         * flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): OnBoardingInitiateRequest = OnBoardingInitiateRequest(
            meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<OnBoardingInitiateRequest?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingInitiateRequest> = Creator()
    }
}
