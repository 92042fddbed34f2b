/*
 * Models a response whose "data" object holds a main phone and a list of top-up phones, read from
 * JSON by Gson and passed between Android components as a Parcel. The outer class writes a 0/1
 * marker for whether data exists, and only on 1 does it let the inner class write its own fields.
 * The outer Creator reads the marker and calls the inner CREATOR only when it is not 0. A Parcel
 * is a flat stream, so each level must read in the same order it writes.
 */
package ua.dorraren.mobile.app.data.network.model.utility_payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.internal.m_2
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class PhonesResponse(@field:SerializedName("data") val data: IxlaRiaPhonesData? = null) : Parcelable {
    data class IxlaRiaPhonesData(
        @field:SerializedName("mainPhone") val mainPhone: String? = null,
        @field:SerializedName("topReplenishPhone") val topReplenishPhone: List<String>? = null
    ) : Parcelable {
        override fun describeContents() =
            0

        override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
                writeString(mainPhone)
                // writeStringList stores a length of -1 for a null list, and createStringArrayList
                // turns that back into null, so a missing list comes back as null and not as an
                // empty list.
                writeStringList(topReplenishPhone)
            }

        class Creator : Parcelable.Creator<IxlaRiaPhonesData> {
            override fun createFromParcel(source: Parcel): IxlaRiaPhonesData =
                IxlaRiaPhonesData(
                    source.readString(),
                    source.createStringArrayList()
                )

            override fun newArray(size: Int): Array<IxlaRiaPhonesData?> =
                arrayOfNulls(size)

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IxlaRiaPhonesData> = Creator()
        }

        override fun toString() =
            m_2.m(
                StringBuilder().apply {
                    append(StringDecoder.decode(23407))
                    append(mainPhone)
                    append(StringDecoder.decode(23408))
                },
                topReplenishPhone,
                ')'
            )
    }

    override fun describeContents() =
        0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            // Example: a null data writes only the int 0, and createFromParcel reads 0 and returns
            // PhonesResponse(null) without calling the inner Creator.
            if (data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                data.writeToParcel(this, flags)
            }
        }

    class Creator : Parcelable.Creator<PhonesResponse> {
        override fun createFromParcel(source: Parcel): PhonesResponse {
            return PhonesResponse(
                if (source.readInt() == 0) null else IxlaRiaPhonesData.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int) =
            arrayOfNulls<PhonesResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhonesResponse> = Creator()
    }

    override fun toString() =
        StringDecoder.decode(18405).plus(data).plus(')')
}
