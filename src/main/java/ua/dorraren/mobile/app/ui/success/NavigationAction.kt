/*
 * Models a navigation step as a parcelable sealed type with two cases: popping the back stack to
 * an action id, or navigating to a destination with an optional result Bundle. Each case passes
 * its id to the base constructor and also overrides getActionId to return its own field, so both
 * give the same value.
 */
package ua.dorraren.mobile.app.ui.success

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder
import kotlinx.parcelize.Parcelize
import ua.dorraren.mobile.app.pbu.R

sealed class NavigationAction(private val actionId: Int) : Parcelable {

    open fun getActionId(): Int = actionId

    @Parcelize
    class PopBackStack(
        val action: Int = 0,
        val inclusive: Boolean = false,
        val saveState: Boolean = true,
    ) : NavigationAction(action) {
        override fun getActionId(): Int = action

        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(12306))
                .append(action)
                .append(StringDecoder.decode(12307))
                .append(inclusive)
                .append(StringDecoder.decode(12308))
                .append(saveState)
                .append(")")
                .toString()
        }

        /**
         * Equality compares all three constructor fields, the same ones that parcelize writes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PopBackStack) return false
            if (action != other.action) return false
            if (inclusive != other.inclusive) return false

            return saveState == other.saveState
        }

        /**
         * Combines the fields with the usual 31 multiplier; e.g. action 5, inclusive true,
         * saveState true gives (5·31+1)·31+1 = 4837.
         */
        override fun hashCode(): Int {
            var result = action
            result = 31 * result + (if (inclusive) 1 else 0)
            result = 31 * result + (if (saveState) 1 else 0)
            return result
        }
    }

    /**
     * Defaults to the executor action id when no destination is given; unlike PopBackStack, its
     * parcel is written by hand as the destination int followed by the Bundle.
     */
    class Navigate(
        val destination: Int = R.id.action_successFragment_to_ExecutorFragment,
        var successResultArgs: Bundle? = null,
    ) : NavigationAction(destination) {
        override fun getActionId(): Int = destination
        override fun toString(): String {
            return StringBuilder(StringDecoder.decode(2308))
                .append(destination)
                .append(StringDecoder.decode(2309))
                .append(successResultArgs)
                .append(")")
                .toString()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Navigate) return false
            if (destination != other.destination) return false
            if (successResultArgs != other.successResultArgs) return false

            return true
        }

        override fun hashCode(): Int {
            var result = destination
            result = 31 * result + (successResultArgs?.hashCode() ?: 0)
            return result
        }

        companion object CREATOR : Parcelable.Creator<Navigate> {
            override fun createFromParcel(parcel: Parcel): Navigate {
                return Navigate(
                    parcel.readInt(),
                    parcel.readBundle(Navigate::class.java.classLoader),
                )
            }

            override fun newArray(size: Int): Array<Navigate?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(destination)
            parcel.writeBundle(successResultArgs)
        }
    }
}
