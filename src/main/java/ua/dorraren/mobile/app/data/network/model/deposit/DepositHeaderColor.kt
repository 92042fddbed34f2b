/*
 * Holds a deposit header's foreground and background colour strings, with a fallback for a missing
 * background. The raw fields are parcelled as they are, so the fallback applies only when
 * background is read.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import strings.StringDecoder

data class DepositHeaderColor(
    @SerializedName("foreground")
    val foreground: String? = null,

    @SerializedName("backgroundColor")
    val _background: String? = null
) : Parcelable {
    /**
     * Returns defaultColor whenever the JSON key backgroundColor was absent or null.
     */
    val background: String
        get() = _background ?: defaultColor

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foreground)
        // The raw value is written rather than background, so a null survives the round trip
        // instead of becoming the default.
        parcel.writeString(_background)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DepositHeaderColor> {
            override fun createFromParcel(parcel: Parcel): DepositHeaderColor {
                return DepositHeaderColor(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(parcel: Int): Array<DepositHeaderColor?> {
                return arrayOfNulls(parcel)
            }
        }

        /**
         * Computed by StringDecoder on every access rather than stored.
         */
        val defaultColor: String
            get() = StringDecoder.decode(34516)
    }
}
