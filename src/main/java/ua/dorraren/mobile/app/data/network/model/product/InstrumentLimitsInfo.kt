package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.MireLixType
import com.google.gson.annotations.SerializedName

/**
 * Instrument limits info.
 */
data class InstrumentLimitsInfo(

    @SerializedName("mireLixType")
    var _mireLixType: MireLixType? = null

): Parcelable {

    val mireLixType: MireLixType?
        get() = _mireLixType

    /**
     * This changes the backing constructor property, so equals and hashCode change with it.
     */
    fun setLimitsType(type: MireLixType?) {
        _mireLixType = type
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentLimitsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<InstrumentLimitsInfo> {
        /**
         * The !! holds because marker 1 is always followed by a written name.
         */
        override fun createFromParcel(parcel: Parcel) = InstrumentLimitsInfo(
            _mireLixType = if (parcel.readInt() == 0) null
            else MireLixType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentLimitsInfo?>(size)
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(1268)).apply {
            append("$mireLixType")
            append(')')
        }.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // The enum is stored as its name. valueOf throws if that name no longer matches a
        // constant, so renaming a MireLixType constant breaks any parcel written under the old
        // name.
        if (mireLixType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mireLixType!!.name)
        }

    }
}
