/*
 * Models a city record whose fields Gson fills from JSON keys named in SerializedName, and moves
 * it between Android components through a Parcel. City and its nested Name, District and Region
 * each write and read their own fields. City adds a presence flag before every nested object and
 * hands the same parcel to the nested writer or CREATOR. Write order and read order must stay
 * identical, or every later read takes the wrong value.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a City can be built from any subset of keys.
 */
data class City(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("name")
    val name: Name? = null,
    @field:SerializedName("koatuu")
    val koatuu: String? = null,
    @field:SerializedName("district")
    val district: District? = null,
    @field:SerializedName("region")
    val region: Region? = null
) : Parcelable {

    /**
     * Name has no presence flag of its own; City writes that flag before calling into it.
     */
    data class Name(
        @field:SerializedName("currently")
        val currently: String? = null,
        @field:SerializedName("old")
        val old: String? = null
    ) : Parcelable {

        /**
         * The layout is currently then old, and createFromParcel below reads in that order, so
         * both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currently)
            parcel.writeString(old)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Name> {
            override fun createFromParcel(parcel: Parcel): Name {
                // Kotlin evaluates arguments left to right, so the first readString fills
                // currently and the second fills old.
                return Name(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Name?> {
                return arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            // A null field is appended as the text null rather than skipped, so the output keeps
            // the same shape.
            return StringBuilder(StringDecoder.decode(30410)).append(currently).append(StringDecoder.decode(30411))
                .append(old).append(')').toString()
        }
    }

    /**
     * Uses the same two-string layout as Name: id, then name.
     */
    data class District(
        @field:SerializedName("id")
        val id: String? = null,
        @field:SerializedName("name")
        val name: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(23685)).append(id).append(StringDecoder.decode(23686))
                .append(name).append(')').toString()
        }

        companion object CREATOR : Parcelable.Creator<District> {
            override fun createFromParcel(parcel: Parcel): District {
                // Reads id first, then name, matching writeToParcel above.
                return District(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<District?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Region shares District's layout, so a Region is written and read as two strings, id then
     * name.
     */
    data class Region(
        @field:SerializedName("id")
        val id: String? = null,
        @field:SerializedName("name")
        val name: String? = null
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(10269)).append(id).append(StringDecoder.decode(10270))
                .append(name).append(')').toString()
        }

        companion object CREATOR : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel): Region {
                // Reads id first, then name, matching writeToParcel above.
                return Region(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Each nested object is preceded by a flag: 0 for null, 1 when present
        val name = this.name
        if (name == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested writer appends to this same parcel, so its strings sit right after the
            // flag.
            name.writeToParcel(parcel, flags)
        }
        // koatuu sits between the name block and the district flag, and createFromParcel reads a
        // string at exactly that point.
        parcel.writeString(koatuu)
        val district = this.district
        if (district == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            district.writeToParcel(parcel, flags)
        }
        val region = this.region
        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            region.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Fields appear in constructor order, each behind its own decoded label, and nested
        // objects are rendered through their own toString.
        return StringBuilder(StringDecoder.decode(33779)).append(id).append(StringDecoder.decode(33780)).append(name)
            .append(StringDecoder.decode(33781)).append(koatuu).append(StringDecoder.decode(33782)).append(district)
            .append(StringDecoder.decode(33783)).append(region).append(')').toString()
    }

    companion object CREATOR : Parcelable.Creator<City> {
        /**
         * With name null and district present, the parcel holds id, 0, koatuu, 1, district.id,
         * district.name, then the region flag. Reading takes id, sees 0 and leaves name null,
         * takes koatuu, sees 1 and lets District read two strings, then reads the region flag.
         */
        override fun createFromParcel(parcel: Parcel): City {
            return City(
                parcel.readString(),
                if (parcel.readInt() == 0) null else Name.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else District.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Gives Parcelable users an array of the requested size, with every slot null.
         */
        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
