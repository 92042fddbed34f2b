/*
 * Holds the outcome of one login attempt: success flag, optional message and details, auth method
 * and optional network failure. Equality and hashing cover all five fields. writeToParcel and
 * CREATOR must keep one field order: success as an int, message, details, the status name, then a
 * 0/1 marker and the failure only when present.
 */
package ua.dorraren.mobile.app.ui.login.model

import android.os.Parcel
import android.os.Parcelable
import auth.AuthMethod
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.Resource

class LoginResult(
    val success: Boolean = false,
    val message: String? = null,
    val details: String? = null,
    val status: AuthMethod = AuthMethod.UNKNOWN,
    val failure: Resource.Failure? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other is LoginResult) {
            if (success!=other.success) return false
            if (message!=other.message) return false
            if (details!=other.details) return false
            if (status!=other.status) return false
            if (failure!=other.failure) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Seeded with 1 or 0 from success; each field then folds in as 31*result plus its hash,
        // with nulls adding 0. For success=false and all nullables null this gives
        // 31*status.hashCode().
        var result = if (success) 1 else 0
        result = (31*result)+(message?.hashCode()?:0)
        result = (31*result)+(details?.hashCode()?:0)
        result = (31*result)+(status.hashCode())
        result = (31*result)+(failure?.hashCode()?:0)
        return result
    }

    override fun toString(): String =
        StringBuilder(StringDecoder.decode(8619)).apply {
            append(success)
            append(StringDecoder.decode(8620))
            append(message)
            append(StringDecoder.decode(8621))
            append(details)
            append(StringDecoder.decode(8622))
            append(status)
            append(StringDecoder.decode(8623))
            append(failure)
        }.append(')').toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(details)
        // The enum is stored by name, so if a parcel holds a name the enum no longer declares,
        // valueOf throws on read.
        parcel.writeString(status.name)
        // The marker tells createFromParcel whether a Failure follows and so whether to call its
        // creator.
        if (failure==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            failure.writeToParcel(parcel,flags)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<LoginResult> {
            // Reads in exactly the order writeToParcel writes; any mismatch shifts every later
            // value.
            override fun createFromParcel(parcel: Parcel): LoginResult =
                LoginResult(
                    success = parcel.readInt()!= 0,
                    message = parcel.readString(),
                    details = parcel.readString(),
                    status = AuthMethod.valueOf(parcel.readString()!!),
                    failure = if (parcel.readInt()==0) null
                    else Resource.Failure.CREATOR.createFromParcel(parcel),
                )

            override fun newArray(size: Int): Array<LoginResult?> =
                arrayOfNulls(size)
        }
    }
}
