/*
 * Carries the answer to a payment initiation request: payment id, result state, challenge type,
 * reason, html3ds and monitoringUrl, all nullable. Gson fills it through the @SerializedName keys.
 * It is passed between Android components as a Parcelable, so writeToParcel and createFromParcel
 * must keep the same field order. The result is the only field that can change after construction,
 * and it is reached through the result property.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import ua.dorraren.mobile.app.data.network.model.ChallengeType

import com.google.gson.annotations.SerializedName

data class PaymentInitResponse(@SerializedName("paymentId") val paymentId: String?=null, @SerializedName("result") private var _result: InitResultType?=null, @SerializedName("challengeType") val challengeType: ChallengeType?=null, @SerializedName("reason") val reason: String?=null, @SerializedName("html3ds") val html3ds: String?=null, @SerializedName("monitoringUrl") val monitoringUrl: String?=null) : Parcelable {
    /**
     * Public read-write access to the private _result. Changing it also changes equals and
     * hashCode, so an instance must not be changed while it is a key in a hash-based collection.
     */
    var result: InitResultType?
        get() = _result
        set(value) { _result = value }

    override fun toString(): String = "${StringDecoder.decode(7255)}$paymentId${StringDecoder.decode(7256)}$_result${StringDecoder.decode(7257)}$challengeType${StringDecoder.decode(7258)}$reason${StringDecoder.decode(7259)}$html3ds${StringDecoder.decode(7260)}$monitoringUrl)"
    override fun describeContents(): Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInitResponse) return false
        if (paymentId != other.paymentId) return false
        if (_result != other._result) return false
        if (challengeType != other.challengeType) return false
        if (reason != other.reason) return false
        if (html3ds != other.html3ds) return false
        if (monitoringUrl != other.monitoringUrl) return false
        return true
    }

    /**
     * The local is named result1 so that it does not shadow the result property. A null field adds
     * 0; if only paymentId is set with hash h, the result is h·31^5.
     */
    override fun hashCode(): Int {
        var result1 = paymentId?.hashCode() ?: 0
        result1 = 31 * result1 + _result.hashCode()
        result1 = 31 * result1 + challengeType.hashCode()
        result1 = 31 * result1 + reason.hashCode()
        result1 = 31 * result1 + html3ds.hashCode()
        result1 = 31 * result1 + monitoringUrl.hashCode()
        return result1
    }
    /**
     * _result and challengeType are written as a 0/1 marker and then the enum name, and the three
     * strings follow directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        if(_result==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeString(_result!!.name) };        if(challengeType==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeString(challengeType.name) };        parcel.writeString(reason)
        parcel.writeString(html3ds)
        parcel.writeString(monitoringUrl)
    }
    class Creator : Parcelable.Creator<PaymentInitResponse> {
        /**
         * Reads in writeToParcel's order, and valueOf throws if a parcelled name no longer matches
         * a constant.
         */
        override fun createFromParcel(parcel: Parcel): PaymentInitResponse = PaymentInitResponse(parcel.readString(), (if (parcel.readInt() == 0) null else InitResultType.valueOf(parcel.readString()!!)), (if (parcel.readInt() == 0) null else ChallengeType.valueOf(parcel.readString()!!)), parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<PaymentInitResponse?> = arrayOfNulls(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<PaymentInitResponse> = Creator() }
}
