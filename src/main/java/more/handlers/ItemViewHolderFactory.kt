/*
 * Creates a spacer view holder inside each parent view group it gets.
 */
package more.handlers

import android.view.ViewGroup
import app.ui.holder.SpacerViewHolder

object ItemViewHolderFactory : (ViewGroup) -> SpacerViewHolder {
    override fun invoke(parent: ViewGroup) = SpacerViewHolder(parent)
}
