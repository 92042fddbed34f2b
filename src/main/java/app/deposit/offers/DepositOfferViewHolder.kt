/*
 * Fills one offer card in the offers list from the offer's list entity: header colour, amount,
 * currency, name, rate, a term line built from plural resources, and a row of benefit labels built
 * in code. A tap on the card reaches the onOfferClick callback through DepositOfferClickAction,
 * with debounced clicks.
 */
package app.deposit.offers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.PluralsRes
import app.logging.Logger
import app.pager.AppViewUtils
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import app.ui.binding2.DepositOfferItemBinding
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositHeaderColor
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.data.network.model.deposit.DepositTermUnit
import ua.dorraren.mobile.app.pbu.R
import viewbinding.inflateBinding

class DepositOfferViewHolder private constructor(
    private val binding: DepositOfferItemBinding,
    val onOfferClick: (View, DepositOfferInfo) -> Unit
) : BaseViewHolder<DepositOfferInfo>(binding) {

    /**
     * Inflates the card binding into the parent group.
     */
    constructor(
        group: ViewGroup,
        onOfferClick: (View, DepositOfferInfo) -> Unit
    ) : this(group.inflateBinding(DepositOfferItemBinding::class.java), onOfferClick)

    override fun bind(item: DepositOfferInfo) {
        val binding = binding ?: return Logger.log("$this" + strings.StringDecoder.decode(31236))

        // With no list entity the method returns before touching any view or the click listener,
        // so the row keeps what it showed before.
        val offerListEntity = item.offerListEntity ?: return

        // Falls back to the default colour only when the value is null; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        @ColorInt val headerColor = Color.parseColor(
            offerListEntity.design?.headerColor?.background ?: DepositHeaderColor.defaultColor
        )
        binding.depositBackgroundImage.setBackgroundColor(headerColor)
        binding.cardAmount.text = offerListEntity.amount?.description
        binding.cardCurrency.text = offerListEntity.currency?.iso
        binding.cardDepositName.text = offerListEntity.productName
        binding.cardPercent.text = offerListEntity.rate?.description

        val term = offerListEntity.termDetail?.let { termDetail ->
            val units = when (termDetail.termUnit) {
                DepositTermUnit.DAY -> 1
                DepositTermUnit.MONTH -> 2
                else -> 0
            }
            val termPrefix = termDetail.termPrefix

            // A non-empty prefix selects the "from" plural, so MONTH with a prefix gives
            // deposit_term_months_from, while MONTH with no prefix gives deposit_term_months.
            @PluralsRes val pluralsRes = when (units) {
                1 -> if (termPrefix.isNullOrEmpty()) R.plurals.deposit_term_days else R.plurals.deposit_term_days_from
                2 -> if (termPrefix.isNullOrEmpty()) R.plurals.deposit_term_months else R.plurals.deposit_term_months_from
                else -> 0
            }
            // Unknown term units are shown as the raw value without a plural form
            if (pluralsRes == 0) {
                "${termPrefix ?: strings.StringDecoder.decode(31237)} ${termDetail.termValue}"
            } else {
                "${termPrefix ?: strings.StringDecoder.decode(31237)}" + termDetail.termValue?.let { value ->
                    val quantity = value.toInt()
                    // The same integer both picks the plural category and fills the count
                    // placeholder.
                    strings.StringDecoder.decode(31238) + context.resources.getQuantityString(pluralsRes, quantity, quantity)
                }
            }
        }
        // A null termDetail makes term null, which clears the text.
        binding.termTextView.text = term

        binding.benefitsLayout.setVisibleOrGone(!offerListEntity.benefits.isNullOrEmpty())
        // Rows are recycled, so the benefit views from the previous offer are removed before the
        // new ones are added.
        binding.benefitsLayout.removeAllViews()
        offerListEntity.benefits?.forEachIndexed { index, benefit ->
            val tv = TextView(binding.rootCardView.context).apply {
                // View ids are the benefit indexes 0, 1, 2 and so on.
                id = index
                text = benefit
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_deposit_done,
                    0,
                    0,
                    0
                )
                AppViewUtils.applyTextColorRes(this, R.color.color_27AE60)
                // This padding and the margins below are raw pixels, not dp.
                compoundDrawablePadding = 16
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0, 22, 0)
                }
            }
            binding.benefitsLayout.addView(tv)
        }

        with(itemView) {
            isEnabled = true
            // The listener is replaced on each bind so that a tap carries this row's current item.
            setDebouncedClickListener(DepositOfferClickAction(this@DepositOfferViewHolder, item))
        }
    }
}
