/*
 * A hand-written Parcelable: writeToParcel and createFromParcel must keep the same field order,
 * tokenId then extTokenId.
 */
package ua.dorraren.mobile.app.ui.gpay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One Google Pay token of a wallet card, as the wallet list returns it. */
data class GPayCardToken(
	@SerializedName("tokenId") val tokenId: String? = null,
	@SerializedName("extTokenId") val extTokenId: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(tokenId)
		parcel.writeString(extTokenId)
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GPayCardToken> = object : Parcelable.Creator<GPayCardToken> {
			override fun createFromParcel(source: Parcel): GPayCardToken =
				GPayCardToken(source.readString(), source.readString())

			override fun newArray(size: Int): Array<GPayCardToken?> = arrayOfNulls(size)
		}
	}
}
