/*
 * Supplies a spacer row holder for the given parent view group.
 */
package app.countries

import android.view.ViewGroup
import app.ui.holder.SpacerViewHolder

object ViewHolderCreator : (ViewGroup) -> SpacerViewHolder {
    override fun invoke(parent: ViewGroup): SpacerViewHolder = SpacerViewHolder(parent)
}
