/*
 * Wraps a single ProductDetails under the JSON "data" key and makes it Parcelable. A presence int,
 * 0 for null or 1 for present, is written first. When it is 1, the details follow inline, so
 * reading consumes the flag before handing the parcel to ProductDetails.CREATOR.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductDetailsResponse(
    @SerializedName("data")
    val data: ua.dorraren.mobile.app.data.network.model.product.ProductDetails? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        data = if (parcel.readInt() == 0) null else ua.dorraren.mobile.app.data.network.model.product.ProductDetails.CREATOR.createFromParcel(
            parcel
        )
    )

    /**
     * Writing the flag before the payload keeps this layout in step with the private constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ProductDetailsResponse =
            ProductDetailsResponse(parcel)

        override fun newArray(size: Int): Array<ProductDetailsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsResponse> = Creator()
    }
}
