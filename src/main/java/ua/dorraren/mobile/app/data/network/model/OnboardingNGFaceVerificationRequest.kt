/*
 * Request body for a face verification call: Gson maps the "data" key to a nested Data holding
 * similarityThreshold and image, and both classes implement Parcelable so the request can be
 * passed through a Parcel. Writing and reading use the same field order, with each nullable
 * non-string value preceded by a 0/1 presence int. The outer Creator reads its own flag and then
 * hands the rest of the stream to Data.CREATOR, so the two layouts must change together.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class OnboardingNGFaceVerificationRequest(
    @SerializedName("data")
    val data: Data? = null
) : Parcelable {
    data class Data(
        @SerializedName("similarityThreshold")
        val similarityThreshold: Int? = null,
        @SerializedName("image")
        val image: String? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether the nullable value follows
            if (similarityThreshold == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(similarityThreshold)
            }
            // Parcel.writeString accepts null and readString returns it back, so image needs no
            // separate presence flag.
            parcel.writeString(image)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            // Builds the text from StringDecoder output for ids 34118 and 34119 placed before each
            // field value, closed by ')'.
            return StringBuilder().append(StringDecoder.decode(34118)).append(similarityThreshold).append(StringDecoder.decode(34119)).append(image).append(')').toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates arguments left to right, so the flag is read before the
                // threshold, mirroring writeToParcel; for example threshold 80 is read as 1, 80,
                // and null as a single 0, followed by image.
                return Data(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When data is null only one 0 int is written, and createFromParcel then reads nothing
        // further.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder().append(StringDecoder.decode(14173)).append(data).append(')').toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingNGFaceVerificationRequest> = Creator()
    }

    class Creator : Parcelable.Creator<OnboardingNGFaceVerificationRequest> {
        override fun createFromParcel(parcel: Parcel): OnboardingNGFaceVerificationRequest {
            return OnboardingNGFaceVerificationRequest(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Data.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OnboardingNGFaceVerificationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
