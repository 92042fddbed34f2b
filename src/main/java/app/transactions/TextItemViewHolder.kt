/*
 * Shows a date header row in the transactions list: the secondary constructor inflates the header
 * layout into the parent, and bind formats the date with the holder's own formatter, using the
 * parent's context, and puts the text into the header title.
 */
package app.transactions

import android.view.ViewGroup
import org.threeten.bp.OffsetDateTime as DateItem
import app.logging.Logger2
import app.ui.binding2.MainScreenFeederHeaderBinding
import app.ui.holder.BaseViewHolder
import strings.StringDecoder
import viewbinding.BindingInflater

class TextItemViewHolder private constructor(
    val component: ViewGroup,
    val binding: MainScreenFeederHeaderBinding
) : BaseViewHolder<DateItem>(binding) {
    /**
     * Each holder creates its own formatter and reuses it for every bind call.
     */
    val formatter = DateHeaderFormatter()

    constructor(component: ViewGroup) : this(
        component,
        BindingInflater.inflateBinding(
            component,
            MainScreenFeederHeaderBinding::class.java
        ) as MainScreenFeederHeaderBinding
    )

    override fun bind(item: DateItem) {
        val dateItem: DateItem = item
        val viewBinding: MainScreenFeederHeaderBinding? = binding
        if (viewBinding == null) {
            Logger2.instance.warn(this.toString() + StringDecoder.decode(27688))
            return
        }
        val dateText: String? = formatter.formatHeaderDate(component.getContext(), dateItem)
        viewBinding.headerTitle.setText(dateText)
    }
}
