/*
 * Holds the list of countries that Gson maps from the data key, and carries it through a Parcel.
 * Each CountryEntity writes and reads its own fields, while this class writes the list header. A
 * null list and an empty list stay distinct: an empty list is written as 1 then 0 and reads back
 * as an empty ArrayList.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class CountriesResponse (
    @field:SerializedName("data")
    val data: List<CountryEntity>? = null
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        // A leading 0 marks a null list; otherwise 1, the size and the elements follow
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two entities, the parcel holds 1, 2, and then three strings per entity.
            parcel.writeInt(data.size)
            for (entity in data) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(8024)).append(data).append(')').toString()
    }

    companion object CREATOR : Parcelable.Creator<CountriesResponse> {
        override fun createFromParcel(parcel: Parcel): CountriesResponse {
            // The list is built as an ArrayList because the reader fills it in place, one entry at
            // a time.
            val list: ArrayList<CountryEntity>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The stored size sets the starting capacity. A size of 0 makes the loop run zero
                // times and gives an empty list, not null.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(CountryEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return CountriesResponse(list)
        }

        override fun newArray(size: Int): Array<CountriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
