/*
 * Models a country that Gson fills from the id, name and iso keys, and stores it in a Parcel as
 * three strings in that order. isUkraine tests the iso code against a fixed value from
 * StringDecoder.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class CountryEntity(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("iso")
    val iso: String? = null
) : Parcelable {
    fun isUkraine(): Boolean {
        // On Strings, == compares content and is case-sensitive, so only an exact match of iso
        // returns true.
        return iso == StringDecoder.decode(8652)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(iso)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(8653)).append(id).append(StringDecoder.decode(8654)).append(name)
            .append(StringDecoder.decode(8655)).append(iso).append(')').toString()
    }

    companion object CREATOR : Parcelable.Creator<CountryEntity> {
        override fun createFromParcel(parcel: Parcel): CountryEntity {
            // The three reads follow the write order of id, name and iso, and arguments are
            // evaluated left to right.
            return CountryEntity(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CountryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
