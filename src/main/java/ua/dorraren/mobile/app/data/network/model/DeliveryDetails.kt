/*
 * Wraps an optional DeliveryType for parceling. The type is stored by its enum constant name
 * behind a 0/1 presence flag and rebuilt with valueOf.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryDetails(@SerializedName("type") val type: DeliveryType? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            type.let { nnd ->
                if (nnd == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Storing the constant name means renaming an enum constant would make valueOf
                    // throw IllegalArgumentException for parcels written under the old name.
                    writeString(nnd.name)
                }
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DeliveryDetails> {
        override fun createFromParcel(parcel: Parcel) = DeliveryDetails(
            parcel.readInt().let { if (it == 0) null else DeliveryType.valueOf(parcel.readString()!!) }
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryDetails> = Creator()
    }
}
