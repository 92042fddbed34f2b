/*
 * Response envelope holding an optional product under the JSON key data, which can be written to
 * and read from an Android Parcel. A 0 or 1 flag comes before the product, and reading checks that
 * flag before calling Product.CREATOR.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductResponse(
    @SerializedName("data")
    val data: Product? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // Presence flag: 0 for null, 1 followed by the product
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            // A flag of 1 means the product's own entries follow at once, so this read must stay
            // in step with writeToParcel.
            return ProductResponse(
                if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductResponse> = Creator()
    }
}
