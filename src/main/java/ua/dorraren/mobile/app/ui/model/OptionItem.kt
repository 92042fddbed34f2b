/*
 * A list-row model that can be parcelled and diffed. sameWith treats two rows as the same item
 * when their payloads are equal. equals, hashCode and hasSameContentWith compare every constructor
 * property. writeToParcel and OptionItemCreator must keep the same field order. Each nullable Int
 * or ProgressEntity is preceded by a marker int, and 0 means null. CREATOR in the companion
 * exposes the creator as the static field Parcelable requires.
 */
package ua.dorraren.mobile.app.ui.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.list.items.DiffItem
import strings.StringDecoder
import kotlinx.coroutines.internal.m_2
import java.io.Serializable
import ua.dorraren.mobile.app.ui.view.AccessoryType

class OptionItem(

    val payload: Serializable,
    val key: Int,
    val iconRes: Int? = null,
    val title: CharSequence,
    val subtitle: CharSequence? = null,
    val hint: CharSequence? = null,
    val note: CharSequence? = null,
    val progress: ProgressEntity? = null,
    val style: AccessoryType = AccessoryType.SIMPLE,
    var selected: Boolean = false,
    val enabled: Boolean = false,

    val badgeRes: Int? = null,
    val secondaryIconRes: Int? = null

) : Parcelable, DiffItem {

    /**
     * Includes the mutable selected flag, so toggling it changes both equality and hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionItem) return false
        return payload == other.payload
                && key == other.key
                && iconRes == other.iconRes
                && title == other.title
                && subtitle == other.subtitle
                && hint == other.hint
                && note == other.note
                && progress == other.progress
                && style == other.style
                && selected == other.selected
                && enabled == other.enabled
                && badgeRes == other.badgeRes
                && secondaryIconRes == other.secondaryIconRes
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Delegates to equals, so a difference in any field, selected included, counts as changed
     * content.
     */
    override fun hasSameContentWith(other: DiffItem): Boolean {
        return this == other
    }

    /**
     * Multiplies by 31 over the same fields equals checks. A null field adds 0 and a boolean adds
     * 1 or 0, which keeps equal items at equal hashes.
     */
    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + key
        result = 31 * result + (iconRes ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (hint?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (progress?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (badgeRes ?: 0)
        result = 31 * result + (secondaryIconRes ?: 0)
        return result
    }

    /**
     * [sameWith] considers two items the same when their [payload] values match.
     */
    override fun sameWith(other: DiffItem): Boolean {
        return other is OptionItem && other.payload == this.payload
    }

    /**
     * Returning null offers no partial-change payload for a changed row.
     */
    override fun getChangePayload(other: DiffItem): Any? {
        return null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in exactly the order createFromParcel reads. Reordering or adding a field here
        // needs the same change in OptionItemCreator.
        dest.writeSerializable(payload)
        dest.writeInt(key)
        // When iconRes is null, only a 0 is written. The creator reads a marker int and reads a
        // second int only when the marker is non-zero.
        iconRes?.let { m_2.y(dest, 1, it) } ?: dest.writeInt(0)
        // TextUtils.writeToParcel also accepts a null text, which CHAR_SEQUENCE_CREATOR restores
        // as null.
        TextUtils.writeToParcel(title, dest, flags)
        TextUtils.writeToParcel(subtitle, dest, flags)
        TextUtils.writeToParcel(hint, dest, flags)
        TextUtils.writeToParcel(note, dest, flags)
        // Same marker scheme: 1 followed by the entity's own fields, or just 0 when progress is
        // null.
        progress?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Stored by constant name and restored with valueOf, which throws if the name matches no
        // AccessoryType constant.
        dest.writeString(style.name)
        // Booleans go out as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (enabled) 1 else 0)
        badgeRes?.let { m_2.y(dest, 1, it) } ?: dest.writeInt(0)
        secondaryIconRes?.let { m_2.y(dest, 1, it) } ?: dest.writeInt(0)
    }

    override fun toString(): String {
        // Each field is appended after its own decoded label, and the result ends with ')'.
        return StringBuilder(StringDecoder.decode(29841)).append(payload)
            .append(StringDecoder.decode(29842)).append(key)
            .append(StringDecoder.decode(29843)).append(iconRes)
            .append(StringDecoder.decode(29844)).append(title)
            .append(StringDecoder.decode(29845)).append(subtitle)
            .append(StringDecoder.decode(29846)).append(hint)
            .append(StringDecoder.decode(29847)).append(note)
            .append(StringDecoder.decode(29848)).append(progress)
            .append(StringDecoder.decode(29849)).append(style)
            .append(StringDecoder.decode(29850)).append(selected)
            .append(StringDecoder.decode(29851)).append(enabled)
            .append(StringDecoder.decode(29852)).append(badgeRes)
            .append(StringDecoder.decode(29853)).append(secondaryIconRes)
            .append(')').toString()
    }

    //статическое поле CREATOR, которого требует Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionItem> = OptionItemCreator()
    }

    class OptionItemCreator : Parcelable.Creator<OptionItem> {
        override fun createFromParcel(parcel: Parcel): OptionItem {
            // Arguments are positional and follow the constructor order. Kotlin evaluates them
            // left to right, so each read lines up with the write order in writeToParcel.
            return OptionItem(
                parcel.readSerializable(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgressEntity.CREATOR.createFromParcel(parcel),
                AccessoryType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OptionItem?> {
            return arrayOfNulls(size)
        }
    }
}
