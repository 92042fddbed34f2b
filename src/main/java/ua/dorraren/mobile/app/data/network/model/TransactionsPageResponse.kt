package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import date.DateItem
import app.list.items.DiffItem
import gwjl.f_2
import json.JsonKeyAnnotation
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.utils.amount.Amount

data class TransactionsPageResponse(
    @JsonKeyAnnotation("meta")
    val meta: Meta? = null,

    @JsonKeyAnnotation("data")
    val data: List<TransactionEvent>? = null,
) : Parcelable, DiffItem {

    /**
     * The page has no id of its own, so identity falls back to full equality and content equality
     * is the same test.
     */
    override fun sameWith(other: DiffItem) = this == other

    override fun hasSameContentWith(other: DiffItem) = sameWith(other)
    override fun getChangePayload(other: DiffItem): Any? = null

    /**
     * 0 means no file descriptors are written into the parcel.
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
            meta.writeToParcel(dest, flags)
        }
        // A null list writes flag 0; an empty list writes flag 1 and size 0, so null and empty
        // stay distinct after a round trip.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (event in data) {
                event.writeToParcel(dest, flags)
            }
        }
    }

    override fun toString(): String {
        return StringBuilder(f_2.a(30769))
            .append(meta)
            .append(f_2.a(30770)).append(data)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsPageResponse> = Creator()
    }

    class Creator : Parcelable.Creator<TransactionsPageResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionsPageResponse {
            // Meta is read inline through its own Creator, with no class name in the parcel, so
            // the writer must call meta.writeToParcel directly.
            val meta = if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
            var list: ArrayList<TransactionEvent>? = null
            // Flag 0 leaves list null; otherwise exactly size events are read, matching the count
            // written before them.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Presizing to the parceled count avoids regrowth; a negative count makes
                // ArrayList throw IllegalArgumentException.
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

    data class TransactionEvent(
        @JsonKeyAnnotation("eventId")
        val eventId: String? = null,

        @JsonKeyAnnotation("eventTimestamp")
        val eventTimestamp: DateItem? = null,

        @JsonKeyAnnotation("eventSource")
        val eventSource: TransactionEventSourceType? = null,

        @JsonKeyAnnotation("productHashId")
        val productHashId: String? = null,

        @JsonKeyAnnotation("type")
        val type: EventType? = null,

        @JsonKeyAnnotation("operationTypeCode")
        val operationTypeCode: OperationType? = null,

        @JsonKeyAnnotation("operationTypeName")
        val operationTypeName: String? = null,

        @JsonKeyAnnotation("operationStateCode")
        val operationStateCode: OperationState? = null,

        @JsonKeyAnnotation("operationStateName")
        val operationStateName: String? = null,

        @JsonKeyAnnotation("merchant")
        val merchant: String? = null,

        @JsonKeyAnnotation("operationIsCancel")
        val operationIsCancel: Boolean? = null,

        @JsonKeyAnnotation("merchantCategoryCode")
        val merchantCategoryCode: TransactionMerchantCategoryCode? = null,

        @JsonKeyAnnotation("merchantCategoryName")
        val merchantCategoryName: String? = null,

        @JsonKeyAnnotation("merchantCategoryDescription")
        val merchantCategoryDescription: String? = null,

        @JsonKeyAnnotation("topMerchantCode")
        val topMerchantCode: String? = null,

        @JsonKeyAnnotation("topMerchantName")
        val topMerchantName: String? = null,

        @JsonKeyAnnotation("topMerchantDescription")
        val topMerchantDescription: String? = null,

        @JsonKeyAnnotation("operationAmt")
        val operationAmt: Long? = null,

        @JsonKeyAnnotation("operationSign")
        val operationSign: OperationSign? = null,

        @JsonKeyAnnotation("operationCcy")
        val operationCcy: CurrencyType? = null,

        @JsonKeyAnnotation("eventTitle")
        val eventTitle: String? = null,

        @JsonKeyAnnotation("eventSubtitle")
        val eventSubtitle: String? = null,

        @JsonKeyAnnotation("instrument")
        val instrument: Instrument? = null,

        @JsonKeyAnnotation("eventIcon")
        val eventIcon: EventIcon? = null,
    ) : Parcelable, Amount, DiffItem {

        // Always non-negative for ordinary values, e.g. -1500 gives 1500; the direction is carried
        // separately by operationSign.
        override val amountValue: Long? get() = operationAmt?.let { Math.abs(it) }
        override val amountCurrency: CurrencyType? get() = operationCcy

        // Identity is the eventId alone, so two events that both lack an eventId count as the same
        // item.
        override fun sameWith(other: DiffItem) = other is TransactionEvent && eventId == other.eventId
        // Content comparison uses full data-class equality, so a change in any field, nested ones
        // included, counts as changed.
        override fun hasSameContentWith(other: DiffItem) = this == other
        override fun getChangePayload(other: DiffItem): Any? = null

        override fun describeContents(): Int {
            return 0
        }

        // Order here is the wire format read back by Creator.createFromParcel; strings go
        // unflagged because writeString carries null itself, while enums, Long, Boolean and nested
        // objects get a 0/1 presence flag first.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            dest.writeSerializable(eventTimestamp)
            if (eventSource == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Enums travel by name, so renaming or removing a constant makes valueOf throw
                // IllegalArgumentException when an older parcel is read back.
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
                // Boolean takes two ints: the presence flag, then 1 for true or 0 for false.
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
                instrument.writeToParcel(dest, flags)
            }
            if (eventIcon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Nested parcelables are written inline after their flag and read back through
                // their own CREATOR in the same position.
                eventIcon.writeToParcel(dest, flags)
            }
        }

        override fun toString(): String {
            return StringBuilder(f_2.a(37066)).append(eventId)
                .append(f_2.a(37067)).append(eventTimestamp)
                .append(f_2.a(37068)).append(eventSource)
                .append(f_2.a(37069)).append(productHashId)
                .append(f_2.a(37070)).append(type)
                .append(f_2.a(37071)).append(operationTypeCode)
                .append(f_2.a(37072)).append(operationTypeName)
                .append(f_2.a(37073)).append(operationStateCode)
                .append(f_2.a(37074)).append(operationStateName)
                .append(f_2.a(37075)).append(merchant)
                .append(f_2.a(37076)).append(operationIsCancel)
                .append(f_2.a(37077)).append(merchantCategoryCode)
                .append(f_2.a(37078)).append(merchantCategoryName)
                .append(f_2.a(37079)).append(merchantCategoryDescription)
                .append(f_2.a(37080)).append(topMerchantCode)
                .append(f_2.a(37081)).append(topMerchantName)
                .append(f_2.a(37082)).append(topMerchantDescription)
                .append(f_2.a(37083)).append(operationAmt)
                .append(f_2.a(37084)).append(operationSign)
                .append(f_2.a(37085)).append(operationCcy)
                .append(f_2.a(37086)).append(eventTitle)
                .append(f_2.a(37087)).append(eventSubtitle)
                .append(f_2.a(37088)).append(instrument)
                .append(f_2.a(37089)).append(eventIcon)
                .append(')')
                .toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionEvent> = Creator()
        }

        class Creator : Parcelable.Creator<TransactionEvent> {
            override fun createFromParcel(parcel: Parcel): TransactionEvent {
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
            @JsonKeyAnnotation("bucket")
            val bucket: String? = null,

            @JsonKeyAnnotation("path")
            val path: String? = null,

            @JsonKeyAnnotation("extention")
            val extention: String? = null,

            @JsonKeyAnnotation("iconVersion")
            private val _iconVersion: String? = null,
        ) : Parcelable {

            /**
             * Non-null view of _iconVersion, falling back to a fixed default when the server sends
             * none.
             */
            val iconVersion:String
                get() = _iconVersion ?: f_2.a(5399)

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(bucket)
                dest.writeString(path)
                dest.writeString(extention)
                // The raw nullable value is parceled rather than iconVersion, so a missing version
                // stays null and the default is reapplied after a round trip.
                dest.writeString(_iconVersion)
            }

            override fun toString(): String {
                return StringBuilder(f_2.a(5400)).append(bucket)
                    .append(f_2.a(5401)).append(path)
                    .append(f_2.a(5402)).append(extention)
                    .append(f_2.a(5403)).append(_iconVersion)
                    .append(')')
                    .toString()
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<EventIcon> = Creator()
            }

            class Creator : Parcelable.Creator<EventIcon> {
                override fun createFromParcel(parcel: Parcel): EventIcon {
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
            @JsonKeyAnnotation("type")
            val type: InstrumentType? = null,

            @JsonKeyAnnotation("instrumentHashId")
            val instrumentHashId: String? = null,

            @JsonKeyAnnotation("no")
            val no: String? = null,
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (type == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // Instrument type uses the same flag-then-name encoding as the enums in
                    // TransactionEvent.
                    dest.writeString(type.name)
                }
                dest.writeString(instrumentHashId)
                dest.writeString(no)
            }

            override fun toString(): String {
                return StringBuilder(f_2.a(30638)).append(type)
                    .append(f_2.a(30639)).append(instrumentHashId)
                    .append(f_2.a(30640)).append(no)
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

    data class Meta(
        @JsonKeyAnnotation("pageBegin")
        val pageBegin: DateItem? = null,

        @JsonKeyAnnotation("pageEnd")
        val pageEnd: DateItem? = null,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeSerializable handles null itself, so no presence flag is needed; DateItem must
            // be Serializable for this to work.
            dest.writeSerializable(pageBegin)
            dest.writeSerializable(pageEnd)
        }

        override fun toString(): String {
            return StringBuilder(f_2.a(14520)).append(pageBegin)
                .append(f_2.a(14521)).append(pageEnd)
                .append(')')
                .toString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = Creator()
        }

        class Creator : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(
                    pageBegin = parcel.readSerializable() as DateItem?,
                    pageEnd = parcel.readSerializable() as DateItem?,
                )
            }

            override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
    }
}
