/*
 * Supplies a plain text row holder for the given parent view group.
 */
package app.countries

import android.view.ViewGroup
import app.ui.holder.SimpleTextViewHolder

object EmptyViewHolderCreator : (ViewGroup) -> SimpleTextViewHolder {
    override fun invoke(parent: ViewGroup): SimpleTextViewHolder = SimpleTextViewHolder(parent)
}
