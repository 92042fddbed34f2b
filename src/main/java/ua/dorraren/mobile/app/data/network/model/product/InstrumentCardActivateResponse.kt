/*
 * Carries the product returned after a card activation and parcels it with a presence flag.
 * writeToParcel writes 0 for a null product, or 1 followed by the Product's own parcel form. The
 * Creator reads the flag first and delegates to Product.CREATOR only when it is nonzero.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * Instrument card activate response.
 */
data class InstrumentCardActivateResponse(

    @SerializedName("product")
    val product: Product? = null

): Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InstrumentCardActivateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InstrumentCardActivateResponse> {
        override fun createFromParcel(parcel: Parcel) = InstrumentCardActivateResponse(
            product = if (parcel.readInt() == 0) null
            else Product.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) =
            arrayOfNulls<InstrumentCardActivateResponse?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Builds the text from a decoded prefix, the product's own toString (or "null"), and a
        // closing parenthesis.
        return StringBuilder(StringDecoder.decode(30117)).apply {
            append("$product")
            append(')')
        }.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (product == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            product.writeToParcel(parcel, flags)
        }

    }
}
