/*
 * Holds the checkout details returned by the payment API: identifiers, amounts, currencies, rate,
 * precision and a target contract id. Every field is nullable and defaults to null, so a field
 * missing from the JSON stays null. Gson maps JSON keys through @SerializedName, so the property
 * surcharge reads the key "fee" and currencyType reads "currency". The object also moves between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order and with the same null markers, or every later read shifts and returns
 * the wrong values.
 */
package ua.dorraren.mobile.app.data.network.model.payment

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import ua.dorraren.mobile.app.data.network.model.CurrencyType

import com.google.gson.annotations.SerializedName

/**
 * Amounts, fee and rate are whole Long values and precision is an Int; nothing in this class
 * converts them using rate or precision.
 */
data class CheckoutResponse(@SerializedName("paymentId") val paymentId: String?=null, @SerializedName("sourceProductHashId") val sourceProductHashId: String?=null, @SerializedName("targetProductHashId") val targetProductHashId: String?=null, @SerializedName("amount") val amount: Long?=null, @SerializedName("currency") val currencyType: CurrencyType?=null, @SerializedName("purpose") val purpose: String?=null, @SerializedName("fee") val surcharge: Long?=null, @SerializedName("sourceAmount") val sourceAmount: Long?=null, @SerializedName("sourceCurrency") val sourceCurrency: CurrencyType?=null, @SerializedName("targetAmount") val targetAmount: Long?=null, @SerializedName("targetCurrency") val targetCurrency: CurrencyType?=null, @SerializedName("rate") val rate: Long?=null, @SerializedName("precision") val precision: Int?=null, @SerializedName("targetContractHashId") val targetContractHashId: String?=null) : Parcelable {
    /**
     * Builds a readable dump by putting a label string between field values, each label fetched
     * from StringDecoder.decode by a consecutive integer id; null fields print as "null".
     */
    override fun toString(): String = "${StringDecoder.decode(22590)}$paymentId${StringDecoder.decode(22591)}$sourceProductHashId${StringDecoder.decode(22592)}$targetProductHashId${StringDecoder.decode(22593)}$amount${StringDecoder.decode(22594)}$currencyType${StringDecoder.decode(22595)}$purpose${StringDecoder.decode(22596)}$surcharge${StringDecoder.decode(22597)}$sourceAmount${StringDecoder.decode(22598)}$sourceCurrency${StringDecoder.decode(22599)}$targetAmount${StringDecoder.decode(22600)}$targetCurrency${StringDecoder.decode(22601)}$rate${StringDecoder.decode(22602)}$precision${StringDecoder.decode(22603)}$targetContractHashId)"
    override fun describeContents(): Int = 0
    /**
     * Compares all fourteen properties, the same set hashCode folds in, so two equal objects
     * always produce equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutResponse) return false
        if (paymentId != other.paymentId) return false
        if (sourceProductHashId != other.sourceProductHashId) return false
        if (targetProductHashId != other.targetProductHashId) return false
        if (amount != other.amount) return false
        if (currencyType != other.currencyType) return false
        if (purpose != other.purpose) return false
        if (surcharge != other.surcharge) return false
        if (sourceAmount != other.sourceAmount) return false
        if (sourceCurrency != other.sourceCurrency) return false
        if (targetAmount != other.targetAmount) return false
        if (targetCurrency != other.targetCurrency) return false
        if (rate != other.rate) return false
        if (precision != other.precision) return false
        if (targetContractHashId != other.targetContractHashId) return false
        return true
    }

    /**
     * Folds each field into a polynomial with base 31, and a null field adds 0 because Kotlin's
     * hashCode on a nullable receiver returns 0. For example, if only paymentId is set and its
     * hash is h, the result is h·31^13, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = paymentId?.hashCode() ?: 0
        result = 31 * result + sourceProductHashId.hashCode()
        result = 31 * result + targetProductHashId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + currencyType.hashCode()
        result = 31 * result + purpose.hashCode()
        result = 31 * result + surcharge.hashCode()
        result = 31 * result + sourceAmount.hashCode()
        result = 31 * result + sourceCurrency.hashCode()
        result = 31 * result + targetAmount.hashCode()
        result = 31 * result + targetCurrency.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + targetContractHashId.hashCode()
        return result
    }
    /**
     * Nullable Long, Int and enum fields are written as an Int marker, 0 for null, or 1 followed
     * by the value; enums are written by their name. Strings are written directly because
     * Parcel.writeString accepts null. This order is the contract that createFromParcel reads
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeString(sourceProductHashId)
        parcel.writeString(targetProductHashId)
        if(amount==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeLong(amount!!.toLong()) };        if(currencyType==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeString(currencyType.name) };        parcel.writeString(purpose)
        if(surcharge==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeLong(surcharge!!.toLong()) };        if(sourceAmount==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeLong(sourceAmount!!.toLong()) };        if(sourceCurrency==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeString(sourceCurrency.name) };        if(targetAmount==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeLong(targetAmount!!.toLong()) };        if(targetCurrency==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeString(targetCurrency.name) };        if(rate==null) parcel.writeInt(0) else { parcel.writeInt(1)
            parcel.writeLong(rate!!.toLong()) };        if(precision==null) parcel.writeInt(0) else { parcel.writeInt(1)
            // precision is written with writeInt rather than writeLong, so its reader must use
            // readInt to stay aligned.
            parcel.writeInt(precision!!.toInt()) };        parcel.writeString(targetContractHashId)
    }
    /**
     * Reads fields in exactly the order writeToParcel wrote them, and reads the marker Int first
     * for each nullable field that is not a String.
     */
    class Creator : Parcelable.Creator<CheckoutResponse> {
        /**
         * CurrencyType.valueOf throws IllegalArgumentException if the parcelled name is not a
         * current constant. The !! relies on a name always following a 1 marker.
         */
        override fun createFromParcel(parcel: Parcel): CheckoutResponse = CheckoutResponse(parcel.readString(), parcel.readString(), parcel.readString(), (if (parcel.readInt() == 0) null else parcel.readLong()), (if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!)), parcel.readString(), (if (parcel.readInt() == 0) null else parcel.readLong()), (if (parcel.readInt() == 0) null else parcel.readLong()), (if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!)), (if (parcel.readInt() == 0) null else parcel.readLong()), (if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!)), (if (parcel.readInt() == 0) null else parcel.readLong()), (if (parcel.readInt() == 0) null else parcel.readInt()), parcel.readString())
        override fun newArray(size: Int): Array<CheckoutResponse?> = arrayOfNulls(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<CheckoutResponse> = Creator() }
}
