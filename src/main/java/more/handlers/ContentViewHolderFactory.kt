/*
 * Creates an option-row view holder inside each parent view group it gets. The holder takes its
 * click and checked-change callbacks from the adapter and uses the elevated color style with an 8
 * dp bottom margin.
 */
package more.handlers

import android.view.ViewGroup
import app.ui.holder.ColorStyle
import app.ui.holder.OptionItemViewHolder

class ContentViewHolderFactory(private val adapter: MoreAdapter) : (ViewGroup) -> OptionItemViewHolder {
    override fun invoke(parent: ViewGroup) =
            OptionItemViewHolder(
                    parent = parent,
                    onItemClick = adapter.onItemClick,
                    onCheckedChange = adapter.onItemCheckedChange,
                    style = ColorStyle.ElevatedStyle(),
                    bottomMarginDp = 8
            )
}
