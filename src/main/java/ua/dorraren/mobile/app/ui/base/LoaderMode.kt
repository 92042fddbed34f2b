/*
 * Loader state made of two flags, showing and dismissable. It is written to a Parcel as two ints,
 * 1 for true and 0 for false, in that order, and read back in the same order. Equality and hashing
 * depend only on the two flags.
 */
package ua.dorraren.mobile.app.ui.base

import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

/**
 * Loader state passed from [ApiViewModelDelegate] to the activity.
 */
class LoaderMode(
    val showing: Boolean = true,
    val dismissable: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LoaderMode> {

        override fun createFromParcel(parcel: Parcel): LoaderMode {
            // The read order must match writeToParcel, and any nonzero int counts as true.
            return LoaderMode(parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<LoaderMode?> {
            return arrayOfNulls(size)
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoaderMode) return false

        if (showing != other.showing) return false
        if (dismissable != other.dismissable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (showing) 1 else 0
        // The hash is 31 times showing plus dismissable, so the four states map to 0, 1, 31 and
        // 32.
        return 31 * result + if (dismissable) 1 else 0
    }


    override fun toString(): String = StringBuilder(StringDecoder.decode(23391)).append(showing)
        .append(StringDecoder.decode(23392)).append(dismissable).append(')').toString()


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showing) 1 else 0)
        parcel.writeInt(if (dismissable) 1 else 0)
    }
}
