package app.productdetails

import app.list.items.IntValue
import java.io.Serializable
import ua.dorraren.mobile.app.ui.view.AccessoryType
import ua.dorraren.mobile.app.ui.model.OptionItem

/**
 * Builds the rows of the option lists (choosers, pickers, bottom sheets): an option row for a
 * payload, and a gap of a dimension resource's height (an [IntValue] that the lists' spacer
 * holder draws).
 */
object OptionListBuilder {

    /** Appends a gap of [dimenRes]'s height; the lists hold their rows untyped. */
    @JvmStatic
    fun addSpace(dimenRes: Int, list: MutableList<*>) {
        @Suppress("UNCHECKED_CAST")
        (list as MutableList<Any>).add(IntValue(dimenRes))
    }

    /**
     * Appends an option row: tapping it hands back [optionId]; [iconRes] is its icon, [title] its
     * text and [description] the smaller text under it.
     */
    @JvmStatic
    fun addOptionItem(
        list: MutableList<*>,
        optionId: Serializable,
        iconRes: Int,
        description: CharSequence?,
        title: CharSequence,
        accessoryType: AccessoryType = AccessoryType.SIMPLE
    ) {
        @Suppress("UNCHECKED_CAST")
        (list as MutableList<Any>).add(
            OptionItem(payload = optionId, key = iconRes, title = title, note = description, style = accessoryType)
        )
    }

    /** An option row with only a name. */
    @JvmStatic
    fun addOptionItem(list: MutableList<*>, optionId: Serializable, iconRes: Int, name: CharSequence) =
        addOptionItem(list, optionId, iconRes, null, name)
}

/** Appends a gap of this dimension resource's height to [list]. */
fun Int.addSpace(list: MutableList<*>) = OptionListBuilder.addSpace(this, list)
