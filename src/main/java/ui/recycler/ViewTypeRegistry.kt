/*
 * Two public mutable maps sharing one key, the view type: creators builds a holder for a parent,
 * and names holds a class name.
 */
package ui.recycler

import android.view.ViewGroup
import app.ui.holder.BaseViewHolder

/**
 * The view-type table of [MultiTypeAdapter]: for each view type (the hash of an item class name)
 * the holder factory registered for it, and the class name for error messages.
 */
class ViewTypeRegistry {
    val creators = HashMap<Int, (ViewGroup) -> BaseViewHolder<Any>>()
    val names = HashMap<Int, String>()
}
