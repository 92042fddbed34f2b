/*
 * Holds one deposit offer, read in through Gson field names, and lets it pass between Android
 * components as a Parcelable. DepositOfferInfo groups a kind, detailed terms in OfferDetails, a
 * list-card summary in OfferListEntity and a product id. Each nested class writes its own fields,
 * and its CREATOR reads them back in exactly the same order. Nullable non-string values are
 * preceded by an int flag, 0 for null and 1 for present, while strings and string lists go
 * straight to Parcel, which stores null on its own. Enums cross the parcel by constant name.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Product

/**
 * Top-level offer. Its parcel layout is the kind flag and name, the offerDetails flag and body,
 * the offerListEntity flag and body, then productId, and the creator below must read them in that
 * order.
 */
data class DepositOfferInfo(
    @SerializedName("kind") val kind: DepositKind?,
    @SerializedName("offerDetails") val offerDetails: OfferDetails?,
    @SerializedName("offerListEntity") val offerListEntity: OfferListEntity?,
    @SerializedName("productId") val productId: String?
) : Parcelable {

    /**
     * Detailed terms of an offer. The constructor defaults (true for autoProlong, empty lists)
     * apply only when Kotlin code leaves those arguments out. The parcel creator passes every
     * argument, so a null written into the parcel comes back as null, not as the default.
     */
    data class OfferDetails(
        @SerializedName("amountInfo") val amountInfo: AmountInfo? = null,
        @SerializedName("autoProlong") val autoProlong: Boolean? = true,
        @SerializedName("defaultRateType") val defaultRateType: DefaultRateType? = null,
        @SerializedName("product") val product: Product? = null,
        @SerializedName("ratesTypes") val ratesTypes: List<RatesType?>? = emptyList(),
        @SerializedName("terms") val terms: List<Term?>? = emptyList()
    ) : Parcelable {

        /**
         * Amount bounds with their currency. All three fields are optional, and each gets its own
         * presence flag in the parcel.
         */
        data class AmountInfo(
            @SerializedName("currency") val currency: CurrencyType?,
            @SerializedName("max") val max: Long?,
            @SerializedName("min") val min: Long?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AmountInfo> = object : Parcelable.Creator<AmountInfo> {

                    // Reads flag-then-value pairs in the writer's order. Example: for currency
                    // null, max 500 and min null, the parcel holds 0, 1, 500L, 0. The first int 0
                    // gives null, the next int 1 leads to readLong returning 500, and the last 0
                    // gives null. The non-null assertion relies on the writer following a 1 flag
                    // with a name.
                    override fun createFromParcel(parcel: Parcel) =
                        AmountInfo(
                            if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null else parcel.readLong()
                        )

                    // Used by the framework to build typed arrays of this class; every slot starts
                    // as null.
                    override fun newArray(size: Int) = arrayOfNulls<AmountInfo?>(size)
                }
            }

            /**
             * The write order here is the contract the creator above depends on. Swapping two
             * blocks would make every later read land on the wrong bytes.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Currency goes out by enum name. Reading uses valueOf, which throws
                // IllegalArgumentException for a name that no constant has, so renaming a constant
                // breaks parcels written with the old name.
                if (currency == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(currency.name)
                }
                // Long values need the flag because Parcel has no null form for primitives.
                if (max == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeLong(max)
                }
                if (min == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeLong(min)
                }
            }

            /**
             * Returns 0 because no field carries a file descriptor.
             */
            override fun describeContents() = 0

            /**
             * Builds text by alternating decoded fragments with the field values and ends with a
             * closing parenthesis. Each value renders through its own toString, and a null renders
             * as the word null.
             */
            override fun toString() : String = (StringDecoder.decode(23175)) + (currency) + (StringDecoder.decode(23176)) + (max) + (StringDecoder.decode(23177)) + (min) + ')'
        }

        /**
         * Default rate choice. It has the same four fields and the same parcel layout as
         * RatesType, but the two are distinct classes, so a DefaultRateType and a RatesType with
         * equal fields are not equal.
         */
        data class DefaultRateType(
            @SerializedName("id") val id: String?,
            @SerializedName("rateTermType") val rateTermType: DepositRateTermType?,
            @SerializedName("termId") val termId: String?,
            @SerializedName("value") val value: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DefaultRateType> = object : Parcelable.Creator<DefaultRateType> {

                    // The string fields are read without flags because readString returns null
                    // wherever writeString was given null. Only the enum in second position
                    // carries a flag.
                    override fun createFromParcel(parcel: Parcel) =
                        DefaultRateType(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else DepositRateTermType.valueOf(parcel.readString()!!),
                            parcel.readString(),
                            parcel.readString()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DefaultRateType?>(size)
                }
            }

            /**
             * id, termId and value may be null and are written as they are. rateTermType needs the
             * flag because its name is written only when it is present.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                if (rateTermType == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(rateTermType.name)
                }
                parcel.writeString(termId)
                parcel.writeString(value)
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(34182)) + (id) + (StringDecoder.decode(34183)) + (rateTermType) + (StringDecoder.decode(34184)) + (termId) + (StringDecoder.decode(34185)) + (value) + ')'
        }

        /**
         * One rate choice inside OfferDetails.ratesTypes. Entries of that list may themselves be
         * null.
         */
        data class RatesType(
            @SerializedName("id") val id: String?,
            @SerializedName("rateTermType") val rateTermType: DepositRateTermType?,
            @SerializedName("termId") val termId: String?,
            @SerializedName("value") val value: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RatesType> = object : Parcelable.Creator<RatesType> {

                    // Same layout as DefaultRateType: a string, a flagged enum name, a string, a
                    // string.
                    override fun createFromParcel(parcel: Parcel) =
                        RatesType(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else DepositRateTermType.valueOf(parcel.readString()!!),
                            parcel.readString(),
                            parcel.readString()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<RatesType?>(size)
                }
            }

            /**
             * Mirrors the creator's order; a change here must be repeated there.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                if (rateTermType == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(rateTermType.name)
                }
                parcel.writeString(termId)
                parcel.writeString(value)
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(11386)) + (id) + (StringDecoder.decode(11387)) + (rateTermType) + (StringDecoder.decode(11388)) + (termId) + (StringDecoder.decode(11389)) + (value) + ')'
        }

        /**
         * Length of a deposit term, given as a unit and an integer count.
         */
        data class Term(
            @SerializedName("id") val id: String?,
            @SerializedName("termUnit") val termUnit: DepositTermUnit?,
            @SerializedName("value") val value: Int?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Term> = object : Parcelable.Creator<Term> {

                    // Example: a Term with id set, unit null and value 12 is read as a string,
                    // then int 0 giving a null unit, then int 1 followed by readInt returning 12.
                    override fun createFromParcel(parcel: Parcel) =
                        Term(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else DepositTermUnit.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<Term?>(size)
                }
            }

            /**
             * Writes the id, then the unit flag and name, then the value flag and int.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                if (termUnit == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(termUnit.name)
                }
                // value is a nullable Int, so a flag comes first. Null writes only 0, which keeps
                // it distinct from a present value of 0, which writes 1 then 0.
                if (value == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(value)
                }
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(34245)) + (id) + (StringDecoder.decode(34246)) + (termUnit) + (StringDecoder.decode(34247)) + (value) + ')'
        }

        /**
         * Creator for OfferDetails. Each nested object is read by its own creator right after its
         * flag, so every nested layout must stay in step with its writer.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferDetails> = object : Parcelable.Creator<OfferDetails> {

                // Lists are read as a flag, a size, then a flag and an entry body for each entry.
                // Example: ratesTypes holding [r, null] arrives as 1, 2, 1, r's fields, 0, giving
                // a two-element list whose second slot is null. MutableList(size) calls the lambda
                // once per index in order, which keeps the reads sequential.
                override fun createFromParcel(parcel: Parcel) =
                    OfferDetails(
                        amountInfo =  if (parcel.readInt() == 0) null else
                            AmountInfo.CREATOR.createFromParcel(parcel),
                        autoProlong = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                        defaultRateType = if (parcel.readInt() == 0) null else
                            DefaultRateType.CREATOR.createFromParcel(parcel),
                        product = if (parcel.readInt() == 0) null else
                            Product.CREATOR.createFromParcel(parcel),
                        ratesTypes =  if (parcel.readInt() == 0) null else
                            MutableList(parcel.readInt()) { if (parcel.readInt() == 0) null else
                                RatesType.CREATOR.createFromParcel(parcel) },
                        terms =  if (parcel.readInt() == 0) null else
                            MutableList(parcel.readInt()) { if (parcel.readInt() == 0) null else
                                Term.CREATOR.createFromParcel(parcel) }
                    )

                override fun newArray(size: Int) = arrayOfNulls<OfferDetails?>(size)
            }
        }

        /**
         * parcel.run lets the body call writeInt directly on the parcel. The block ends in an
         * if-else whose branches yield Unit, so the function returns Unit.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            if (amountInfo == null) writeInt(0) else {
                writeInt(1)
                amountInfo.writeToParcel(parcel, flags)
            }
            // autoProlong takes two ints: the presence flag, then 1 for true or 0 for false. So
            // false is written as 1, 0 and null as a single 0.
            if (autoProlong == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (autoProlong) 1 else 0)
            }
            if (defaultRateType == null) writeInt(0) else {
                writeInt(1)
                defaultRateType.writeToParcel(parcel, flags)
            }
            // Product parcels itself. This relies on Product.CREATOR consuming exactly what
            // Product.writeToParcel writes, or every field after it would be misread.
            if (product == null) writeInt(0) else {
                writeInt(1)
                product.writeToParcel(parcel, flags)
            }

            // The size is written before the entries so the reader knows how many flag-and-entry
            // pairs follow. An empty list writes 1, 0 and no entries, unlike null, which writes
            // only 0.
            if (ratesTypes == null) writeInt(0) else {
                writeInt(1)
                writeInt(ratesTypes.size)
                ratesTypes.iterator().forEach {
                    if (it == null) writeInt(0) else {
                        writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }

            if (terms == null) writeInt(0) else {
                writeInt(1)
                writeInt(terms.size)
                terms.iterator().forEach {
                    if (it == null) writeInt(0) else {
                        writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
        }

        override fun describeContents() = 0

        /**
         * Field-by-field equality. Lists compare by content and order through List.equals, and
         * nested data classes compare by their own fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferDetails) return false

            if (amountInfo != other.amountInfo) return false
            if (autoProlong != other.autoProlong) return false
            if (defaultRateType != other.defaultRateType) return false
            if (product != other.product) return false
            if (ratesTypes != other.ratesTypes) return false
            if (terms != other.terms) return false

            return true
        }

        /**
         * Combines the field hashes with the factor 31, using 0 for a null field. With every field
         * null the result is 0, which matches equals treating such instances as equal.
         */
        override fun hashCode(): Int {
            var result = amountInfo?.hashCode() ?: 0
            result = 31 * result + (autoProlong?.hashCode() ?: 0)
            result = 31 * result + (defaultRateType?.hashCode() ?: 0)
            result = 31 * result + (product?.hashCode() ?: 0)
            result = 31 * result + (ratesTypes?.hashCode() ?: 0)
            result = 31 * result + (terms?.hashCode() ?: 0)
            return result
        }

        /**
         * Nested objects and lists render through their own toString, so the text includes the
         * full nested content.
         */
        override fun toString() : String = (StringDecoder.decode(15389)) + (amountInfo) + (StringDecoder.decode(15390)) + (autoProlong) + (StringDecoder.decode(15391)) + (defaultRateType) + (StringDecoder.decode(15392)) + (product) + (StringDecoder.decode(15393)) + (ratesTypes) + (StringDecoder.decode(15394)) + (terms) + ')'
    }

    /**
     * Offer summary for a list display: amount and rate texts, benefits, currency, design, product
     * name and term.
     */
    data class OfferListEntity(
        @SerializedName("amount") val amount: Amount?,
        @SerializedName("benefits") val benefits: List<String>?,
        @SerializedName("currency") val currency: CurrencyType?,
        @SerializedName("design") val design: Design?,
        @SerializedName("productName") val productName: String?,
        @SerializedName("rate") val rate: Rate?,
        @SerializedName("termDetail") val termDetail: TermDetail?
    ) : Parcelable {

        /**
         * Two optional strings, parceled without flags in declaration order.
         */
        data class Amount(
            @SerializedName("description") val description: String?,
            @SerializedName("value") val value: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Amount> = object : Parcelable.Creator<Amount> {

                    // Reads description then value, matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel) =
                        Amount(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<Amount?>(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
                parcel.writeString(value)
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(3750)) + (description) + (StringDecoder.decode(3751)) + (value) + ')'
        }

        /**
         * Visual design of the offer card: an id and optional header colors.
         */
        data class Design(
            @SerializedName("designId") val designId: String?,
            @SerializedName("headerColor") val headerColor: HeaderColor?
        ) : Parcelable {

            /**
             * The raw colors are private, and the public getters substitute the companion defaults
             * when a raw value is null. equals, hashCode and toString of this data class use the
             * raw values, so a null color and an explicit default string are not equal even though
             * their getters return the same text.
             */
            data class HeaderColor(
                @SerializedName("background") private val _background: String?,
                @SerializedName("foreground") private val _foreground: String?) : Parcelable {

                /**
                 * Non-null: falls back to defaultBackgroundColor each time it is read.
                 */
                val background: String
                    get() = _background ?: defaultBackgroundColor

                /**
                 * Same fallback as background, using defaultForegroundColor.
                 */
                val foreground: String
                    get() = _foreground ?: defaultForegroundColor

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<HeaderColor> = object : Parcelable.Creator<HeaderColor> {
                        override fun createFromParcel(parcel: Parcel) =
                            HeaderColor(parcel.readString(), parcel.readString())
                        override fun newArray(size: Int) = arrayOfNulls<HeaderColor?>(size)
                    }


                    /**
                     * Computed on every access by decoding a fixed entry; nothing is cached.
                     */
                    val defaultBackgroundColor: String
                        get() = StringDecoder.decode(36127)

                    val defaultForegroundColor: String
                        get() = StringDecoder.decode(36128)
                }

                /**
                 * Writes the raw values, not the getters, so a null survives the round trip and
                 * the fallback applies again after reading.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(_background)
                    parcel.writeString(_foreground)
                }
                override fun describeContents() = 0

                /**
                 * Shows the raw values, so a missing color appears as null rather than as its
                 * default.
                 */
                override fun toString() : String = (StringDecoder.decode(16042)) + (_background) + (StringDecoder.decode(16043)) + (_foreground) + ')'
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Design> = object : Parcelable.Creator<Design> {

                    // Reads the designId string first, then the header-color flag and body,
                    // matching writeToParcel.
                    override fun createFromParcel(parcel: Parcel) =
                        Design(
                            designId = parcel.readString(),
                            headerColor = if (parcel.readInt() == 0)
                                null else HeaderColor.CREATOR.createFromParcel(parcel)
                        )

                    override fun newArray(size: Int) = arrayOfNulls<Design?>(size)
                }
            }

            /**
             * The nested HeaderColor writes inline after its flag.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(designId)
                if (headerColor == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    headerColor.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(9575)) + (designId) + (StringDecoder.decode(9576)) + (headerColor) + ')'
        }

        /**
         * Rate text pair, with the same parcel form as Amount.
         */
        data class Rate(
            @SerializedName("description") val description: String?,
            @SerializedName("value") val value: String?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Rate> = object : Parcelable.Creator<Rate> {

                    override fun createFromParcel(parcel: Parcel) =
                        Rate(parcel.readString(), parcel.readString())

                    override fun newArray(size: Int) = arrayOfNulls<Rate?>(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(description)
                parcel.writeString(value)
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(7373)) + (description) + (StringDecoder.decode(7374)) + (value) + ')'
        }

        /**
         * Term shown in the list entity: a prefix string, a flagged unit name and a flagged count.
         */
        data class TermDetail(
            @SerializedName("termPrefix") val termPrefix: String?,
            @SerializedName("termUnit") val termUnit: DepositTermUnit?,
            @SerializedName("termValue") val termValue: Int?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TermDetail> = object : Parcelable.Creator<TermDetail> {

                    // Same read pattern as Term: a plain string, then two flag-guarded values.
                    override fun createFromParcel(parcel: Parcel) =
                        TermDetail(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else DepositTermUnit.valueOf(parcel.readString()!!),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<TermDetail?>(size)
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(termPrefix)
                if (termUnit == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(termUnit.name)
                }
                if (termValue == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(termValue)
                }
            }

            override fun describeContents() = 0

            override fun toString() : String = (StringDecoder.decode(36897)) + (termPrefix) + (StringDecoder.decode(36898)) + (termUnit) + (StringDecoder.decode(36899)) + (termValue) + ')'
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OfferListEntity> = object : Parcelable.Creator<OfferListEntity> {
                // Benefits use createStringArrayList, which returns null when writeStringList was
                // given null, so no separate flag is needed. The other nullable non-string fields
                // each read their flag first.
                override fun createFromParcel(parcel: Parcel) =
                    OfferListEntity(
                        amount = if (parcel.readInt() == 0) null else
                            Amount.CREATOR.createFromParcel(parcel),
                        benefits = parcel.createStringArrayList(),
                        currency = if (parcel.readInt() == 0) null else
                            CurrencyType.valueOf(parcel.readString()!!),
                        design = if (parcel.readInt() == 0) null
                            else Design.CREATOR.createFromParcel(parcel),
                        productName = parcel.readString(),
                        rate = if (parcel.readInt() == 0) null
                            else Rate.CREATOR.createFromParcel(parcel),
                        termDetail = if (parcel.readInt() == 0) null
                            else TermDetail.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<OfferListEntity?>(size)
            }
        }

        /**
         * Order: amount, benefits, currency, design, productName, rate, termDetail. The creator
         * reads the same sequence.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            if (amount == null) writeInt(0) else {
                writeInt(1)
                amount.writeToParcel(parcel, flags)
            }
            // writeStringList stores the count and the strings, or a null marker, by itself.
            writeStringList(benefits)
            if (currency == null) writeInt(0) else {
                writeInt(1)
                writeString(currency.name)
            }
            if (design == null) writeInt(0) else {
                writeInt(1)
                design.writeToParcel(parcel, flags)
            }
            // productName is a plain string, so Parcel handles its null without a flag.
            writeString(productName)
            if (rate == null) writeInt(0) else {
                writeInt(1)
                rate.writeToParcel(parcel, flags)
            }
            if (termDetail == null) writeInt(0) else {
                writeInt(1)
                termDetail.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents() = 0

        /**
         * Same rule as OfferDetails.equals: every field must match, with benefits compared by
         * content and order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferListEntity) return false

            if (amount != other.amount) return false
            if (benefits != other.benefits) return false
            if (currency != other.currency) return false
            if (design != other.design) return false
            if (productName != other.productName) return false
            if (rate != other.rate) return false
            if (termDetail != other.termDetail) return false

            return true
        }

        /**
         * Same 31-based combination as OfferDetails.hashCode, applied across the seven fields in
         * declaration order.
         */
        override fun hashCode(): Int {
            var result = amount?.hashCode() ?: 0
            result = 31 * result + (benefits?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (design?.hashCode() ?: 0)
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (rate?.hashCode() ?: 0)
            result = 31 * result + (termDetail?.hashCode() ?: 0)
            return result
        }

        override fun toString() : String = (StringDecoder.decode(30562)) + (amount) + (StringDecoder.decode(30563)) + (benefits) + (StringDecoder.decode(30564)) + (currency) + (StringDecoder.decode(30565)) + (design) + (StringDecoder.decode(30566)) + (productName) + (StringDecoder.decode(30567)) + (rate) + (StringDecoder.decode(30568)) + (termDetail) + ')'
    }

    /**
     * Entry point for rebuilding a DepositOfferInfo from a parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositOfferInfo> = object : Parcelable.Creator<DepositOfferInfo> {

            // Reads kind, offerDetails, offerListEntity, then productId. A missing nested object
            // costs a single 0 int.
            override fun createFromParcel(parcel: Parcel) =
                DepositOfferInfo(
                    kind = if (parcel.readInt() == 0) null else DepositKind.valueOf(parcel.readString()!!),
                    offerDetails = if (parcel.readInt() == 0) null else OfferDetails.CREATOR.createFromParcel(parcel),
                    offerListEntity = if (parcel.readInt() == 0) null else OfferListEntity.CREATOR.createFromParcel(parcel),
                    productId = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<DepositOfferInfo?>(size)
        }
    }

    /**
     * Nested objects write into the same parcel with the same flags, so their bytes sit inline
     * between the outer fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (kind == null) writeInt(0) else {
            writeInt(1)
            writeString(kind.name)
        }
        if (offerDetails == null) writeInt(0) else {
            writeInt(1)
            offerDetails.writeToParcel(parcel, flags)
        }
        if (offerListEntity == null) writeInt(0) else {
            writeInt(1)
            offerListEntity.writeToParcel(parcel, flags)
        }
        // productId goes last and unflagged, matching the last read in the creator.
        writeString(productId)
    }

    override fun describeContents() = 0

    /**
     * Equal only when all four fields are equal, with nested objects compared structurally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositOfferInfo) return false

        if (kind != other.kind) return false
        if (offerDetails != other.offerDetails) return false
        if (offerListEntity != other.offerListEntity) return false
        if (productId != other.productId) return false

        return true
    }

    /**
     * Example: with kind, offerDetails and offerListEntity null and a productId whose hash is h,
     * result stays 0 through the first three steps (31 * 0 + 0) and ends as h.
     */
    override fun hashCode(): Int {
        var result = kind?.hashCode() ?: 0
        result = 31 * result + (offerDetails?.hashCode() ?: 0)
        result = 31 * result + (offerListEntity?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins decoded fragments with the four fields. The nested objects contribute their own full
     * text.
     */
    override fun toString() : String = (StringDecoder.decode(7798)) + (kind) + (StringDecoder.decode(7799)) + (offerDetails) + (StringDecoder.decode(7800)) + (offerListEntity) + (StringDecoder.decode(7801)) + (productId) + ')'
}
