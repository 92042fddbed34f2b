/*
 * Models the counterpart instrument of a transaction as one of four Parcelable shapes, each fixing
 * its InstrumentType through the sealed base constructor. Every subclass writes its fields to a
 * Parcel in a fixed order, and its CREATOR companion reads them back in that same order, so a
 * subclass's two methods must change together. Strings go in directly, since Parcel carries null
 * strings. In Account, Card and Requisites, nullable enums and nested Parcelables get an int flag
 * first; enums travel by name and Card's date by Java serialization.
 */
package ua.dorraren.mobile.app.ui.transaction_details

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime as DateItem
import ua.dorraren.mobile.app.data.network.model.CardBrandType
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.DesignIdType
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType

/**
 * instrumentType is never written to the parcel. Each subclass passes its own constant here, so
 * the type comes back from whichever CREATOR rebuilds the object.
 */
sealed class TransactionDetailsInfo(
    val instrumentType: InstrumentType
) : Parcelable {

    /**
     * Every field defaults to null, so Phone() is valid, and all fields are strings, so no
     * presence flags are needed.
     */
    data class Phone(
        val name: String? = null,
        val id: String? = null,
        val phoneNumber: String? = null,
        val alias: String? = null,
        val iban: String? = null,
        val supplierDescription: String? = null
    ) : TransactionDetailsInfo(InstrumentType.PHONE) {

        /**
         * Named CREATOR so the Android runtime finds it as the static CREATOR field. Reads must
         * follow the write order exactly: name, id, phoneNumber, alias, iban, supplierDescription.
         */
        companion object CREATOR : Parcelable.Creator<Phone> {
            override fun createFromParcel(parcel: Parcel) = Phone(
                name = parcel.readString(),
                id = parcel.readString(),
                phoneNumber = parcel.readString(),
                alias = parcel.readString(),
                iban = parcel.readString(),
                supplierDescription = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Phone>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // readString returns null for a string written as null, so absent fields
                // round-trip without a separate flag.
                parcel.writeString(name)
                parcel.writeString(id)
                parcel.writeString(phoneNumber)
                parcel.writeString(alias)
                parcel.writeString(iban)
                parcel.writeString(supplierDescription)
            }
        }

        /**
         * 0 means the contents hold no file descriptors.
         */
        override fun describeContents() = 0
    }

    data class Account(
        val name: String?,
        val id: String?,
        val productId: String?,
        val number: String?,
        val title: String?,
        val design: DesignIdType?,
        val balance: Balance?
    ) : TransactionDetailsInfo(InstrumentType.ACCOUNT) {

        /**
         * Builds an Account with every field null; written out, that is five null strings followed
         * by two 0 flags.
         */
        constructor() : this(null, null, null, null, null, null, null)

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel) = Account(
                name = parcel.readString(),
                id = parcel.readString(),
                productId = parcel.readString(),
                number = parcel.readString(),
                title = parcel.readString(),
                design = if (parcel.readInt() == 0) null else DesignIdType.valueOf(parcel.readString()!!),
                balance = if (parcel.readInt() != 0) Balance.CREATOR.createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int) = arrayOfNulls<Account>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(id)
                writeString(productId)
                writeString(number)
                writeString(title)
                // Nullable values are prefixed with a presence flag
                if (design == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // The enum goes by name, not ordinal, so reordering DesignIdType constants is
                    // harmless, but renaming one breaks reading a parcel written with the old
                    // name.
                    writeString(design.name)
                }
                if (balance == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Balance writes its own fields here, right after the flag, matching where
                    // createFromParcel calls Balance.CREATOR.
                    balance.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents() = 0
    }

    data class Card(
        val name: String?,
        val id: String?,
        val productId: String?,
        val number: String?,
        val title: String?,
        val holderName: String?,
        val date: DateItem?,
        val brand: CardBrandType?,
        val design: DesignIdType?,
        val balance: Balance?
    ) : TransactionDetailsInfo(InstrumentType.CARD) {

        /**
         * Builds an all-null Card, which writes six null strings, a null serializable and then
         * three 0 flags.
         */
        constructor() : this(null, null, null, null, null, null, null, null, null, null)

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel) = Card(
                name = parcel.readString(),
                id = parcel.readString(),
                productId = parcel.readString(),
                number = parcel.readString(),
                title = parcel.readString(),
                holderName = parcel.readString(),
                date = parcel.readSerializable() as DateItem?,
                brand = if (parcel.readInt() == 0) null else CardBrandType.valueOf(parcel.readString()!!),
                design = if (parcel.readInt() == 0) null else DesignIdType.valueOf(parcel.readString()!!),
                balance = if (parcel.readInt() != 0) Balance.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<Card>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(name)
                writeString(id)
                writeString(productId)
                writeString(number)
                writeString(title)
                writeString(holderName)
                writeSerializable(date)
                if (brand == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(brand.name)
                }
                if (design == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(design.name)
                }
                if (balance == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    balance.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents() = 0
    }

    /**
     * Unlike in Account and Card, the design flag sits between bankName and customerName, and the
     * nested CountryEntity comes last, so reads must keep that interleaving.
     */
    data class Requisites(
        val purpose: String?,
        val id: String?,
        val bic: String?,
        val iban: String?,
        val bankName: String?,
        val design: DesignIdType?,
        val customerName: String?,
        val itn: String?,
        val customerDocument: String?,
        val country: CountryEntity?
    ) : TransactionDetailsInfo(InstrumentType.REQUISITES) {

        constructor() : this(null, null, null, null, null, null, null, null, null, null)

        companion object CREATOR : Parcelable.Creator<Requisites> {
            override fun createFromParcel(parcel: Parcel) = Requisites(
                purpose = parcel.readString(),
                id = parcel.readString(),
                bic = parcel.readString(),
                iban = parcel.readString(),
                bankName = parcel.readString(),
                design = if (parcel.readInt() == 0) null else DesignIdType.valueOf(parcel.readString()!!),
                customerName = parcel.readString(),
                itn = parcel.readString(),
                customerDocument = parcel.readString(),
                country = if (parcel.readInt() != 0) CountryEntity.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<Requisites>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(purpose)
                writeString(id)
                writeString(bic)
                writeString(iban)
                writeString(bankName)
                // This is the presence flag the read side expects before customerName; dropping it
                // would misalign every later read by one int.
                if (design == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(design.name)
                }
                writeString(customerName)
                writeString(itn)
                writeString(customerDocument)
                if (country == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // CountryEntity writes itself after its flag, as the last thing in a
                    // Requisites parcel.
                    country.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents() = 0
    }
}
