/*
 * Wraps a server list of deposit offers so that Gson can fill it from the data key and Android can
 * pass it through a Parcel. Both the list and each item may be null, so writeToParcel writes a 0/1
 * flag before each of them. createFromParcel must read the flags, the size and the items in
 * exactly that order.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class DepositOfferResponse(
    @SerializedName(K_DATA)
    val data: List<DepositOfferInfo?>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositOfferResponse> {

        private const val K_DATA = "data"

        override fun createFromParcel(parcel: Parcel): DepositOfferResponse {
            var list: ArrayList<DepositOfferInfo?>? = null
            // A leading 0 marks a null list, otherwise its size and the items follow
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // A 0 item flag adds a null entry, so positions are kept. For example, [a,
                    // null] is written as 1, 2, 1, a's fields, 0.
                    list.add(if (parcel.readInt() == 0) null else DepositOfferInfo.CREATOR.createFromParcel(parcel))
                }
            }
            return DepositOfferResponse(list)
        }

        override fun newArray(size: Int): Array<DepositOfferResponse?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (info in data) {
                if (info == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun toString(): String =
        buildString {
            // Prints a decoded prefix, then the list with null items shown as null, then ')'.
            append(StringDecoder.decode(16981))
            append(data)
            append(')')
        }
}
