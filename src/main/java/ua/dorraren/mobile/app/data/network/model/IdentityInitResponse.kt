/*
 * Describes the reply to an identity start request, read from JSON through the Gson key names on
 * each field, and lets the reply and its nested NextFlow, ProcessInfo and OTPData travel inside an
 * Android Parcel. Each writeToParcel puts values into the parcel in a fixed order, and the
 * matching Creator reads them back in that same order, so the two sides must change together.
 * Nullable enums and nested objects are guarded by an int flag, 0 for null and 1 for present, and
 * enums travel as their constant name. Nested objects write themselves straight into the parent's
 * parcel.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class IdentityInitResponse(
    @SerializedName("result")
    val result: FlowStrategy? = null,
    @SerializedName("nextFlow")
    val nextFlow: NextFlow? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        // The text is built from decoded fragments placed between the field values, with a literal
        // closing parenthesis at the end; nested values print through their own toString.
        return "${StringDecoder.decode(20472)}$result${StringDecoder.decode(20473)}$nextFlow)"
    }

    data class NextFlow(
        @SerializedName("flowType")
        val flowType: IdentityType? = null,
        @SerializedName("processInfo")
        val processInfo: ProcessInfo? = null,
        @SerializedName("OTP_BY_SCREEN_AUTH_Data")
        val otpByScreenAuthData: OTPData? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun toString(): String {
            return "${StringDecoder.decode(36110)}$flowType${StringDecoder.decode(36111)}$processInfo" +
                    "${StringDecoder.decode(36112)}$otpByScreenAuthData)"
        }

        /**
         * For example, with flowType null, processInfo present and OTP data null, this writes 0,
         * then 1 followed by ProcessInfo's own fields, then 0; Creator reads the flags at the same
         * points.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (flowType == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(flowType.name)
            }
            if (processInfo == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                processInfo.writeToParcel(parcel, flags)
            }
            if (otpByScreenAuthData == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                otpByScreenAuthData.writeToParcel(parcel, flags)
            }
        }

        data class OTPData(
            @SerializedName("otp")
            val otp: String? = null
        ) : Parcelable {
            override fun toString(): String = "${StringDecoder.decode(17710)}$otp)"

            override fun describeContents(): Int = 0

            /**
             * Only the nullable otp string is written; Parcel.writeString records null itself, so
             * no flag int is needed here.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(otp)
            }

            class Creator : Parcelable.Creator<OTPData> {
                override fun createFromParcel(parcel: Parcel): OTPData = OTPData(parcel.readString())

                override fun newArray(size: Int): Array<OTPData?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OTPData> = Creator()
            }
        }

        data class ProcessInfo(
            @SerializedName("processId")
            val processId: String? = null,
            @SerializedName("flowStrategy")
            val flowStrategy: FlowStrategy? = null,
            @SerializedName("stageCode")
            val stageCode: StageCode? = null
        ) : Parcelable {
            override fun describeContents(): Int = 0

            override fun toString(): String {
                return "${StringDecoder.decode(9456)}$processId${StringDecoder.decode(9457)}$flowStrategy" +
                        "${StringDecoder.decode(9458)}$stageCode)"
            }

            /**
             * processId goes in as a plain nullable string, while each of the two enums gets a 0/1
             * flag before its name.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(processId)
                if (flowStrategy == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(flowStrategy.name)
                }
                if (stageCode == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(stageCode.name)
                }
            }

            class Creator : Parcelable.Creator<ProcessInfo> {
                /**
                 * The argument order matches writeToParcel. valueOf throws
                 * IllegalArgumentException if a stored name matches no constant, and the !! throws
                 * if a flagged name reads back as null.
                 */
                override fun createFromParcel(parcel: Parcel): ProcessInfo = ProcessInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else FlowStrategy.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else StageCode.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int): Array<ProcessInfo?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProcessInfo> = Creator()
            }
        }

        class Creator : Parcelable.Creator<NextFlow> {
            /**
             * ProcessInfo and OTPData are read by calling their CREATOR on the same parcel, so
             * each consumes exactly the values its writeToParcel produced.
             */
            override fun createFromParcel(parcel: Parcel): NextFlow = NextFlow(
                if (parcel.readInt() == 0) null else IdentityType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) ProcessInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) OTPData.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<NextFlow?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextFlow> = Creator()
        }
    }

    /**
     * The top-level layout is a flag and the name for result, then a flag and the inline nextFlow
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(result.name)
        }
        if (nextFlow == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            nextFlow.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<IdentityInitResponse> {
        override fun createFromParcel(parcel: Parcel): IdentityInitResponse = IdentityInitResponse(
            if (parcel.readInt() == 0) null else FlowStrategy.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) NextFlow.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<IdentityInitResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityInitResponse> = Creator()
    }
}
