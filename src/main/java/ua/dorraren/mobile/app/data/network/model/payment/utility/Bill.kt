/*
 * Holds one utility bill as parsed by Gson, with each field mapped to the JSON key of the same
 * name, and lets it travel between Android components as a Parcelable. writeToParcel puts the
 * fields into a Parcel in declaration order, and Creator.createFromParcel reads them back in that
 * exact order. The two methods therefore share a fixed layout and must change together. Nullable
 * nested objects and Long amounts are written as a presence int followed by their payload, while
 * Strings rely on the Parcel's own null handling. The sum field is private and is reached only
 * through getSumValue.
 */
package ua.dorraren.mobile.app.data.network.model.payment.utility

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

/**
 * The attribute and billAttribute parameters default to freshly built empty instances rather than
 * null. A Bill created in Kotlin without them therefore writes a presence flag of 1 for each of
 * the eight.
 */
data class Bill(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("billerId")
    val billerId: String? = null,
    @SerializedName("billerName")
    val billerName: String? = null,
    @SerializedName("contractNumber")
    val contractNumber: String? = null,
    @SerializedName("contractHashId")
    val contractHashId: String? = null,
    @SerializedName("contractNumberTitle")
    val contractNumberTitle: String? = null,
    @SerializedName("attribute1")
    val attribute1: Attribute1? = Attribute1(),
    @SerializedName("attribute2")
    val attribute2: Attribute2? = Attribute2(),
    @SerializedName("attribute3")
    val attribute3: Attribute3? = Attribute3(),
    @SerializedName("attribute4")
    val attribute4: Attribute4? = Attribute4(),
    @SerializedName("billAttribute1")
    val billAttribute1: BillAttribute1? = BillAttribute1(),
    @SerializedName("billAttribute2")
    val billAttribute2: BillAttribute2? = BillAttribute2(),
    @SerializedName("billAttribute3")
    val billAttribute3: BillAttribute3? = BillAttribute3(),
    @SerializedName("billAttribute4")
    val billAttribute4: BillAttribute4? = BillAttribute4(),
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("debt")
    val debt: Long? = null,
    @SerializedName("sum")
    private val sum: Long? = null,
    @SerializedName("paidAmount")
    val paidAmount: Long? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("payDate")
    val payDate: String? = null
) : Parcelable {

    // Builds the text by alternating a label from StringDecoder.decode with each field value,
    // using ids 23151 through 23172 in field order, and closes with ')'. Null fields are appended
    // as the text null. The private sum is included, so its value shows here even though only
    // getSumValue exposes it.
    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(23151)).append(id)
                .append(StringDecoder.decode(23152)).append(billerId)
                .append(StringDecoder.decode(23153)).append(billerName)
                .append(StringDecoder.decode(23154)).append(contractNumber)
                .append(StringDecoder.decode(23155)).append(contractHashId)
                .append(StringDecoder.decode(23156)).append(contractNumberTitle)
                .append(StringDecoder.decode(23157)).append(attribute1)
                .append(StringDecoder.decode(23158)).append(attribute2)
                .append(StringDecoder.decode(23159)).append(attribute3)
                .append(StringDecoder.decode(23160)).append(attribute4)
                .append(StringDecoder.decode(23161)).append(billAttribute1)
                .append(StringDecoder.decode(23162)).append(billAttribute2)
                .append(StringDecoder.decode(23163)).append(billAttribute3)
                .append(StringDecoder.decode(23164)).append(billAttribute4)
                .append(StringDecoder.decode(23165)).append(date)
                .append(StringDecoder.decode(23166)).append(description)
                .append(StringDecoder.decode(23167)).append(amount)
                .append(StringDecoder.decode(23168)).append(debt)
                .append(StringDecoder.decode(23169)).append(sum)
                .append(StringDecoder.decode(23170)).append(paidAmount)
                .append(StringDecoder.decode(23171)).append(status)
                .append(StringDecoder.decode(23172)).append(payDate)
                .append(')')
                .toString()
    }

    // Only read access to sum from outside the class; it returns null when sum was never set.
    fun getSumValue(): Long? = sum

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(billerId)
        parcel.writeString(billerName)
        parcel.writeString(contractNumber)
        parcel.writeString(contractHashId)
        parcel.writeString(contractNumberTitle)
        // Each nested object is written as a flag int, then its own writeToParcel output when
        // present. A null attribute1 writes just 0 and nothing more, so the reader must not try to
        // read a payload after it.
        if (attribute1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attribute1.writeToParcel(parcel, flags)
        }
        if (attribute2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attribute2.writeToParcel(parcel, flags)
        }
        if (attribute3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attribute3.writeToParcel(parcel, flags)
        }
        if (attribute4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attribute4.writeToParcel(parcel, flags)
        }
        if (billAttribute1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billAttribute1.writeToParcel(parcel, flags)
        }
        if (billAttribute2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billAttribute2.writeToParcel(parcel, flags)
        }
        if (billAttribute3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billAttribute3.writeToParcel(parcel, flags)
        }
        if (billAttribute4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billAttribute4.writeToParcel(parcel, flags)
        }
        // date and description come after all eight nested objects; moving them would shift every
        // later read in createFromParcel.
        parcel.writeString(date)
        parcel.writeString(description)
        // Longs use the same flag scheme. amount = 1500 writes int 1 then long 1500, while a null
        // amount writes only int 0, and the reader then never calls readLong for it.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount)
        }
        if (debt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(debt)
        }
        if (sum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sum)
        }
        if (paidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(paidAmount)
        }
        // status and payDate are the last values, matching the final two readString calls in
        // createFromParcel.
        parcel.writeString(status)
        parcel.writeString(payDate)
    }

    // Reports no special contents; the value is a fixed 0.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a Bill by passing values to the constructor positionally. Because Kotlin evaluates
    // arguments left to right in declaration order, the reads happen in the same sequence
    // writeToParcel wrote them. Any flag other than 0 counts as present.
    class Creator : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel): Bill {
            // Nullable nested objects and numbers are preceded by a presence flag (0 = null)
            return Bill(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Attribute1.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Attribute2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Attribute3.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Attribute4.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<BillAttribute1>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<BillAttribute2>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<BillAttribute3>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<BillAttribute4>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with null, which Parcel uses when reading
         * arrays of Bill.
         */
        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bill> = Creator()
    }
}
