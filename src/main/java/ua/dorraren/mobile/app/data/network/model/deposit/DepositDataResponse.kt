/*
 * Holds a deposit list and an empty-state block, and moves both through a Parcel. Each nullable
 * part is written as an int flag (0 absent, 1 present) followed by its payload. createFromParcel
 * must read the fields in exactly the order writeToParcel wrote them.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositDataResponse(
    @SerializedName("data")
    var data: List<DepositData>? = emptyList(),

    @SerializedName("emptyState")
    var emptyStateData: DepositEmptyStateData? = DepositEmptyStateData()
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local so the null check and the loop see the same list, since data is a
        // var.
        val list = data
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then the item count followed by the items
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }

        if (emptyStateData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            emptyStateData?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositDataResponse> {
            override fun createFromParcel(parcel: Parcel): DepositDataResponse {
                // Example: a two-item list arrives as 1, 2, item, item; a leading 0 yields a null
                // list and no count is read.
                val list: ArrayList<DepositData>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(DepositData.CREATOR.createFromParcel(parcel))
                    }
                }
                // The empty-state flag is read only after the whole list, matching the write
                // order.
                return DepositDataResponse(
                    list,
                    if (parcel.readInt() == 0) null else DepositEmptyStateData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(parcel: Int): Array<DepositDataResponse?> {
                return arrayOfNulls(parcel)
            }
        }
    }
}
