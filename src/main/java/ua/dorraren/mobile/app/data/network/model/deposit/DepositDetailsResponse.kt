/*
 * Models the JSON body of a deposit details response, which Gson maps through the @SerializedName
 * keys, and lets the whole object tree pass between Android components as a Parcelable. Each class
 * writes its fields into a Parcel in declaration order, and its CREATOR reads them back in that
 * same order, so every class holds one matched write/read pair. Nullable objects, booleans,
 * numbers and enums are preceded by an int flag, 0 for null and 1 for present. Strings are written
 * without a flag, since Parcel.writeString and readString carry null themselves. Nested types hand
 * off to the child's own writeToParcel and CREATOR, and every toString joins decoded label strings
 * with field values and a closing parenthesis.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.Balance
import ua.dorraren.mobile.app.data.network.model.product.Design
import ua.dorraren.mobile.app.data.network.model.product.Product
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree, and the only level here that wraps everything else. A response whose "data"
 * key is missing or null still parcels, as a single 0 flag.
 */
data class DepositDetailsResponse(
    @SerializedName("data")
    val data: Data?
): Parcelable {
    /**
     * Returning 0 tells the framework that no field holds special contents such as file
     * descriptors. The nested classes follow the same rule.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag tells the reader whether a Data payload follows. Without it, createFromParcel
        // could not tell a null Data from the first bytes of a real one.
        if (data == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * Replaces the toString that the data class would generate. The decoded prefix is followed by
     * the Data's own toString, so printing the root prints the whole tree.
     */
    override fun toString(): String = StringDecoder.decode(35958) + data + ")"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositDetailsResponse> = object :
            Parcelable.Creator<DepositDetailsResponse> {
            override fun createFromParcel(source: Parcel): DepositDetailsResponse {
                // Mirrors writeToParcel. A 0 flag yields null Data, and any other value makes
                // Data.CREATOR consume the payload that follows.
                return DepositDetailsResponse(
                    if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source)
                )
            }

            // Part of the Parcelable.Creator contract. It returns an array of the requested length
            // filled with nulls, so size 0 yields an empty array.
            override fun newArray(size: Int): Array<DepositDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the seven sections of the deposit. Each section is optional, and a section that is
     * absent stays null after both Gson parsing and a parcel round trip.
     */
    data class Data(
        @SerializedName("agreement")
        val agreement: Agreement?,
        @SerializedName("depositFinOperInfo")
        val depositFinOperInfo: DepositFinOperInfo?,
        @SerializedName("infoDetail")
        val infoDetail: InfoDetail?,
        @SerializedName("interestPayInstrumentInfo")
        val interestPayInstrumentInfo: InterestPayInstrumentInfo?,
        @SerializedName("kind")
        val kind: DepositKind?,
        @SerializedName("productId")
        val productId: String?,
        @SerializedName("termDetail")
        val termDetail: TermDetail?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here is agreement, depositFinOperInfo, infoDetail,
         * interestPayInstrumentInfo, kind, productId, termDetail. Data.CREATOR reads in exactly
         * this order, so reordering, adding or removing a field means editing both places
         * together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (agreement == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                agreement.writeToParcel(dest, flags)
            }

            if (depositFinOperInfo == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                depositFinOperInfo.writeToParcel(dest, flags)
            }

            if (infoDetail == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                infoDetail.writeToParcel(dest, flags)
            }

            if (interestPayInstrumentInfo == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                interestPayInstrumentInfo.writeToParcel(dest, flags)
            }

            // The enum goes out as its constant name after a presence flag. The reading side turns
            // it back with DepositKind.valueOf, so renaming a constant changes what a parcel can
            // be read as.
            if (kind == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeString(kind.name)
            }

            // No flag comes before this value; a null productId is carried by writeString itself
            // and comes back as null.
            dest.writeString(productId)

            if (termDetail == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                termDetail.writeToParcel(dest, flags)
            }
        }

        /**
         * Each decoded label comes before its field, in declaration order. Nested sections print
         * through their own toString overrides.
         */
        override fun toString(): String = StringDecoder.decode(14220) + agreement +
                StringDecoder.decode(14221) + depositFinOperInfo +
                StringDecoder.decode(14222) + infoDetail +
                StringDecoder.decode(14223) + interestPayInstrumentInfo +
                StringDecoder.decode(14224) + kind +
                StringDecoder.decode(14225) + productId +
                StringDecoder.decode(14226) + termDetail + ")"

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object :
                Parcelable.Creator<Data> {
                // The arguments are evaluated left to right, which matches the write order. For
                // kind, a 1 flag must be followed by a non-null name that DepositKind knows,
                // because the !! throws NullPointerException on null and valueOf throws
                // IllegalArgumentException on an unknown name.
                override fun createFromParcel(source: Parcel): Data {
                    return Data(
                        if (source.readInt() == 0) null else Agreement.CREATOR.createFromParcel(source),
                        if (source.readInt() == 0) null else DepositFinOperInfo.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else InfoDetail.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else InterestPayInstrumentInfo.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else DepositKind.valueOf(source.readString()!!),
                        source.readString(),
                        if (source.readInt() == 0) null else TermDetail.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<Data?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Both fields are optional. isAvailable keeps three states (true, false, null) across
         * parceling, not two.
         */
        data class Agreement(
            @SerializedName("isAvailable")
            val isAvailable: Boolean?,
            @SerializedName("number")
            val number: String?
        ): Parcelable {
            override fun describeContents(): Int = 0
            /**
             * A Boolean takes two ints: the presence flag, then 1 or 0. For example,
             * Agreement(true, "A1") writes 1, 1, "A1", while Agreement(null, null) writes 0 and
             * then a null string.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (isAvailable == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(if(isAvailable) 1 else 0)
                }
                dest.writeString(number)
            }

            override fun toString(): String = StringDecoder.decode(5396) + isAvailable +
                    StringDecoder.decode(5397) + number + ")"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Agreement> = object :
                    Parcelable.Creator<Agreement> {
                    // Reading the flag first is what keeps null apart from false. The sequence 1,
                    // 0 gives false, and a lone 0 gives null without reading a second int.
                    override fun createFromParcel(source: Parcel): Agreement {
                        return Agreement(
                            if (source.readInt() == 0) null else source.readInt() != 0,
                            source.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<Agreement?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds two optional permission flags and an optional nested config. Null here means the
         * value was not supplied, which is not the same as false.
         */
        data class DepositFinOperInfo(
            @SerializedName("isReplenishAvailable")
            val isReplenishAvailable: Boolean?,
            @SerializedName("isWithdrawalAvailable")
            val isWithdrawalAvailable: Boolean?,
            @SerializedName("replenishAvailableConfig")
            val replenishAvailableConfig: ReplenishAvailableConfig?
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * For (true, null, config) the stream is 1, 1, then 0, then 1 followed by the config's
             * own fields. Each field writes its flag even when it is null, so the reader never
             * loses its place.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (isReplenishAvailable == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(if (isReplenishAvailable) 1 else 0)
                }

                if (isWithdrawalAvailable == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(if (isWithdrawalAvailable) 1 else 0)
                }

                if (replenishAvailableConfig == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    replenishAvailableConfig.writeToParcel(dest, flags)
                }
            }

            override fun toString(): String = StringDecoder.decode(12364) + isReplenishAvailable +
                    StringDecoder.decode(12365) + isWithdrawalAvailable +
                    StringDecoder.decode(12366) + replenishAvailableConfig + ")"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DepositFinOperInfo> = object :
                    Parcelable.Creator<DepositFinOperInfo> {
                    // There are three flag reads, one for each field in write order. The config is
                    // read only when its flag is nonzero.
                    override fun createFromParcel(source: Parcel): DepositFinOperInfo {
                        return DepositFinOperInfo(
                            if (source.readInt() == 0) null else source.readInt() != 0,
                            if (source.readInt() == 0) null else source.readInt() != 0,
                            if (source.readInt() == 0) null else
                                ReplenishAvailableConfig.CREATOR.createFromParcel(source),
                        )
                    }

                    override fun newArray(size: Int): Array<DepositFinOperInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The JSON keys match the field names as spelled, so a server payload must use those
             * exact spellings for Gson to fill them.
             */
            data class ReplenishAvailableConfig(
                @SerializedName("replanishButtonAvalable")
                val replanishButtonAvalable: Boolean?,
                @SerializedName("reasonUnavailableButton")
                val reasonUnavailableButton: String?
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The Boolean gets the flag-plus-value pair. The reason string is written bare and
                 * may be null.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (replanishButtonAvalable == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(if(replanishButtonAvalable) 1 else 0)
                    }
                    dest.writeString(reasonUnavailableButton)
                }

                override fun toString(): String = StringDecoder.decode(27134) + replanishButtonAvalable +
                        StringDecoder.decode(27135) + reasonUnavailableButton + ")"

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ReplenishAvailableConfig> = object:
                        Parcelable.Creator<ReplenishAvailableConfig> {
                        override fun createFromParcel(source: Parcel): ReplenishAvailableConfig {
                            return ReplenishAvailableConfig(
                                if(source.readInt() == 0) null else source.readInt() != 0,
                                source.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<ReplenishAvailableConfig?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }

        /**
         * Holds the display details of the deposit. amount and interestAccuredAmount share the
         * Balance type, and rateInfo is a list whose entries may themselves be null.
         */
        data class InfoDetail(
            @SerializedName("amount")
            val amount: Balance?,
            @SerializedName("design")
            val design: Design?,
            @SerializedName("earlyTerminationAvailable")
            val earlyTerminationAvailable: Boolean?,
            @SerializedName("interestAccuredAmount")
            val interestAccuredAmount: Balance?,
            @SerializedName("interestPaymentType")
            val interestPaymentType: String?,
            @SerializedName("productName")
            val productName: String?,
            @SerializedName("rate")
            val rate: RateTitle?,
            @SerializedName("rateInfo")
            val rateInfo: List<RateInfo?>?,
            @SerializedName("replenishInfo")
            val replenishInfo: ReplenishInfo?,
            @SerializedName("no")
            val no: String?
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order is amount, design, earlyTerminationAvailable, interestAccuredAmount, two
             * bare strings, rate, the rateInfo list, replenishInfo, then the bare no string.
             * InfoDetail.CREATOR depends on this exact sequence.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (amount == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    amount.writeToParcel(dest, flags)
                }

                if (design == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    design.writeToParcel(dest, flags)
                }

                if (earlyTerminationAvailable == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(if (earlyTerminationAvailable) 1 else 0)
                }

                if (interestAccuredAmount == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    interestAccuredAmount.writeToParcel(dest, flags)
                }

                // Both strings go out with no flag, so they are read back with two plain
                // readString calls in the same order.
                dest.writeString(interestPaymentType)
                dest.writeString(productName)

                if (rate == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    rate.writeToParcel(dest, flags)
                }

                // A list takes a presence flag, then its size, then for each element a flag and
                // that element's fields. For example, [RateInfo("a","b"), null] writes 1, 2, 1,
                // "a", "b", 0.
                if (rateInfo == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(rateInfo.size)
                    val iterator = rateInfo.iterator()
                    while (iterator.hasNext()) {
                        val nextItem = iterator.next()
                        // A per-element flag is needed because the list type allows null entries.
                        // Without it, a null entry could not be told apart from a RateInfo's first
                        // string.
                        if (nextItem == null) dest.writeInt(0)
                        else {
                            dest.writeInt(1)
                            nextItem.writeToParcel(dest, flags)
                        }
                    }
                }

                if (replenishInfo == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    replenishInfo.writeToParcel(dest, flags)
                }

                dest.writeString(no)
            }

            /**
             * rateInfo prints through the list's own toString, which wraps the elements' toString
             * output in brackets.
             */
            override fun toString(): String = StringDecoder.decode(14175) + amount +
                    StringDecoder.decode(14176) + design +
                    StringDecoder.decode(14177) + earlyTerminationAvailable +
                    StringDecoder.decode(14178) + interestAccuredAmount +
                    StringDecoder.decode(14179) + interestPaymentType +
                    StringDecoder.decode(14180) + productName +
                    StringDecoder.decode(14181) + rate +
                    StringDecoder.decode(14182) + rateInfo +
                    StringDecoder.decode(14183) + replenishInfo +
                    StringDecoder.decode(14184) + no + ")"

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InfoDetail> = object :
                    Parcelable.Creator<InfoDetail> {
                    // Each nested object is rebuilt by its own CREATOR once its flag is confirmed.
                    // The two Balance fields both use Balance.CREATOR, one after the design and
                    // boolean in between.
                    override fun createFromParcel(source: Parcel): InfoDetail {
                        return InfoDetail(
                            if (source.readInt() == 0) null else Balance.CREATOR.createFromParcel(
                                source
                            ),
                            if (source.readInt() == 0) null else Design.CREATOR.createFromParcel(
                                source
                            ),
                            if (source.readInt() == 0) null else source.readInt() != 0,
                            if (source.readInt() == 0) null else Balance.CREATOR.createFromParcel(
                                source
                            ),
                            source.readString(),
                            source.readString(),
                            if (source.readInt() == 0) null else RateTitle.CREATOR.createFromParcel(
                                source
                            ),
                            if (source.readInt() == 0) null else {
                                // The size is read only after a 1 flag. A size of 0 gives an
                                // empty, non-null list, which stays distinct from a null rateInfo.
                                val size = source.readInt()
                                val listData = ArrayList<RateInfo?>(size)
                                for (i in 0 until size) {
                                    // Every element consumes its own flag before any payload. A 0
                                    // adds null, so the rebuilt list has exactly size entries,
                                    // nulls included, in their written order.
                                    listData.add(
                                        if (source.readInt() == 0) null else
                                            RateInfo.CREATOR.createFromParcel(source)
                                    )
                                }
                                listData
                            },
                            if (source.readInt() == 0) null else ReplenishInfo.CREATOR.createFromParcel(
                                source
                            ),
                            source.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<InfoDetail?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Holds two plain strings, each of which may be null. It is written and read as two
             * bare strings, with no flags.
             */
            data class RateInfo(
                @SerializedName("title")
                val title: String?,
                @SerializedName("value")
                val value: String?
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(title)
                    dest.writeString(value)
                }

                override fun toString(): String = StringDecoder.decode(13159) + title +
                        StringDecoder.decode(13160) + value + ")"

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<RateInfo> = object :
                        Parcelable.Creator<RateInfo> {
                        override fun createFromParcel(source: Parcel): RateInfo {
                            return RateInfo(
                                source.readString(),
                                source.readString()
                            )
                        }

                        override fun newArray(size: Int): Array<RateInfo?> = arrayOfNulls(size)
                    }
                }
            }

            data class RateTitle(
                @SerializedName("description")
                val title: String?,
                @SerializedName("value")
                val value: String?
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes title, then value. The CREATOR passes its two readString results to the
                 * constructor in that same positional order.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(title)
                    dest.writeString(value)
                }

                override fun toString(): String = StringDecoder.decode(30146) + title +
                        StringDecoder.decode(30147) + value + ")"

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<RateTitle> = object :
                        Parcelable.Creator<RateTitle> {
                        override fun createFromParcel(source: Parcel): RateTitle {
                            return RateTitle(source.readString(), source.readString())
                        }

                        override fun newArray(size: Int): Array<RateTitle?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * This class writes its bare string before the flagged object, unlike classes that put
             * flagged fields first. Only this class's own CREATOR needs to match that order.
             */
            data class ReplenishInfo(
                @SerializedName("lastDateOfReplenishment")
                val lastDateOfReplenishment: String?,
                @SerializedName("replenishMaxAmount")
                val replenishMaxAmount: ReplenishMaxAmount?
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * For ("d", null) the stream is "d" followed by a single 0; for ("d", max) it is
                 * "d", 1, then the max amount's fields.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(lastDateOfReplenishment)
                    if (replenishMaxAmount == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        replenishMaxAmount.writeToParcel(dest, flags)
                    }
                }

                override fun toString(): String = StringDecoder.decode(6076) + lastDateOfReplenishment +
                        StringDecoder.decode(6077) + replenishMaxAmount + ")"

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ReplenishInfo> = object :
                        Parcelable.Creator<ReplenishInfo> {
                        // The date string is read first, and only then the flag that decides
                        // whether ReplenishMaxAmount.CREATOR is called.
                        override fun createFromParcel(source: Parcel): ReplenishInfo {
                            return ReplenishInfo(
                                source.readString(),
                                if(source.readInt() == 0) null else
                                    ReplenishMaxAmount.CREATOR.createFromParcel(source)
                                )
                        }

                        override fun newArray(size: Int): Array<ReplenishInfo?> =
                            arrayOfNulls(size)
                    }
                }

                /**
                 * Pairs a CurrencyType enum with a Long amount, and both may be null. The amount
                 * is kept as a raw Long with no scaling applied here.
                 */
                data class ReplenishMaxAmount(
                    @SerializedName("currency")
                    val currency: CurrencyType?,
                    @SerializedName("amount")
                    val amount: Long?
                ): Parcelable {
                    override fun describeContents(): Int = 0
                    /**
                     * The currency goes by constant name and the amount as a 64-bit long, each
                     * behind its own flag. For example, (null, 500) writes 0, then 1, 500L.
                     */
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                        if (currency == null) dest.writeInt(0)
                        else {
                            dest.writeInt(1)
                            dest.writeString(currency.name)
                        }

                        if (amount == null) dest.writeInt(0)
                        else {
                            dest.writeInt(1)
                            dest.writeLong(amount)
                        }
                    }

                    override fun toString(): String = StringDecoder.decode(17305) + currency +
                            StringDecoder.decode(17306) + amount + ")"

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<ReplenishMaxAmount> = object :
                            Parcelable.Creator<ReplenishMaxAmount> {
                            // CurrencyType.valueOf requires a name that matches a current constant
                            // exactly, or it throws. The amount is read with readLong to match
                            // writeLong on the writing side.
                            override fun createFromParcel(source: Parcel): ReplenishMaxAmount {
                                return ReplenishMaxAmount(
                                    if(source.readInt() == 0) null else CurrencyType.valueOf(source.readString()!!),
                                    if(source.readInt() == 0) null else source.readLong()
                                )
                            }

                            override fun newArray(size: Int): Array<ReplenishMaxAmount?> = arrayOfNulls(size)
                        }
                    }
                }
            }
        }

        /**
         * Shows whether the interest payout target can be changed and which Product receives it.
         * The Product nests its own Parcelable layout inside this one.
         */
        data class InterestPayInstrumentInfo(
            @SerializedName("isChangeAvailable")
            val isChangeAvailable: Boolean?,
            @SerializedName("product")
            val product: Product?
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * After the isChangeAvailable pair comes the product flag. Only when that flag is 1 do
             * the Product's own fields follow.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (isChangeAvailable == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeInt(if (isChangeAvailable) 1 else 0)
                }

                if (product == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    product.writeToParcel(dest, flags)
                }
            }

            override fun toString(): String = StringDecoder.decode(8575) + isChangeAvailable +
                    StringDecoder.decode(8576) + product + ")"


            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InterestPayInstrumentInfo> = object :
                    Parcelable.Creator<InterestPayInstrumentInfo> {
                    override fun createFromParcel(source: Parcel): InterestPayInstrumentInfo {
                        return InterestPayInstrumentInfo(
                            if (source.readInt() == 0) null else source.readInt() != 0,
                            if (source.readInt() == 0) null else Product.CREATOR.createFromParcel(
                                source
                            )
                        )
                    }

                    override fun newArray(size: Int): Array<InterestPayInstrumentInfo?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds the deposit's time line as strings, exactly as received, plus an optional progress
         * counter and prolongation switch state. No date parsing happens here.
         */
        data class TermDetail(
            @SerializedName("dateEnd")
            val dateEnd: String?,
            @SerializedName("dateOpening")
            val dateOpening: String?,
            @SerializedName("nextAutoprolongDate")
            val nextAutoprolongDate: String?,
            @SerializedName("progressValue")
            val progressValue: ProgressValue?,
            @SerializedName("prolongationInfo")
            val prolongationInfo: ProlongationInfo?
        ): Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The three date strings go first without flags, then the two flagged objects. The
             * companion CREATOR below reads them in that order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(dateEnd)
                dest.writeString(dateOpening)
                dest.writeString(nextAutoprolongDate)

                if (progressValue == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    progressValue.writeToParcel(dest, flags)
                }

                if (prolongationInfo == null) dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    prolongationInfo.writeToParcel(dest, flags)
                }
            }

            /**
             * Labels and values follow declaration order, and the nested values print through
             * their own toString overrides.
             */
            override fun toString(): String = StringDecoder.decode(19761) + dateEnd +
                    StringDecoder.decode(19762) + dateOpening +
                    StringDecoder.decode(19763) + nextAutoprolongDate +
                    StringDecoder.decode(19764) + progressValue +
                    StringDecoder.decode(19765) + prolongationInfo + ")"


            /**
             * Both Booleans are optional and keep their null state through a round trip, because
             * each is written as a flag plus a value.
             */
            data class ProlongationInfo(
                @SerializedName("isChecked")
                val isChecked: Boolean?,
                @SerializedName("isEnable")
                val isEnable: Boolean?
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * For (false, true) the stream is 1, 0, 1, 1. For (null, null) it is just 0, 0.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (isChecked == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(if (isChecked) 1 else 0)
                    }

                    if (isEnable == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(if (isEnable) 1 else 0)
                    }
                }

                override fun toString(): String  = StringDecoder.decode(6158) + isChecked +
                        StringDecoder.decode(6159) + isEnable + ")"

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ProlongationInfo> = object :
                        Parcelable.Creator<ProlongationInfo> {
                        override fun createFromParcel(source: Parcel): ProlongationInfo {
                            return ProlongationInfo(
                                if (source.readInt() == 0) null else source.readInt() != 0,
                                if (source.readInt() == 0) null else source.readInt() != 0
                            )
                        }

                        override fun newArray(size: Int): Array<ProlongationInfo?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Two optional counters. Nothing here checks that current stays within total or is
             * non-negative; the values are carried exactly as given.
             */
            data class ProgressValue(
                @SerializedName("current")
                val current: Int?,
                @SerializedName("total")
                val total: Int?
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * For (3, 10) the stream is 1, 3, 1, 10. For (3, null) it is 1, 3, 0, and the
                 * reader then yields null for total.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    if (current == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(current)
                    }

                    if (total == null) dest.writeInt(0)
                    else {
                        dest.writeInt(1)
                        dest.writeInt(total)
                    }
                }

                override fun toString(): String = StringDecoder.decode(10796) + current +
                        StringDecoder.decode(10797) + total + ")"

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<ProgressValue> = object :
                        Parcelable.Creator<ProgressValue> {
                        // The flag check comes before each value read, so a null counter uses one
                        // int of the stream and a present one uses two.
                        override fun createFromParcel(source: Parcel): ProgressValue {
                            return ProgressValue(
                                if (source.readInt() == 0) null else source.readInt(),
                                if (source.readInt() == 0) null else source.readInt()
                            )
                        }

                        override fun newArray(size: Int): Array<ProgressValue?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }


            /**
             * This companion is declared after the nested classes, and its position in the source
             * has no effect on how it behaves. It still serves as TermDetail's static CREATOR.
             */
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TermDetail> = object :
                    Parcelable.Creator<TermDetail> {
                    // Three readString calls match the three bare date strings. The nested objects
                    // are then read only when their flags are nonzero.
                    override fun createFromParcel(source: Parcel): TermDetail {
                        return TermDetail(
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            if (source.readInt() == 0) null else ProgressValue.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else ProlongationInfo.CREATOR.createFromParcel(source)
                        )
                    }

                    override fun newArray(size: Int): Array<TermDetail?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
