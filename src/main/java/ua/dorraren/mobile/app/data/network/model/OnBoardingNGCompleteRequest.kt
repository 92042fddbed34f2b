/*
 * Defines a request body whose JSON keys come from the Gson @SerializedName annotations, with up
 * to five optional onboarding completion sections under one "data" object. Each level also
 * implements Parcelable by hand. The request writes a presence flag for data, then Data writes a
 * flag and a body for each section in a fixed order, and the private Parcel constructors read the
 * same sequence back. Any change to field order or to a nested type's layout must be made the same
 * way on both sides.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnBoardingNGCompleteRequest(
    @SerializedName("data")
    val data: Data? = null,
) : Parcelable {
    /**
     * Every section may be null, and a null section takes up only its 0 flag in the parcel.
     */
    data class Data(
        @SerializedName("questionary1")
        val completeQuestionnaire1: OnBoardingNGCompleteQ1? = null,
        @SerializedName("questionary2")
        val completeQuestionnaire2: OnBoardingNGCompleteQ2? = null,
        @SerializedName("signing_application")
        val completeSigningApplication: OnBoardingNGCompleteSigningApp? = null,
        @SerializedName("plastic_delivery")
        val completePlasticDelivery: OnBoardingCompletePlasticDelivery? = null,
        @SerializedName("unconfirm")
        val unconfirm: OnBoardingCompleteUnconfirm? = null,
    ) : Parcelable {

        /**
         * Flat three-string record, parceled as code, name, currency, each through writeString so
         * that nulls survive the round trip.
         */
        data class Product(
            @SerializedName("code")
            val code: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("currency")
            val currency: String? = null,
        ) : Parcelable {

            /**
             * Reads the strings in the order writeToParcel wrote them; swapping two lines would
             * silently exchange values rather than fail.
             */
            private constructor(parcel: Parcel) : this(
                code = parcel.readString(),
                name = parcel.readString(),
                currency = parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(name)
                parcel.writeString(currency)
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
                    override fun createFromParcel(parcel: Parcel) = Product(parcel)
                    override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Each section is preceded by an int flag. A nonzero flag means the section's bytes
         * follow, and zero yields null without reading more. The order must match writeToParcel:
         * Q1, Q2, signing, plastic delivery, unconfirm. The last two sections get their creator
         * from kotlinx.parcelize.parcelableCreator instead of a CREATOR field.
         */
        private constructor(parcel: Parcel) : this(
            completeQuestionnaire1 = parcel.readInt().takeIf { it != 0 }
                ?.let { OnBoardingNGCompleteQ1.CREATOR.createFromParcel(parcel) },
            completeQuestionnaire2 = parcel.readInt().takeIf { it != 0 }
                ?.let { OnBoardingNGCompleteQ2.CREATOR.createFromParcel(parcel) },
            completeSigningApplication = parcel.readInt().takeIf { it != 0 }
                ?.let { OnBoardingNGCompleteSigningApp.CREATOR.createFromParcel(parcel) },
            completePlasticDelivery = parcel.readInt().takeIf { it != 0 }
                ?.let { kotlinx.parcelize.parcelableCreator<OnBoardingCompletePlasticDelivery>().createFromParcel(parcel) },
            unconfirm = parcel.readInt().takeIf { it != 0 }
                ?.let { kotlinx.parcelize.parcelableCreator<OnBoardingCompleteUnconfirm>().createFromParcel(parcel) },
        )

        /**
         * Example: if only completeSigningApplication is set, the parcel holds 0, 0, 1, the
         * customerSign string, 0, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (completeQuestionnaire1 == null) 0 else 1)
            completeQuestionnaire1?.writeToParcel(parcel, flags)

            parcel.writeInt(if (completeQuestionnaire2 == null) 0 else 1)
            completeQuestionnaire2?.writeToParcel(parcel, flags)

            parcel.writeInt(if (completeSigningApplication == null) 0 else 1)
            completeSigningApplication?.writeToParcel(parcel, flags)

            parcel.writeInt(if (completePlasticDelivery == null) 0 else 1)
            completePlasticDelivery?.writeToParcel(parcel, flags)

            parcel.writeInt(if (unconfirm == null) 0 else 1)
            unconfirm?.writeToParcel(parcel, flags)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel) = Data(parcel)
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A leading 0 means the parcel held only that flag, so data stays null; otherwise Data reads
     * its own flags next.
     */
    private constructor(parcel: Parcel) : this(
        data = parcel.readInt().takeIf { it != 0 }?.let { Data.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingNGCompleteRequest> =
            object : Parcelable.Creator<OnBoardingNGCompleteRequest> {
                override fun createFromParcel(parcel: Parcel) = OnBoardingNGCompleteRequest(parcel)
                override fun newArray(size: Int): Array<OnBoardingNGCompleteRequest?> =
                    arrayOfNulls(size)
            }
    }
}
