/*
 * Models a delivery branch read from JSON by Gson that also serves as a map cluster marker and can
 * travel through an Android Parcel. Coordinates are kept as strings and parsed when the position
 * is read. writeToParcel and Creator.createFromParcel must handle the fields in the same order,
 * with each nullable Boolean and the enum preceded by a presence flag.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class DeliveryBranch(
    @SerializedName("id") val id: String? = null,
    @SerializedName("postIndex") val postIndex: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("isNoDistrict") val isNoDistrict: Boolean? = null,
    @SerializedName("lockCode") val lockCode: Boolean? = null,
    @SerializedName("type") val type: DeliveryType? = null,
) : Parcelable, ClusterItem {

    override fun getPosition(): LatLng =
        LatLng(latitude?.toDouble() ?: 0.0, longitude?.toDouble() ?: 0.0)

    override fun getTitle(): String = name ?: StringDecoder.decode(4232)

    override fun getSnippet(): String = address ?: StringDecoder.decode(4231)

    override fun getZIndex(): Float? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(postIndex)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        // A presence int of 1 and then the value is written, or a lone 0 for null, so null
        // survives the round trip; isNoDistrict = false writes 1 then 0.
        isNoDistrict?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        lockCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The enum is stored by constant name and restored with valueOf, which throws if the name
        // no longer matches a DeliveryType constant.
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "${StringDecoder.decode(4233)}$id${StringDecoder.decode(4234)}$postIndex${StringDecoder.decode(4235)}$name${StringDecoder.decode(4236)}$address${StringDecoder.decode(4237)}$phone${StringDecoder.decode(4238)}$longitude${StringDecoder.decode(4239)}$latitude${StringDecoder.decode(4240)}$isNoDistrict${StringDecoder.decode(4241)}$lockCode${StringDecoder.decode(4242)}$type)"
    }

    class Creator : Parcelable.Creator<DeliveryBranch> {
        /**
         * Reads must match writeToParcel in count and order; in each nullable argument the first
         * readInt is the presence flag, and the value is read only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryBranch = DeliveryBranch(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else DeliveryType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<DeliveryBranch?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryBranch> = Creator()
    }
}
