/*
 * Describes the content shown when there are no deposits: titles, benefit entries and an image,
 * with Parcel support. Titles go through the platform string-list helpers, benefits as a count
 * followed by each item, and the image behind a presence flag. createFromParcel reads these three
 * in the same order.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositEmptyStateData(
    @SerializedName("titles")
    var titles: ArrayList<String>? = ArrayList(),

    @SerializedName("benefits")
    var benefits: ArrayList<DepositBenefits> = ArrayList(),

    @SerializedName("image")
    var image: DepositImage? = DepositImage()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList also records a null list, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(titles)
        // benefits is non-nullable, so it has no presence flag; an empty list writes just 0.
        parcel.writeInt(benefits.size)
        for (item in benefits) {
            item.writeToParcel(parcel, flags)
        }

        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositEmptyStateData> {
            override fun createFromParcel(parcel: Parcel): DepositEmptyStateData {
                val titles = parcel.createStringArrayList()
                val size = parcel.readInt()
                val benefits = ArrayList<DepositBenefits>(size)
                for (i in 0 until size) {
                    // The creator for DepositBenefits is looked up through parcelize on each
                    // iteration, and each pass reads one item.
                    benefits.add(kotlinx.parcelize.parcelableCreator<DepositBenefits>().createFromParcel(parcel))
                }
                return DepositEmptyStateData(
                    titles,
                    benefits,
                    if (parcel.readInt() == 0) null else DepositImage.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(parcel: Int): Array<DepositEmptyStateData?> {
                return arrayOfNulls(parcel)
            }
        }
    }
}
