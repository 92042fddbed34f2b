/*
 * Carries a deposit's header colour and design id through a Parcel, writing the colour behind a
 * presence flag and then the id.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositDesign(
    @SerializedName("headerColor")
    val headerColor: DepositHeaderColor? = DepositHeaderColor(),

    @SerializedName("designId")
    val designId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a null colour so the reader skips DepositHeaderColor.CREATOR; 1 comes before its
        // two strings.
        if (headerColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerColor.writeToParcel(parcel, flags)
        }

        // writeString accepts null, so the id needs no flag of its own, but it must stay after the
        // colour block.
        parcel.writeString(designId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositDesign> {
            override fun createFromParcel(parcel: Parcel): DepositDesign {
                return DepositDesign(
                    if (parcel.readInt() == 0) null else DepositHeaderColor.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(parcel: Int): Array<DepositDesign?> {
                return arrayOfNulls(parcel)
            }
        }
    }
}
