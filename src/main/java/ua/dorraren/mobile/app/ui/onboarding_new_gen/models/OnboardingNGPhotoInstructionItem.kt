/*
 * Parcelable wrapper around a single PhotoInstructionType, which defaults to UNKNOWN, for
 * onboarding photo instruction items. The type crosses the Parcel as its constant name and is
 * restored with valueOf. Equality and hash depend only on that type, so two items with the same
 * type are interchangeable.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.models

import app.address.PhotoInstructionType
import android.os.Parcel
import android.os.Parcelable
import strings.StringDecoder

class OnboardingNGPhotoInstructionItem(
    val instructionType: PhotoInstructionType = PhotoInstructionType.UNKNOWN,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingNGPhotoInstructionItem> {
            // valueOf throws if the name is not a PhotoInstructionType constant. writeToParcel
            // always writes a name, so the non-null assertion holds for parcels written here.
            override fun createFromParcel(parcel: Parcel) = OnboardingNGPhotoInstructionItem(
                PhotoInstructionType.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<OnboardingNGPhotoInstructionItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingNGPhotoInstructionItem) return false
        if (instructionType != other.instructionType) return false
        return true
    }

    override fun hashCode(): Int {
        return instructionType.hashCode()
    }

    override fun toString(): String = StringBuilder(StringDecoder.decode(25661))
        .append(instructionType)
        .append(')')
        .toString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(instructionType.name)
    }
}
