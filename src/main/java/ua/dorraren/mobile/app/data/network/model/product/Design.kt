/*
 * Holds a product's card design as parsed by Gson from the JSON keys named in the SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. Design writes each
 * of its six optional parts behind an int flag, 0 for null and 1 for present. For present parts it
 * then delegates to the nested color or image writer. Design.Creator reads the same flags in the
 * same field order and hands each nested part to the matching nested CREATOR, so the writers and
 * readers must always change together. The nested types write bare strings with no flag, because
 * Parcel's writeString and readString carry null themselves.
 */
package ua.dorraren.mobile.app.data.network.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for this class.
 */
data class Design(
    @SerializedName("designId")
    val designId: DesignIdType? = null,

    @SerializedName("balanceColor")
    val balanceColor: DesignElementColor? = null,

    @SerializedName("dateExpiryColor")
    val dateExpiryColor: DesignElementColor? = null,

    @SerializedName("image")
    val image: Image? = null,

    @SerializedName("nameColor")
    val nameColor: DesignElementColor? = null,

    @SerializedName("numberColor")
    val numberColor: DesignElementColor? = null

) : Parcelable {

    data class DesignElementColor(
        @SerializedName("background")
        val background: String? = null,

        @SerializedName("foreground")
        val foreground: String? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is background then foreground, and createFromParcel below must read in exactly
         * this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(background)
            dest.writeString(foreground)
        }

        class Creator : Parcelable.Creator<DesignElementColor> {

            override fun createFromParcel(parcel: Parcel): DesignElementColor {
                return DesignElementColor(
                    background = parcel.readString(),
                    foreground = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DesignElementColor?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
             * framework looks for the creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<DesignElementColor> = Creator()
        }
    }

    data class Image(
        @SerializedName("bucket")
        val bucket: String? = null,

        @SerializedName("extention")
        val extention: String? = null,

        @SerializedName("path")
        val path: String? = null,

        @SerializedName("version")
        val version: String? = null

    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The four strings go out in the fixed order bucket, extention, path, version, which
         * Image.Creator mirrors.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bucket)
            dest.writeString(extention)
            dest.writeString(path)
            dest.writeString(version)
        }

        class Creator : Parcelable.Creator<Image> {

            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    bucket = parcel.readString(),
                    extention = parcel.readString(),
                    path = parcel.readString(),
                    version = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Image> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, a Design with only image set writes 0, 0, 0, 1, then the four image strings,
     * then 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (designId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name and restored with valueOf, so a name that no
            // longer exists throws on read.
            dest.writeString(designId.name)
        }

        if (balanceColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes inline with no length or type marker, so the reader must
            // call the nested creator at exactly this position.
            balanceColor.writeToParcel(dest, flags)
        }

        if (dateExpiryColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dateExpiryColor.writeToParcel(dest, flags)
        }

        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }

        if (nameColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nameColor.writeToParcel(dest, flags)
        }

        if (numberColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            numberColor.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Design> {

        override fun createFromParcel(parcel: Parcel): Design {
            // Kotlin evaluates named arguments in the order written, so the reads happen in the
            // same field order that writeToParcel uses.
            return Design(
                designId = if (parcel.readInt() == 0) null else DesignIdType.valueOf(parcel.readString()!!),
                balanceColor = if (parcel.readInt() == 0)
                    null
                else
                    DesignElementColor.CREATOR.createFromParcel(parcel),
                dateExpiryColor = if (parcel.readInt() == 0)
                    null
                else
                    DesignElementColor.CREATOR.createFromParcel(parcel),
                image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                nameColor = if (parcel.readInt() == 0)
                    null
                else
                    DesignElementColor.CREATOR.createFromParcel(parcel),
                numberColor = if (parcel.readInt() != 0) DesignElementColor.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * The array starts filled with nulls, and the framework fills in the elements.
         */
        override fun newArray(size: Int): Array<Design?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Design> = Creator()
    }
}
