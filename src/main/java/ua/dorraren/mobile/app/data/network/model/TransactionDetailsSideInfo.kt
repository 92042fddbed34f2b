package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import datetime.DateItem

import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType

import serialization.JsonKeyAnnotation

/**
 * Every field is optional. JSON keys come from JsonKeyAnnotation, and parceling writes a presence
 * flag before each field that is not a plain string.
 */
data class TransactionDetailsSideInfo(
        @JsonKeyAnnotation("type") val type: InstrumentType? = null,
        @JsonKeyAnnotation("card") val card: Card? = null,
        @JsonKeyAnnotation("account") val account: Account? = null,
        @JsonKeyAnnotation("contract") val contract: Contract? = null,
        @JsonKeyAnnotation("requisites") val requisites: Requisites? = null,
        @JsonKeyAnnotation("purpose") val purpose: String? = null,
) : Parcelable {

    data class Card(
            @JsonKeyAnnotation("instrumentHashId") val instrumentHashId: String? = null,
            @JsonKeyAnnotation("productHashId") val productHashId: String? = null,
            @JsonKeyAnnotation("no") val no: String? = null,
            @JsonKeyAnnotation("name") val name: String? = null,
            @JsonKeyAnnotation("expiryDate") val expiryDate: DateItem? = null,
            @JsonKeyAnnotation("brand") val brand: CardBrandType? = null,
            @JsonKeyAnnotation("designId") val designId: DesignIdType? = null,
            @JsonKeyAnnotation("restAmount") val restAmount: Balance? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(instrumentHashId)
            parcel.writeString(productHashId)
            parcel.writeString(no)
            parcel.writeString(name)
            // writeSerializable takes null as well. The cast in createFromParcel relies on
            // DateItem being Serializable.
            parcel.writeSerializable(expiryDate)
            brand?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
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

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                // Arguments are taken positionally in constructor order, which is also the write
                // order above. Only brand, designId and restAmount are behind presence flags.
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

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Account(
            @JsonKeyAnnotation("instrumentHashId") val instrumentHashId: String? = null,
            @JsonKeyAnnotation("productHashId") val productHashId: String? = null,
            @JsonKeyAnnotation("no") val no: String? = null,
            @JsonKeyAnnotation("name") val name: String? = null,
            @JsonKeyAnnotation("designId") val designId: DesignIdType? = null,
            @JsonKeyAnnotation("restAmount") val restAmount: Balance? = null,
    ) : Parcelable {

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

    data class Contract(
            @JsonKeyAnnotation("contractHashId") val contractHashId: String? = null,
            @JsonKeyAnnotation("contractNo") val contractNo: String? = null,
            @JsonKeyAnnotation("providerCode") val providerCode: String? = null,
            @JsonKeyAnnotation("supplierCode") val supplierCode: String? = null,
            @JsonKeyAnnotation("supplierDescription") val supplierDescription: String? = null,
    ) : Parcelable {

        /**
         * Contract holds only strings, which writeString and readString carry even when null, so
         * no presence flags are needed.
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

    data class Requisites(
            @JsonKeyAnnotation("instrumentHashId") val instrumentHashId: String? = null,
            @JsonKeyAnnotation("productHashId") val productHashId: String? = null,
            @JsonKeyAnnotation("no") val no: String? = null,
            @JsonKeyAnnotation("bankname") val bankname: String? = null,
            @JsonKeyAnnotation("designId") val designId: DesignIdType? = null,
            @JsonKeyAnnotation("name") val name: String? = null,
            @JsonKeyAnnotation("taxNo") val taxNo: String? = null,
            @JsonKeyAnnotation("passport") val passport: String? = null,
            @JsonKeyAnnotation("residentCountry") val residentCountry: CountryEntity? = null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(instrumentHashId)
            parcel.writeString(productHashId)
            parcel.writeString(no)
            parcel.writeString(bankname)
            // designId sits between bankname and name here because createFromParcel fills the
            // constructor positionally. Moving it means moving the matching read too.
            designId?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            parcel.writeString(name)
            parcel.writeString(taxNo)
            parcel.writeString(passport)
            residentCountry?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Requisites> {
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
     * Field order and the 1/0 presence flags here must match createFromParcel below exactly. A
     * Parcel carries no field names, so adding, removing or reordering one write shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums go in by constant name and come back through valueOf, so the writing and reading
        // sides must share the same constant names or valueOf throws.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // Nested values are written inline with their own writeToParcel rather than
        // writeParcelable. No class name goes into the parcel, so the reader must call the
        // matching CREATOR directly.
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
        parcel.writeString(purpose)
    }

    /**
     * 0 means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionDetailsSideInfo> {
        override fun createFromParcel(parcel: Parcel): TransactionDetailsSideInfo {
            // Each readInt consumes one presence flag, and takeIf turns 0 into null so the nested
            // read is skipped. The !! after readString only runs after a 1, when the writer always
            // put a name next.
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
         * The returned array is all nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<TransactionDetailsSideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
