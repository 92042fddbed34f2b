/*
 * Holds a contact's optional name and phone number and lets the pair travel between components
 * inside an Android Parcel.
 */
package ua.dorraren.mobile.app.ui.payment_flow.phone_topup.contacts_manager

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

data class ContactPhone(
    val name: String? = null,
    val number: String? = null
) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(27226) + name + StringDecoder.decode(27227) + number + ')'
    }

    override fun describeContents(): Int = 0

    /**
     * The name is written before the number, and createFromParcel reads them back in that order,
     * so the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactPhone> = object : Parcelable.Creator<ContactPhone> {
            override fun createFromParcel(source: Parcel) = ContactPhone(
                name = source.readString(),
                number = source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ContactPhone>(size)
        }
    }
}
