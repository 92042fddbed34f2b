/*
 * Carries login credentials that Gson serializes by key name and that can pass through a Parcel as
 * five nullable strings. Because it is a plain class rather than a data class, it has no generated
 * equals, hashCode or toString.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null,
    @SerializedName("clientSecret")
    val clientSecret: String? = null,
    @SerializedName("encryptedData")
    val encryptedData: String? = null,
    @SerializedName("encryptedKey")
    val encryptedKey: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields go in as userId, clientId, clientSecret, encryptedData and encryptedKey;
     * writeString stores nulls itself, so no flags are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(clientId)
        parcel.writeString(clientSecret)
        parcel.writeString(encryptedData)
        parcel.writeString(encryptedKey)
    }

    class Creator : Parcelable.Creator<LoginRequest> {
        /**
         * Reads the five strings by position in the order writeToParcel wrote them, so reordering
         * either side swaps values with no error.
         */
        override fun createFromParcel(parcel: Parcel): LoginRequest = LoginRequest(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<LoginRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequest> = Creator()
    }
}
