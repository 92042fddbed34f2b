/*
 * Response model for a face verification call: Gson fills meta (process id, flow strategy, stage
 * code, address flag) and data (comparison result, similarity, tries remaining, reason and a
 * nested questionary2). Each of the three classes in this file is Parcelable, with writeToParcel
 * emitting fields in declaration order and the matching Creator reading them back in that same
 * order. Enums are stored by their name and restored with valueOf, and Booleans are stored as ints
 * 1 or 0. Questionary2 is written and read through OnBoardingResponse.Data.Questionary2's own
 * parcel methods, so its layout becomes part of this stream.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class OnboardingNGFaceVerificationResponse(
    @SerializedName("meta")
    val meta: Meta? = null,
    @SerializedName("data")
    val data: Data? = null
) : Parcelable {
    data class Meta(
        @SerializedName("processId")
        val processId: String? = null,
        @SerializedName("flowStrategy")
        val flowStrategy: OnBoardingFlowStrategy? = null,
        @SerializedName("stageCode")
        val stageCode: OnBoardingStageCode? = null,
        @SerializedName("actualAddressRequired")
        val actualAddressRequired: Boolean? = null
    ) : Parcelable {
        /**
         * processId goes first without a flag because writeString carries null itself; the reader
         * at the matching position calls readString first.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A leading 0/1 flag marks whether each nullable value follows
            parcel.writeString(processId)
            if (flowStrategy == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum is stored as its constant name; the read side passes this string to
                // valueOf, which throws IllegalArgumentException if it is not a constant name of
                // OnBoardingFlowStrategy.
                parcel.writeString(flowStrategy.name)
            }
            if (stageCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(stageCode.name)
            }
            if (actualAddressRequired == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // After the presence flag, true becomes 1, 1 and false becomes 1, 0, while null is
                // a single 0; the reader treats any nonzero second int as true.
                parcel.writeInt(if (actualAddressRequired) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return StringBuilder().append(StringDecoder.decode(31339)).append(processId).append(StringDecoder.decode(31340)).append(flowStrategy).append(StringDecoder.decode(31341)).append(stageCode).append(StringDecoder.decode(31342)).append(actualAddressRequired).append(')').toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = Creator()
        }

        class Creator : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                // Argument order mirrors writeToParcel: string, flag plus name, flag plus name,
                // flag plus int; moving any argument shifts every read after it.
                return Meta(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // A flag of 1 means a name was written, so readString is expected to
                        // return a string here; if it returns null, !! throws.
                        OnBoardingFlowStrategy.valueOf(parcel.readString()!!)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        OnBoardingStageCode.valueOf(parcel.readString()!!)
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class Data(
        @SerializedName("faceComparisonResult")
        val faceComparisonResult: Boolean? = null,
        @SerializedName("similarity")
        val similarity: Double? = null,
        @SerializedName("triesRemained")
        val triesRemained: Int? = null,
        @SerializedName("reason")
        val reason: String? = null,
        @SerializedName("questionary2")
        val questionary2: OnBoardingResponse.Data.Questionary2? = null
    ) : Parcelable {
        /**
         * Write order: flagged Boolean, flagged Double, flagged Int, reason string without a flag,
         * then flagged questionary2.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (faceComparisonResult == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (faceComparisonResult) 1 else 0)
            }
            if (similarity == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(similarity)
            }
            if (triesRemained == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(triesRemained)
            }
            parcel.writeString(reason)
            if (questionary2 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested object's own fields follow its flag directly; the reader calls
                // Questionary2.CREATOR at the same point in the stream.
                questionary2.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return StringBuilder().append(StringDecoder.decode(4554)).append(faceComparisonResult).append(StringDecoder.decode(4555)).append(similarity).append(StringDecoder.decode(4556)).append(triesRemained).append(StringDecoder.decode(4557)).append(reason).append(StringDecoder.decode(4558)).append(questionary2).append(')').toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Worked trace: false, 0.42, 2, reason, no questionary2 is read as ints 1, 0, then
                // 1 and double 0.42, then 1, 2, then the reason string, then a 0 flag.
                return Data(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        OnBoardingResponse.Data.Questionary2.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * meta is written before data, each behind its own flag, and createFromParcel reads them back
     * in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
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
        // Same pattern as the other toString methods: StringDecoder output for two ids precedes
        // meta and data, and ')' closes the text.
        return StringBuilder().append(StringDecoder.decode(0x6cdc)).append(meta).append(StringDecoder.decode(0x6cdd)).append(data).append(')').toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingNGFaceVerificationResponse> = Creator()
    }

    class Creator : Parcelable.Creator<OnboardingNGFaceVerificationResponse> {
        override fun createFromParcel(parcel: Parcel): OnboardingNGFaceVerificationResponse {
            return OnboardingNGFaceVerificationResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Meta.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() != 0) {
                    Data.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcelable.Creator needs
         * for arrays of this type.
         */
        override fun newArray(size: Int): Array<OnboardingNGFaceVerificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
