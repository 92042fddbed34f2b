package ui.recycler

import androidx.recyclerview.widget.DiffUtil
import app.list.items.DiffItem

/**
 * Default diff callback for adapter items.
 *
 * Used by [MultiTypeAdapter].
 *
 * Items that implement [DiffItem] are compared through its API, all others by equality.
 */
public class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        // Both items must implement DiffItem. A mixed pair falls back to equality.
        return if (oldItem is DiffItem && newItem is DiffItem) {
            oldItem.sameWith(newItem)
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(
        oldItem: T,
        newItem: T
    ): Boolean {
        return if (oldItem is DiffItem && newItem is DiffItem) {
            oldItem.hasSameContentWith(newItem)
        } else {
            oldItem == newItem
        }
    }

    override fun getChangePayload(
        oldItem: T,
        newItem: T
    ): Any? {
        return if (oldItem is DiffItem && newItem is DiffItem) {
            // A null payload here or below makes RecyclerView rebind the whole holder.
            oldItem.getChangePayload(newItem)
        } else {
            null
        }
    }
}
