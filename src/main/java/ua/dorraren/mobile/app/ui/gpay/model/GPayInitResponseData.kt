/*
 * Holds the two strings of a Gson-parsed GPay init response and carries them through a Parcel.
 * Writing and reading use the same order: opaqueBody first, then code.
 */
package ua.dorraren.mobile.app.ui.gpay.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GPayInitResponseData(
	@SerializedName("opaqueBody") val opaqueBody: String,
	@SerializedName("code") val code: String
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(opaqueBody)
		parcel.writeString(code)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GPayInitResponseData> =
			object : Parcelable.Creator<GPayInitResponseData> {
				override fun createFromParcel(source: Parcel): GPayInitResponseData {
					// Reads in the order writeToParcel writes. The !! throws a
					// NullPointerException if a string reads back null, so no object is built with
					// null in a non-null field.
					return GPayInitResponseData(source.readString()!!, source.readString()!!)
				}

				override fun newArray(size: Int): Array<GPayInitResponseData?> {
					return arrayOfNulls(size)
				}
			}
	}
}
