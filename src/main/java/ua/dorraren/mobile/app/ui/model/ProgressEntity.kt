/*
 * Parcelable pair of ints, current and total, both defaulting to 0. It is written and read in the
 * order current, then total.
 */
package ua.dorraren.mobile.app.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ProgressEntity(val current: Int = 0, val total: Int = 0) : Parcelable {

    //статическое поле CREATOR, которого требует Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressEntity> = ProgressEntityCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(current)
        dest.writeInt(total)
    }

    class ProgressEntityCreator : Parcelable.Creator<ProgressEntity> {
        override fun createFromParcel(parcel: Parcel): ProgressEntity {
            // Kotlin evaluates arguments left to right, so the first readInt becomes current,
            // matching writeToParcel.
            return ProgressEntity(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProgressEntity?> {
            return arrayOfNulls(size)
        }
    }
}
