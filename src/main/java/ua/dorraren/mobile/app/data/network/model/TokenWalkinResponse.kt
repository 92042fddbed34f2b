/*
 * Gson model for a reply naming the challenge type, with Parcelable support that stores the enum
 * by its constant name after a 0/1 presence marker.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

import com.google.gson.annotations.SerializedName

data class TokenWalkinResponse(
    @SerializedName("challengeType")
    val challengeType: ChallengeType? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(19767))
            .append(challengeType).append(')').toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (challengeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant name is written rather than the ordinal, so reading it back depends on
            // ChallengeType.valueOf finding that same name.
            parcel.writeString(challengeType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<TokenWalkinResponse> {
        override fun createFromParcel(parcel: Parcel): TokenWalkinResponse {
            return TokenWalkinResponse(
                if (parcel.readInt() == 0) null else ChallengeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TokenWalkinResponse?> {
            return arrayOfNulls(size)
        }

    }
}
