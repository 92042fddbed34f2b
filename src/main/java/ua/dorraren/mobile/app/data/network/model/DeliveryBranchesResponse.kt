/*
 * Models the JSON response that Gson maps from the "data" object: a settlement with its name,
 * district, region, numeric koatuu and list of delivery branches. Each class can be written to an
 * Android Parcel and rebuilt by its own Creator, which reads values in exactly the order
 * writeToParcel wrote them. A nullable nested object, Long or list is preceded by an int flag (0
 * for null, 1 for present). Nullable strings are written directly because Parcel stores null
 * strings itself. Changing the order of any write without changing the matching read breaks
 * rebuilding.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryBranchesResponse(
    @SerializedName("data") val data: Data? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The flag lets the Creator decide whether to read a Data payload at all; with no
            // flag, a null data would leave nothing to tell the reader to skip.
            data.let { nnd ->
                if (nnd == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    nnd.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents() = 0

    data class Data(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: Name? = null,
        @SerializedName("koatuu") val koatuu: Long? = null,
        @SerializedName("district") val district: District? = null,
        @SerializedName("region") val region: Region? = null,
        @SerializedName("deliveryBranches") val deliveryBranchesList: List<DeliveryBranch?>? = null
    ) : Parcelable {
        /**
         * Writes id, name, koatuu, district, region and then the branch list, in that order.
         * Data.Creator reads them back in the same sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // Needs no presence flag because writeString accepts null and readString returns
                // it.
                writeString(id)
                name.let { nnd ->
                    if (nnd == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        nnd.writeToParcel(dest, flags)
                    }
                }
                // A primitive long cannot hold null, so the flag tells absent apart from a real
                // value such as 0.
                koatuu.let { nnd ->
                    if (nnd == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeLong(nnd)
                    }
                }
                district.let { nnd ->
                    if (nnd == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        nnd.writeToParcel(dest, flags)
                    }
                }
                region.let { nnd ->
                    if (nnd == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        nnd.writeToParcel(dest, flags)
                    }
                }
                // Writes the list as a flag, a size and then one flag plus payload per element.
                // For example, [branch, null] becomes 1, 2, 1, <branch fields>, 0, while a null
                // list is only 0.
                deliveryBranchesList.let { nnd ->
                    if (nnd == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(nnd.size)
                        nnd.forEach {
                            if (it == null) {
                                writeInt(0)
                            } else {
                                writeInt(1)
                                // The branch writes its own fields, and DeliveryBranch.CREATOR
                                // reads them back in the loop below.
                                it.writeToParcel(dest, flags)
                            }
                        }
                    }
                }
            }
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<Data> {
            /**
             * Each argument reads one flag, then reads the payload only when the flag is non-zero,
             * which mirrors the writes in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = Data(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else Name.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() as Long },
                parcel.readInt().let { if (it == 0) null else District.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else Region.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { listNotNull ->
                    if (listNotNull == 0) {
                        null
                    } else {
                        // The size written before the elements sets both the loop count and the
                        // list's initial capacity.
                        val nnValueCount = parcel.readInt()
                        ArrayList<DeliveryBranch?>(nnValueCount).apply {
                            repeat(nnValueCount) {
                                // Each element's own flag decides between reading a DeliveryBranch
                                // and adding null, so null entries keep their positions.
                                parcel.readInt().let { valueNotNull ->
                                    if (valueNotNull != 0) {
                                        add(DeliveryBranch.CREATOR.createFromParcel(parcel))
                                    } else {
                                        add(null)
                                    }
                                }
                            }
                        }
                    }
                }
            )

            /**
             * Returns an array of the requested size filled with nulls.
             */
            override fun newArray(size: Int) = arrayOfNulls<Data>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }

        /**
         * Holds the current and old forms of the name. Both are written as nullable strings,
         * currently first.
         */
        data class Name(
            @SerializedName("currently") val currently: String? = null,
            @SerializedName("old") val old: String? = null
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeString(currently)
                    writeString(old)
                }
            }

            override fun describeContents() = 0

            class Creator : Parcelable.Creator<Name> {
                override fun createFromParcel(parcel: Parcel) = Name(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Name>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Name> = Creator()
            }
        }

        /**
         * Writes id, then name, and reads them back in that order.
         */
        data class District(
            @SerializedName("id") val id: String? = null,
            @SerializedName("name") val name: String? = null
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeString(id)
                    writeString(name)
                }
            }

            override fun describeContents() = 0

            class Creator : Parcelable.Creator<District> {
                override fun createFromParcel(parcel: Parcel) = District(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<District>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<District> = Creator()
            }
        }

        /**
         * Has the same two-string layout as District, written in the same id-then-name order.
         */
        data class Region(
            @SerializedName("id") val id: String? = null,
            @SerializedName("name") val name: String? = null
        ) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.run {
                    writeString(id)
                    writeString(name)
                }
            }

            override fun describeContents() = 0

            class Creator : Parcelable.Creator<Region> {
                override fun createFromParcel(parcel: Parcel) = Region(
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Region>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Region> = Creator()
            }
        }
    }

    /**
     * Reads the presence flag written by the outer writeToParcel before deciding whether to build
     * Data.
     */
    class Creator : Parcelable.Creator<DeliveryBranchesResponse> {
        override fun createFromParcel(parcel: Parcel) = DeliveryBranchesResponse(
            parcel.readInt().let { if (it == 0) null else Data.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryBranchesResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryBranchesResponse> = Creator()
    }
}
