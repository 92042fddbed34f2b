/*
 * Holds the parsed result of a verification request. Gson fills the nested Data through its
 * field-level SerializedName names, and every property may be null when its key is absent.
 * Parcelize lets both objects pass between Android components as Parcelables.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

import ua.dorraren.mobile.app.data.network.model.ChallengeType
import ua.dorraren.mobile.app.data.network.model.OTPResult
import ua.dorraren.mobile.app.data.network.model.payment.InitResultType

@Parcelize
data class MiviRixVerifyResponse(
    @field:SerializedName("data") val data: Data?
) : Parcelable {

    @Parcelize
    data class Data(
        @field:SerializedName("result") val result: InitResultType?,
        @field:SerializedName("challengeType") val challengeType: ChallengeType?,
        @field:SerializedName("processId") val processId: String?,
        @field:SerializedName("resultCode") val resultCode: OTPResult?,
        @field:SerializedName("attemptsLeft") val attemptsLeft: Int?,
        @field:SerializedName("reason") val reason: String? = null
    ) : Parcelable {

        /**
         * Puts a decoded fragment before each field in declaration order and closes with ')'. A
         * null field is appended as the text null.
         */
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(8482)).append(result).append(StringDecoder.decode(8483))
                .append(challengeType).append(StringDecoder.decode(8484)).append(processId)
                .append(StringDecoder.decode(8485)).append(resultCode).append(StringDecoder.decode(8486))
                .append(attemptsLeft).append(StringDecoder.decode(8487)).append(reason).append(')').toString()
        }
    }

    override fun toString(): String {
        // Embeds the Data text, which comes from the nested toString, between a decoded prefix and
        // ')'.
        return StringBuilder(StringDecoder.decode(2249)).append(data).append(')').toString()
    }
}
