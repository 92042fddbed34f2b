/*
 * Models one side of a transaction's details as nested data classes that Gson fills from JSON and
 * Android passes through a Parcel. The outer class holds an instrument type, up to four nested
 * objects (card, account, contract, requisites) and a purpose string. Each class's writeToParcel
 * writes fields in a fixed sequence, and its CREATOR reads them back in that same sequence, so the
 * two must always be changed together. Nested objects are written inline into the same parcel by
 * their parent, and enums travel as their name and are rebuilt with valueOf.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.OffsetDateTime as DateItem

import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional. JSON keys come from SerializedName, and parceling writes a presence
 * flag before each field that is not a plain string.
 */
data class TransactionDetailsSideInfo(
        @SerializedName("type") val type: InstrumentType? = null,
        @SerializedName("card") val card: Card? = null,
        @SerializedName("account") val account: Account? = null,
        @SerializedName("contract") val contract: Contract? = null,
        @SerializedName("requisites") val requisites: Requisites? = null,
        @SerializedName("purpose") val purpose: String? = null,
) : Parcelable {

    /**
     * Card side of the transaction; besides the flagged fields, it carries an expiry date that is
     * parceled as a Serializable without a preceding int.
     */
    data class Card(
            @SerializedName("instrumentHashId") val instrumentHashId: String? = null,
            @SerializedName("productHashId") val productHashId: String? = null,
            @SerializedName("no") val no: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("expiryDate") val expiryDate: DateItem? = null,
            @SerializedName("brand") val brand: CardBrandType? = null,
            @SerializedName("designId") val designId: DesignIdType? = null,
            @SerializedName("restAmount") val restAmount: Balance? = null,
    ) : Parcelable {

        /**
         * Writes fields in constructor order, which the CREATOR below reads positionally. For
         * example, with brand null, designId set and restAmount null, the tail is the ints 0, then
         * 1 plus the design name, then 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(instrumentHashId)
            parcel.writeString(productHashId)
            parcel.writeString(no)
            parcel.writeString(name)
            // writeSerializable records null by itself, so no presence int is written here; the
            // reader casts the result back to DateItem?.
            parcel.writeSerializable(expiryDate)
            // Writes 1 followed by the enum constant's name, or a lone 0 when null, so the reader
            // knows whether a string follows.
            brand?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            designId?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            // Balance writes its own fields into this same parcel, so Balance's reader must
            // consume exactly what it wrote, or every later field is misread.
            restAmount?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        /**
         * Returning 0 declares that no special contents, such as file descriptors, are held.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each flagged field calls readInt first; a nonzero value makes let read the payload,
         * while 0 consumes nothing more and yields null. valueOf throws if the stored name matches
         * no constant, and !! throws if the string read is null.
         */
        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as DateItem?,
                        parcel.readInt().takeIf { it != 0 }?.let { CardBrandType.valueOf(parcel.readString()!!) },
                        parcel.readInt().takeIf { it != 0 }?.let { DesignIdType.valueOf(parcel.readString()!!) },
                        parcel.readInt().takeIf { it != 0 }?.let { Balance.CREATOR.createFromParcel(parcel) },
                )
            }

            /**
             * Builds an array of the requested size filled with nulls, as the Parcelable.Creator
             * contract requires.
             */
            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Account side; like Card but without an expiry date or brand, so its flagged fields are only
     * designId and restAmount.
     */
    data class Account(
            @SerializedName("instrumentHashId") val instrumentHashId: String? = null,
            @SerializedName("productHashId") val productHashId: String? = null,
            @SerializedName("no") val no: String? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("designId") val designId: DesignIdType? = null,
            @SerializedName("restAmount") val restAmount: Balance? = null,
    ) : Parcelable {

        /**
         * The order here is four strings, then the designId flag and name, then the restAmount
         * flag and Balance payload; the reader below mirrors it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(instrumentHashId)
            parcel.writeString(productHashId)
            parcel.writeString(no)
            parcel.writeString(name)
            designId?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            restAmount?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads four strings, then uses the two presence ints to decide whether to read the design
         * name and the Balance.
         */
        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { DesignIdType.valueOf(parcel.readString()!!) },
                        parcel.readInt().takeIf { it != 0 }?.let { Balance.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Contract side; every field is a plain string, so no presence ints are needed.
     */
    data class Contract(
            @SerializedName("contractHashId") val contractHashId: String? = null,
            @SerializedName("contractNo") val contractNo: String? = null,
            @SerializedName("providerCode") val providerCode: String? = null,
            @SerializedName("supplierCode") val supplierCode: String? = null,
            @SerializedName("supplierDescription") val supplierDescription: String? = null,
    ) : Parcelable {

        /**
         * writeString encodes null on its own, so five writes map one to one onto the five
         * readString calls below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contractHashId)
            parcel.writeString(contractNo)
            parcel.writeString(providerCode)
            parcel.writeString(supplierCode)
            parcel.writeString(supplierDescription)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Contract> {
            override fun createFromParcel(parcel: Parcel): Contract {
                return Contract(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Contract?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Requisites side; flagged fields sit between plain strings, so their position in the stream
     * matters as much as their presence.
     */
    data class Requisites(
            @SerializedName("instrumentHashId") val instrumentHashId: String? = null,
            @SerializedName("productHashId") val productHashId: String? = null,
            @SerializedName("no") val no: String? = null,
            @SerializedName("bankname") val bankname: String? = null,
            @SerializedName("designId") val designId: DesignIdType? = null,
            @SerializedName("name") val name: String? = null,
            @SerializedName("taxNo") val taxNo: String? = null,
            @SerializedName("passport") val passport: String? = null,
            @SerializedName("residentCountry") val residentCountry: CountryEntity? = null,
    ) : Parcelable {

        /**
         * The designId flag comes right after bankname, and the residentCountry flag comes last;
         * moving either would shift every read that follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(instrumentHashId)
            parcel.writeString(productHashId)
            parcel.writeString(no)
            parcel.writeString(bankname)
            designId?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            parcel.writeString(name)
            parcel.writeString(taxNo)
            parcel.writeString(passport)
            // CountryEntity serializes itself inline, so its CREATOR must read exactly the bytes
            // written here.
            residentCountry?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Requisites> {
            /**
             * Kotlin evaluates constructor arguments left to right, so these reads happen in the
             * same order as the writes above.
             */
            override fun createFromParcel(parcel: Parcel): Requisites {
                return Requisites(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { DesignIdType.valueOf(parcel.readString()!!) },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { CountryEntity.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<Requisites?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Example: with only card and purpose set, the stream is 0, then 1 plus the card's fields,
     * then 0, 0, 0, then the purpose string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The instrument type travels by name with a presence flag and is restored with valueOf.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // Each nested object is preceded by 1 or 0 and writes its own fields inline, so a nested
        // change alters this object's layout too.
        card?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        account?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        contract?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        requisites?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Purpose is written last as a plain string with no flag.
        parcel.writeString(purpose)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads flag by flag in the order the writer used; a zero flag leaves that property null and
     * skips straight to the next flag.
     */
    companion object CREATOR : Parcelable.Creator<TransactionDetailsSideInfo> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailsSideInfo {
            return TransactionDetailsSideInfo(
                    parcel.readInt().takeIf { it != 0 }?.let { InstrumentType.valueOf(parcel.readString()!!) },
                    parcel.readInt().takeIf { it != 0 }?.let { Card.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { Account.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { Contract.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { Requisites.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
            )
        }

        /**
         * Returns a null-filled array of the given size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<TransactionDetailsSideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
