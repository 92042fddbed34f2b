/*
 * Holds a server reply made of a result, a challenge type, a process id, an OTP result code, a
 * reason, attempts left, a resend delay and deposit data, and lets it travel through Android
 * Parcels. The outer class only writes a 0/1 presence flag before its nested Data. Data writes
 * each nullable enum or number behind its own flag, enums as their names, and strings bare.
 * Data.CREATOR must read in exactly the order Data.writeToParcel writes, or every later field is
 * read from the wrong place.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.data.network.model.OTPResult
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType

/**
 * Gson fills data from the data key. A null data stays null after a Parcel round trip because of
 * the leading flag.
 */
data class MiviRixChallengeResponse(
    @SerializedName(K_DATA)
    val data: Data?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun toString() = StringBuilder(StringDecoder.decode(12368)).append(data).append(')').toString()

    /**
     * Every constructor field is nullable, so a key missing from the JSON leaves that field null
     * instead of failing.
     */
    data class Data(
        @SerializedName(K_RESULT)
        val result: InitResultType?,
        @SerializedName(K_CHALLENGE_TYPE)
        val challengeType: ChallengeType?,
        @SerializedName(K_PROCESS_ID)
        val processId: String?,
        @SerializedName(K_RESULT_CODE)
        val resultCode: OTPResult?,
        @SerializedName(K_REASON)
        val reason: String?,
        @SerializedName(K_ATTEMPTS_LEFT)
        val attemptsLeft: Int?,
        @SerializedName(K_SECONDS_TO_RESEND)
        private val _secondsToResend: Int?,
        @SerializedName(K_PRODUCT)
        private val deposit: DepositData?
    ) : Parcelable {

        // Falls back to 60 when the server sent no secondsToResend: null gives 60, and 30 gives
        // 30. toString and the parcel use the raw field, so null survives a round trip.
        val secondsToResend: Int
            get() = _secondsToResend ?: DEFAULT_AVG_SMS_DELIVERY_TIME_INTERVAL

        override fun describeContents() = 0

        // Each nullable value is preceded by 0 when absent or 1 when present
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Enums are written as their names. On reading, valueOf throws
            // IllegalArgumentException if a name no longer matches a constant.
            if (result == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(result.name)
            }
            if (challengeType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(challengeType.name)
            }
            // processId and reason need no flag, because writeString and readString carry null
            // themselves.
            parcel.writeString(processId)
            if (resultCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(resultCode.name)
            }
            parcel.writeString(reason)
            if (attemptsLeft == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(attemptsLeft)
            }
            if (_secondsToResend == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_secondsToResend)
            }
            if (deposit == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // DepositData writes its own fields after the flag. The flag tells the reader
                // whether to call DepositData.CREATOR at all.
                deposit.writeToParcel(parcel, flags)
            }
        }

        override fun toString() = StringBuilder(StringDecoder.decode(6564))
            .append(result)
            .append(StringDecoder.decode(6565)).append(challengeType)
            .append(StringDecoder.decode(6566)).append(processId)
            .append(StringDecoder.decode(6567)).append(resultCode)
            .append(StringDecoder.decode(6568)).append(reason)
            .append(StringDecoder.decode(6569)).append(attemptsLeft)
            .append(StringDecoder.decode(6570)).append(_secondsToResend)
            .append(StringDecoder.decode(6571)).append(deposit)
            .append(')').toString()

        companion object CREATOR : Parcelable.Creator<Data> {
            // Named arguments are evaluated in the order they are written, which matches the write
            // order, so each flag read is followed by its own value read.
            override fun createFromParcel(parcel: Parcel): Data =
                Data(
                    result = if (parcel.readInt() == 0) null else InitResultType.valueOf(parcel.readString()!!),
                    challengeType = if (parcel.readInt() == 0) null else ChallengeType.valueOf(parcel.readString()!!),
                    processId = parcel.readString(),
                    resultCode = if (parcel.readInt() == 0) null else OTPResult.valueOf(parcel.readString()!!),
                    reason = parcel.readString(),
                    attemptsLeft = if (parcel.readInt() == 0) null else parcel.readInt(),
                    _secondsToResend = if (parcel.readInt() == 0) null else parcel.readInt(),
                    deposit = if (parcel.readInt() != 0) DepositData.CREATOR.createFromParcel(parcel) else null
                )

            override fun newArray(size: Int): Array<Data?> =
                arrayOfNulls(size)

            // Read only by secondsToResend, when the field is absent.
            private const val DEFAULT_AVG_SMS_DELIVERY_TIME_INTERVAL = 60 // sec

            private const val K_RESULT = "result"
            private const val K_CHALLENGE_TYPE = "challengeType"
            private const val K_PROCESS_ID = "processId"
            private const val K_RESULT_CODE = "resultCode"
            private const val K_REASON = "reason"
            private const val K_ATTEMPTS_LEFT = "attemptsLeft"
            private const val K_SECONDS_TO_RESEND = "secondsToResend"
            // Binds the JSON key product to the deposit field.
            private const val K_PRODUCT = "product"
        }
    }

    companion object CREATOR : Parcelable.Creator<MiviRixChallengeResponse> {
        override fun createFromParcel(parcel: Parcel): MiviRixChallengeResponse =
            MiviRixChallengeResponse(
                data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<MiviRixChallengeResponse?> = arrayOfNulls(size)

        private const val K_DATA = "data"
    }
}
