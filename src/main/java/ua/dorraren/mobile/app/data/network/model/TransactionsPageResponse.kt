/*
 * Holds one page of transaction events from a JSON response (keys set by Gson's SerializedName) so
 * it can be passed between Android components as a Parcelable and compared in list diffing through
 * DiffItem. The page carries an optional Meta with the page's begin and end timestamps and an
 * optional list of TransactionEvent, and each event may hold an Instrument and an EventIcon. Every
 * class writes its fields in a fixed order in writeToParcel, and its nested Creator must read them
 * back in exactly that order. Nullable enums, numbers, booleans and nested objects are preceded by
 * a presence int, while strings and timestamps rely on Parcel's own null handling. Enums travel as
 * their constant name and are restored with valueOf.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.OffsetDateTime as DateItem
import app.list.items.DiffItem
import strings.StringDecoder
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.utils.amount.Amount

/**
 * Top-level page object; both parts are nullable, so a response missing "meta" or "data" still
 * deserializes, with the missing part left null.
 */
data class TransactionsPageResponse(
    @SerializedName("meta")
    val meta: Meta? = null,

    @SerializedName("data")
    val data: List<TransactionEvent>? = null,
) : Parcelable, DiffItem {

    /**
     * Identity here is full data-class equality, so two pages count as the same list item only
     * when their meta and every event are equal; content comparison reuses that, and no change
     * payload is ever produced.
     */
    override fun sameWith(other: DiffItem) = this == other

    override fun hasSameContentWith(other: DiffItem) = sameWith(other)
    override fun getChangePayload(other: DiffItem): Any? = null

    /**
     * Zero signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = present
        if (meta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Meta is written inline through its own writeToParcel rather than writeParcelable, so
            // the reader has to call Meta.CREATOR directly instead of readParcelable.
            meta.writeToParcel(dest, flags)
        }
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count goes before the elements: two events give 1, 2, then all fields of
            // the first and then the second. An empty list writes 1, 0 while null writes only 0,
            // so the two states stay distinct after a round trip.
            dest.writeInt(data.size)
            for (event in data) {
                event.writeToParcel(dest, flags)
            }
        }
    }

    override fun toString(): String {
        // Builds the text by joining decoded label pieces with each field value and closing with
        // ')'.
        return StringBuilder(StringDecoder.decode(30769))
            .append(meta)
            .append(StringDecoder.decode(30770)).append(data)
            .append(')')
            .toString()
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsPageResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TransactionsPageResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionsPageResponse {
            // Reads mirror writeToParcel exactly: the meta flag and meta fields first, then the
            // list flag, the count, and the events.
            val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            var list: ArrayList<TransactionEvent>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Capacity is preallocated to the written count, and the loop reads exactly that
                // many events, so the next data in the parcel starts right after the last event.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(TransactionEvent.CREATOR.createFromParcel(parcel))
                }
            }
            return TransactionsPageResponse(
                meta = meta,
                data = list
            )
        }

        override fun newArray(size: Int): Array<TransactionsPageResponse?> = arrayOfNulls(size)
    }

    /**
     * One transaction event as sent by the server; every field is optional, and the enum-typed
     * fields depend on the JSON value matching a constant name in the corresponding enum.
     */
    data class TransactionEvent(
        @SerializedName("eventId")
        val eventId: String? = null,

        @SerializedName("eventTimestamp")
        val eventTimestamp: DateItem? = null,

        @SerializedName("eventSource")
        val eventSource: TransactionEventSourceType? = null,

        @SerializedName("productHashId")
        val productHashId: String? = null,

        @SerializedName("type")
        val type: EventType? = null,

        @SerializedName("operationTypeCode")
        val operationTypeCode: OperationType? = null,

        @SerializedName("operationTypeName")
        val operationTypeName: String? = null,

        @SerializedName("operationStateCode")
        val operationStateCode: OperationState? = null,

        @SerializedName("operationStateName")
        val operationStateName: String? = null,

        @SerializedName("merchant")
        val merchant: String? = null,

        @SerializedName("operationIsCancel")
        val operationIsCancel: Boolean? = null,

        @SerializedName("merchantCategoryCode")
        val merchantCategoryCode: TransactionMerchantCategoryCode? = null,

        @SerializedName("merchantCategoryName")
        val merchantCategoryName: String? = null,

        @SerializedName("merchantCategoryDescription")
        val merchantCategoryDescription: String? = null,

        @SerializedName("topMerchantCode")
        val topMerchantCode: String? = null,

        @SerializedName("topMerchantName")
        val topMerchantName: String? = null,

        @SerializedName("topMerchantDescription")
        val topMerchantDescription: String? = null,

        @SerializedName("operationAmt")
        val operationAmt: Long? = null,

        @SerializedName("operationSign")
        val operationSign: OperationSign? = null,

        @SerializedName("operationCcy")
        val operationCcy: CurrencyType? = null,

        @SerializedName("eventTitle")
        val eventTitle: String? = null,

        @SerializedName("eventSubtitle")
        val eventSubtitle: String? = null,

        @SerializedName("instrument")
        val instrument: Instrument? = null,

        @SerializedName("eventIcon")
        val eventIcon: EventIcon? = null,
    ) : Parcelable, Amount, DiffItem {

        // The amount is exposed without its sign, which is kept separately in operationSign; for
        // example an operationAmt of -1500 gives 1500, and a null amount stays null.
        override val amountValue: Long? get() = operationAmt?.let { Math.abs(it) }
        override val amountCurrency: CurrencyType? get() = operationCcy

        // Items are matched by eventId alone, so an updated event with the same id is treated as
        // the same row with changed content; two events whose ids are both null also count as the
        // same item.
        override fun sameWith(other: DiffItem) = other is TransactionEvent && eventId == other.eventId
        override fun hasSameContentWith(other: DiffItem) = this == other
        override fun getChangePayload(other: DiffItem): Any? = null

        override fun describeContents(): Int {
            return 0
        }

        // Field order here is the wire format: adding, removing or moving a field means changing
        // createFromParcel in the same place, or every later field is read from the wrong
        // position.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            // writeSerializable accepts null, so the timestamp needs no separate presence flag.
            dest.writeSerializable(eventTimestamp)
            if (eventSource == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The constant name is stored rather than the ordinal, so reordering enum
                // constants keeps old parcels readable, but renaming one makes valueOf fail on
                // read.
                dest.writeString(eventSource.name)
            }
            dest.writeString(productHashId)
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            if (operationTypeCode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(operationTypeCode.name)
            }
            dest.writeString(operationTypeName)
            if (operationStateCode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(operationStateCode.name)
            }
            dest.writeString(operationStateName)
            dest.writeString(merchant)
            if (operationIsCancel == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A Boolean takes two ints: false is written as 1, 0, true as 1, 1, and null as a
                // single 0.
                dest.writeInt(if (operationIsCancel) 1 else 0)
            }
            if (merchantCategoryCode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(merchantCategoryCode.name)
            }
            dest.writeString(merchantCategoryName)
            dest.writeString(merchantCategoryDescription)
            dest.writeString(topMerchantCode)
            dest.writeString(topMerchantName)
            dest.writeString(topMerchantDescription)
            if (operationAmt == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The flag is an int and the value a long; the reader has to use readLong here to
                // consume the same width.
                dest.writeLong(operationAmt)
            }
            if (operationSign == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(operationSign.name)
            }
            if (operationCcy == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(operationCcy.name)
            }
            dest.writeString(eventTitle)
            dest.writeString(eventSubtitle)
            if (instrument == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Nested objects are written inline after the flag, so the reader calls each
                // nested CREATOR directly.
                instrument.writeToParcel(dest, flags)
            }
            if (eventIcon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                eventIcon.writeToParcel(dest, flags)
            }
        }

        override fun toString(): String {
            // Produces text by alternating decoded label pieces with every field value in
            // declaration order, ending with ')'.
            return StringBuilder(StringDecoder.decode(37066)).append(eventId)
                .append(StringDecoder.decode(37067)).append(eventTimestamp)
                .append(StringDecoder.decode(37068)).append(eventSource)
                .append(StringDecoder.decode(37069)).append(productHashId)
                .append(StringDecoder.decode(37070)).append(type)
                .append(StringDecoder.decode(37071)).append(operationTypeCode)
                .append(StringDecoder.decode(37072)).append(operationTypeName)
                .append(StringDecoder.decode(37073)).append(operationStateCode)
                .append(StringDecoder.decode(37074)).append(operationStateName)
                .append(StringDecoder.decode(37075)).append(merchant)
                .append(StringDecoder.decode(37076)).append(operationIsCancel)
                .append(StringDecoder.decode(37077)).append(merchantCategoryCode)
                .append(StringDecoder.decode(37078)).append(merchantCategoryName)
                .append(StringDecoder.decode(37079)).append(merchantCategoryDescription)
                .append(StringDecoder.decode(37080)).append(topMerchantCode)
                .append(StringDecoder.decode(37081)).append(topMerchantName)
                .append(StringDecoder.decode(37082)).append(topMerchantDescription)
                .append(StringDecoder.decode(37083)).append(operationAmt)
                .append(StringDecoder.decode(37084)).append(operationSign)
                .append(StringDecoder.decode(37085)).append(operationCcy)
                .append(StringDecoder.decode(37086)).append(eventTitle)
                .append(StringDecoder.decode(37087)).append(eventSubtitle)
                .append(StringDecoder.decode(37088)).append(instrument)
                .append(StringDecoder.decode(37089)).append(eventIcon)
                .append(')')
                .toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionEvent> = Creator()
        }

        class Creator : Parcelable.Creator<TransactionEvent> {
            override fun createFromParcel(parcel: Parcel): TransactionEvent {
                // Kotlin evaluates these named arguments in the order they are written here, so
                // the order of these lines is the read order and must stay identical to
                // writeToParcel.
                return TransactionEvent(
                    eventId = parcel.readString(),
                    eventTimestamp = parcel.readSerializable() as DateItem?,
                    eventSource = if (parcel.readInt() == 0) null else TransactionEventSourceType.valueOf(parcel.readString()!!),
                    productHashId = parcel.readString(),
                    type = if (parcel.readInt() == 0) null else EventType.valueOf(parcel.readString()!!),
                    operationTypeCode = if (parcel.readInt() == 0) null else OperationType.valueOf(parcel.readString()!!),
                    operationTypeName = parcel.readString(),
                    operationStateCode = if (parcel.readInt() == 0) null else OperationState.valueOf(parcel.readString()!!),
                    operationStateName = parcel.readString(),
                    merchant = parcel.readString(),
                    operationIsCancel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    merchantCategoryCode = if (parcel.readInt() == 0) null else TransactionMerchantCategoryCode.valueOf(parcel.readString()!!),
                    merchantCategoryName = parcel.readString(),
                    merchantCategoryDescription = parcel.readString(),
                    topMerchantCode = parcel.readString(),
                    topMerchantName = parcel.readString(),
                    topMerchantDescription = parcel.readString(),
                    operationAmt = if (parcel.readInt() == 0) null else parcel.readLong(),
                    operationSign = if (parcel.readInt() == 0) null else OperationSign.valueOf(parcel.readString()!!),
                    operationCcy = if (parcel.readInt() == 0) null else CurrencyType.valueOf(parcel.readString()!!),
                    eventTitle = parcel.readString(),
                    eventSubtitle = parcel.readString(),
                    instrument = if (parcel.readInt() == 0) null else Instrument.CREATOR.createFromParcel(parcel),
                    eventIcon = if (parcel.readInt() == 0) null else EventIcon.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<TransactionEvent?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        data class EventIcon(
            @SerializedName("bucket")
            val bucket: String? = null,

            @SerializedName("path")
            val path: String? = null,

            @SerializedName("extention")
            val extention: String? = null,

            @SerializedName("iconVersion")
            private val _iconVersion: String? = null,
        ) : Parcelable {

            /**
             * Returns the received version, or a decoded default string when the JSON had none, so
             * callers never see null.
             */
            val iconVersion:String
                get() = _iconVersion ?: StringDecoder.decode(5399)

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(bucket)
                dest.writeString(path)
                dest.writeString(extention)
                // The raw backing value is written, not the fallback, so a missing version stays
                // null after a round trip and the default is applied again on read.
                dest.writeString(_iconVersion)
            }

            override fun toString(): String {
                // Joins decoded label pieces with the four raw fields, showing the backing version
                // value rather than the fallback.
                return StringBuilder(StringDecoder.decode(5400)).append(bucket)
                    .append(StringDecoder.decode(5401)).append(path)
                    .append(StringDecoder.decode(5402)).append(extention)
                    .append(StringDecoder.decode(5403)).append(_iconVersion)
                    .append(')')
                    .toString()
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EventIcon> = Creator()
            }

            class Creator : Parcelable.Creator<EventIcon> {
                override fun createFromParcel(parcel: Parcel): EventIcon {
                    // Reads the four strings in the same order they were written; null strings
                    // come back as null.
                    return EventIcon(
                        bucket = parcel.readString(),
                        path = parcel.readString(),
                        extention = parcel.readString(),
                        _iconVersion = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<EventIcon?> = arrayOfNulls(size)
            }
        }

        @Suppress("unused")
        data class Instrument(
            @SerializedName("type")
            val type: InstrumentType? = null,

            @SerializedName("instrumentHashId")
            val instrumentHashId: String? = null,

            @SerializedName("no")
            val no: String? = null,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The type name is written behind a presence flag, followed by the two strings that
             * Parcel can store as null.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (type == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(type.name)
                }
                dest.writeString(instrumentHashId)
                dest.writeString(no)
            }

            override fun toString(): String {
                return StringBuilder(StringDecoder.decode(30638)).append(type)
                    .append(StringDecoder.decode(30639)).append(instrumentHashId)
                    .append(StringDecoder.decode(30640)).append(no)
                    .append(')')
                    .toString()
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Instrument> = Creator()
            }

            class Creator : Parcelable.Creator<Instrument> {
                override fun createFromParcel(parcel: Parcel): Instrument {
                    return Instrument(
                        type = if (parcel.readInt() == 0) null else InstrumentType.valueOf(parcel.readString()!!),
                        instrumentHashId = parcel.readString(),
                        no = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<Instrument?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Time bounds of the returned page; both are optional timestamps.
     */
    data class Meta(
        @SerializedName("pageBegin")
        val pageBegin: DateItem? = null,

        @SerializedName("pageEnd")
        val pageEnd: DateItem? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Both timestamps go through writeSerializable, which accepts null, so Meta writes no
            // presence flags and its reader reads no flags either.
            dest.writeSerializable(pageBegin)
            dest.writeSerializable(pageEnd)
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(14520)).append(pageBegin)
                .append(StringDecoder.decode(14521)).append(pageEnd)
                .append(')')
                .toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = Creator()
        }

        class Creator : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                // The nullable cast accepts the null that readSerializable returns when null was
                // written; it throws ClassCastException if another serializable type sits at this
                // position.
                return Meta(
                    pageBegin = parcel.readSerializable() as DateItem?,
                    pageEnd = parcel.readSerializable() as DateItem?,
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }
}
