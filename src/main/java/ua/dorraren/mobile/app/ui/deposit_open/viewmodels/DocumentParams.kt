/*
 * Carries a document url and its ResourceUrlType as a Parcelable value object. equals and hashCode
 * compare both fields. The reader in CREATOR must follow the writer's order: url, then a presence
 * int, then the type name.
 */
package ua.dorraren.mobile.app.ui.deposit_open.viewmodels

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.ResourceUrlType

class DocumentParams(
    val url: String? = null,
    val type: ResourceUrlType? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentParams) return false

        if (url != other.url) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(22821)).append(url).append(StringDecoder.decode(22822)).append(type).append(')')
            .toString()
    }

    /**
     * Writes url, then 0 for a null type or 1 followed by type.name. createFromParcel reads the
     * ints and strings back in that same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentParams> = object : Parcelable.Creator<DocumentParams> {
            // The int read after url decides the type. A 0 gives null, and any other value reads
            // the stored name and maps it with valueOf.
            override fun createFromParcel(source: Parcel): DocumentParams {
                return DocumentParams(
                    source.readString(),
                    if (source.readInt() == 0) null else ResourceUrlType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DocumentParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
