/*
 * Holds a product's details as Gson parses them from the JSON keys named in @SerializedName, and
 * lets them be passed between Android components as a Parcelable. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Each nullable non-string field is
 * preceded by an int flag, 0 for null and 1 for present, and enums travel as their constant names.
 * Nested LimitsBalance and Instrument objects write and read their own fields inline in the same
 * parcel. LimitsBalance also turns each of its amounts into a SimpleBalance that shares its one
 * currency.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.ProductKindType
import ua.dorraren.mobile.app.utils.amount.SimpleBalance

data class ProductDetails(
    @SerializedName("hashId")
    val hashId: String? = null,
    @SerializedName("customerHashId")
    val customerHashId: String? = null,
    @SerializedName("kind")
    val kind: ProductKindType? = null,
    @SerializedName("instruments")
    val instruments: List<ua.dorraren.mobile.app.data.network.model.product.Instrument>? = null,
    @SerializedName("balance")
    val balance: LimitsBalance? = null,
    @SerializedName("mode")
    val mode: ua.dorraren.mobile.app.data.network.model.product.ProductMode? = null,
    @SerializedName("storeType")
    val storeType: ua.dorraren.mobile.app.data.network.model.product.ProductStoreType? = null,
    @SerializedName("status")
    val status: ua.dorraren.mobile.app.data.network.model.product.ProductStatusType? = null
) : Parcelable {
    /**
     * Reading must mirror writeToParcel field for field: adding or reordering a field in only one
     * of the two misaligns every later read. A flag of 0 gives null; otherwise an enum name is
     * read back with valueOf, which throws if the name no longer matches a constant.
     */
    private constructor(parcel: Parcel) : this(
        hashId = parcel.readString(),
        customerHashId = parcel.readString(),
        kind = if (parcel.readInt() == 0) null else ProductKindType.valueOf(
            parcel.readString()!!
        ),
        instruments = if (parcel.readInt() == 0) null else parcel.readInt()
            .let { size ->
                ArrayList<Instrument>(size).apply {
                    // For instruments, the flag is followed by the list size, then that many
                    // Instrument records are read in sequence, e.g. flag 1, size 2, then two
                    // instruments.
                    repeat(size) {
                        add(Instrument.CREATOR.createFromParcel(parcel))
                    }
                }
            },
        balance = if (parcel.readInt() == 0) null else LimitsBalance.CREATOR.createFromParcel(
            parcel
        ),
        mode = if (parcel.readInt() == 0) null else ProductMode.valueOf(
            parcel.readString()!!
        ),
        storeType = if (parcel.readInt() == 0) null else ProductStoreType.valueOf(
            parcel.readString()!!
        ),
        status = if (parcel.readInt() == 0) null else ProductStatusType.valueOf(
            parcel.readString()!!
        )
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so the two hash ids need no presence flag, unlike the fields
        // below.
        parcel.writeString(hashId)
        parcel.writeString(customerHashId)
        if (kind == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(kind.name)
        }
        if (instruments == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many Instrument
            // records to consume; an empty list writes flag 1 and size 0 and is read back as an
            // empty list, not null.
            parcel.writeInt(instruments.size)
            instruments.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (balance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            balance.writeToParcel(parcel, flags)
        }
        if (mode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(mode.name)
        }
        if (storeType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(storeType.name)
        }
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
    }

    /**
     * 0 means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductDetails> {
        override fun createFromParcel(parcel: Parcel): ProductDetails =
            ProductDetails(parcel)

        override fun newArray(size: Int): Array<ProductDetails?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetails> = Creator()
    }

    /**
     * Balance figures of the product; the amounts are Long values, and all three derived balances
     * share the single currency field.
     */
    data class LimitsBalance(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("amount")
        val amount: Long? = null,
        @SerializedName("currency")
        val currency: CurrencyType? = null,
        @SerializedName("creditLimit")
        val creditLimit: Long? = null,
        @SerializedName("ownAmount")
        val ownAmount: Long? = null
    ) : Parcelable {

        /**
         * Null when amount is null; e.g. amount 1500 gives SimpleBalance(1500, currency), and that
         * currency may itself be null.
         */
        val totalFundsBalance: SimpleBalance?
            get() = amount?.let {
                SimpleBalance(
                    amount = it,
                    currency = currency
                )
            }

        val ownFundsBalance: SimpleBalance?
            get() = ownAmount?.let {
                SimpleBalance(
                    amount = it,
                    currency = currency
                )
            }

        val creditLimitBalance: SimpleBalance?
            get() = creditLimit?.let {
                SimpleBalance(
                    amount = it,
                    currency = currency
                )
            }

        /**
         * Uses the same flag-then-value layout as the outer class: type is a plain nullable
         * string, and each Long and the currency get a 0/1 flag first.
         */
        private constructor(parcel: Parcel) : this(
            type = parcel.readString(),
            amount = if (parcel.readInt() == 0) null else parcel.readLong(),
            currency = if (parcel.readInt() == 0) null else CurrencyType.valueOf(
                parcel.readString()!!
            ),
            creditLimit = if (parcel.readInt() == 0) null else parcel.readLong(),
            ownAmount = if (parcel.readInt() == 0) null else parcel.readLong()
        )

        /**
         * The order here must stay type, amount, currency, creditLimit, ownAmount to match the
         * private constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            if (amount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(amount)
            }
            if (currency == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeString(currency.name)
            }
            if (creditLimit == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(creditLimit)
            }
            if (ownAmount == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeLong(ownAmount)
            }
        }

        override fun describeContents(): Int = 0

        class Creator : Parcelable.Creator<LimitsBalance> {
            override fun createFromParcel(parcel: Parcel): LimitsBalance =
                LimitsBalance(parcel)

            override fun newArray(size: Int): Array<LimitsBalance?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LimitsBalance> = Creator()
        }
    }
}
