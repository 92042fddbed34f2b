/*
 * Creates a SpacerViewHolder in the parent; the adapter registers it for IntValue items.
 */
package app.ixlaria

import android.view.ViewGroup
import app.ui.holder.SpacerViewHolder

object HeaderHolderFactory : Function1<ViewGroup, SpacerViewHolder> {
    override fun invoke(parentView: ViewGroup) = SpacerViewHolder(parentView)
}
