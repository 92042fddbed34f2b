/*
 * Carries the product returned by a lock or unlock call and parcels it with a presence flag
 * written ahead of the Product's own fields.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Instrument card lock unlock response.
 */
data class InstrumentCardLockUnlockResponse(

    @SerializedName("product")
    val product: Product? = null

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(491)).apply {
            append("$product")
            append(')')
        }.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes 0 for no product, or 1 and then the product's fields; the Creator below depends
        // on this flag coming first.
        if(product == null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)

            product.writeToParcel(parcel,flags)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentCardLockUnlockResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InstrumentCardLockUnlockResponse> {

        /**
         * Passes the value positionally to the product parameter; any nonzero flag, not only 1, is
         * taken to mean a Product follows.
         */
        override fun createFromParcel(parcel: Parcel) = InstrumentCardLockUnlockResponse(
            if(parcel.readInt() == 0)
                null
            else
                Product.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentCardLockUnlockResponse?>(size)
    }
}
