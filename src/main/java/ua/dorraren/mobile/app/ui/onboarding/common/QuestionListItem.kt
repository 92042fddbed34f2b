/*
 * Represents one question list entry with a title, a subtitle, a required marker, a mutable
 * checked state and a mutable optional answer, and makes it Parcelable. writeToParcel writes the
 * six fields in declaration order, and the creator behind CREATOR reads them back in that order.
 * equals and hashCode include checked and answer, so changing either one changes equality and the
 * hash.
 */
package ua.dorraren.mobile.app.ui.onboarding.common

import android.os.Parcel
import android.os.Parcelable

import strings.StringDecoder

/**
 * Question list entry with a [checked] state and an optional [answer]
 */
class QuestionListItem(
    val createdAt: Long = 0,
    val title: String = StringDecoder.decode(5183),
    @JvmField var checked: Boolean = false,
    val subtitle: String = StringDecoder.decode(5183),
    val required: Boolean = false,
    var answer: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionListItem) return false

        if (createdAt != other.createdAt) return false
        if (title != other.title) return false
        if (checked != other.checked) return false
        if (subtitle != other.subtitle) return false
        if (required != other.required) return false
        if (answer != other.answer) return false

        return true
    }

    /**
     * Long.hashCode folds the high and low 32 bits of createdAt; booleans add 1 or 0, and a null
     * answer adds 0.
     */
    override fun hashCode(): Int {
        var result = createdAt.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + if (checked) 1 else 0
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + if (required) 1 else 0
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }

    /**
     * title and subtitle are non-null Strings, which lets the reader assert them with !!, while
     * answer may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(createdAt)  // 0
        dest.writeString(title)  // 1
        dest.writeInt(if (checked) 1 else 0)  // 2
        dest.writeString(subtitle)  // 3
        dest.writeInt(if (required) 1 else 0)  // 4
        dest.writeString(answer)  // 5
    }

    override fun describeContents(): Int = 0

    /**
     * Interleaves labels from StringDecoder with each field value in declaration order and ends
     * with a right parenthesis.
     */
    override fun toString(): String = StringBuilder(StringDecoder.decode(5186)).append(createdAt)
        .append(StringDecoder.decode(5187)).append(title)
        .append(StringDecoder.decode(5188)).append(checked)
        .append(StringDecoder.decode(5189)).append(subtitle)
        .append(StringDecoder.decode(5190)).append(required)
        .append(StringDecoder.decode(5191)).append(answer)
        .append(')').toString()

    class QuestionListItemCreator : Parcelable.Creator<QuestionListItem> {
        override fun createFromParcel(source: Parcel): QuestionListItem {
            // every new member must be read in the same order as declared above (and in writeToParcel)
            return QuestionListItem(
                source.readLong(),  // 0
                source.readString()!!,  // 1
                source.readInt() != 0,  // 2
                source.readString()!!,  // 3
                source.readInt() != 0,  // 4
                source.readString()  // 5
            )
        }

        // Returns a null-filled array of the requested length, as Parcelable.Creator requires.
        override fun newArray(size: Int): Array<QuestionListItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QuestionListItem> = QuestionListItemCreator()

    }

}
