/*
 * Creates a SimpleTextViewHolder in the parent; the adapter registers it for StringResourceItem
 * items.
 */
package app.ixlaria

import android.view.ViewGroup
import app.ui.holder.SimpleTextViewHolder

object SpacerHolderFactory : Function1<ViewGroup, SimpleTextViewHolder> {
    override fun invoke(parentView: ViewGroup) = SimpleTextViewHolder(parentView)
}
