/*
 * Renders one deposit term as a selectable card. bind shows the term length as the title and picks
 * card and text colours by whether the term is editable. It writes a pluralized unit label as the
 * description. Clicks pass through a debounced listener to onClick, which the public constructor
 * takes as a RateTypeSelector.
 */
package app.deposit.open

import android.view.View
import android.view.ViewGroup
import app.deposit.validation.DepositTerm
import app.pager.toDisplayString
import app.pager.StringUtils
import app.pager.ViewExtensions
import app.logging.Logger2
import app.ui.binding2.TermSelectButtonBinding
import app.ui.holder.BaseViewHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositTermUnit
import ua.dorraren.mobile.app.pbu.R
import viewbinding.BindingInflater

class DepositTermHolder private constructor(
    val onClick: (View, DepositTerm) -> Unit,
    val binding: TermSelectButtonBinding,
) : BaseViewHolder<Any?>(binding) {

    constructor(
        parent: ViewGroup,
        onClick: RateTypeSelector,
    ) : this(
        onClick,
        BindingInflater.inflateBinding(parent, TermSelectButtonBinding::class.java),
    )

    override fun bind(item: Any?) {
        val depositTerm = item as DepositTerm
        // Binding is expected to be set; log and skip binding otherwise
        val binding = binding ?: run {
            Logger2.instance.log(this.toString() + StringDecoder.decode(34612))
            return
        }
        val number = depositTerm.length.toDisplayString()
        binding.title.text = number
        val context = itemView.context
        val eligible = depositTerm.isEditable
        // Editable terms get the solid blue card with white text; other terms get the lighter blue
        // variant with blue text.
        val backgroundColor = if (eligible) context.getColor(R.color.colorCorporateBlue_00205B) else context.getColor(R.color.colorCorporateBlue_00205B_7)
        binding.card.setCardBackgroundColor(backgroundColor)
        val textColor = itemView.context.getColor(
            if (eligible) {
                R.color.White
            } else {
                R.color.colorCorporateBlue_00205B
            }
        )
        binding.title.setTextColor(textColor)
        binding.description.setTextColor(textColor)
        val length = depositTerm.length
        // Only DAY and MONTH have plural resources; 0 marks any other or missing unit.
        val unitResId = when (depositTerm.unit) {
            DepositTermUnit.DAY -> R.plurals.plurals_days
            DepositTermUnit.MONTH -> R.plurals.plurals_months
            else -> 0
        }
        // With no length the description is cleared, and an unmatched unit shows its enum name or
        // null. Otherwise, for example, length 3 with MONTH gives the months plural chosen for 3
        // and formatted with 3, then capitalized.
        binding.description.text = if (length == null) {
            null
        } else if (unitResId == 0) {
            depositTerm.unit?.name
        } else {
            StringUtils.capitalize(context.resources.getQuantityString(unitResId, length, length))
        }
        itemView.setEnabled(true)
        ViewExtensions.setDebouncedClickListener(itemView, DepositTermClickHandler(this, depositTerm))
    }
}
