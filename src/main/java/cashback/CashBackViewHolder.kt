/*
 * Renders a CashBackInfo into the cashback list item. The total, monthly and pending amounts are
 * formatted as UAH without the currency symbol. The progress bar is set with animation. The last
 * line shows either the limit-reached text or the amount needed to reach the limit. Null fields
 * fall back to zero.
 */
package cashback

import android.view.ViewGroup
import amount.AmountFormatter
import app.logging.Logger
import app.ui.binding2.CashBackItemBinding
import app.ui.holder.BaseViewHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.pbu.R
import viewbinding.inflateBinding

class CashBackViewHolder private constructor(
    private val binding: CashBackItemBinding
) : BaseViewHolder<Any>(binding) {

    /**
     * Inflates the item binding from the parent, for use by the adapter.
     */
    constructor(parent: ViewGroup) : this(parent.inflateBinding(CashBackItemBinding::class.java))

    override fun bind(binding: Any) {
        // The cast throws ClassCastException for any item that is not a CashBackInfo.
        binding as CashBackInfo
        Logger.d("${StringDecoder.decode(26005)}$binding")
        this.binding.apply {
            // The currency is fixed to UAH here; the item's own currency field is never read.
            tvAmount.text = AmountFormatter.format(
                binding.totalCashBack ?: 0L,
                CurrencyType.UAH,
                showCurrencySymbol = false
            )
            tvAmountSecond.text = AmountFormatter.format(
                binding.monthlyCashBack ?: 0L,
                CurrencyType.UAH,
                showCurrencySymbol = false
            )
            tvTax.text =
                StringDecoder.decode(26006) + AmountFormatter.format(binding.pendingCashBack ?: 0L, CurrencyType.UAH, showCurrencySymbol = false)
            progressIndicator.setProgress(
                binding.progress ?: 0,
                true
            )
            // Only an explicit true counts as reached. False or null shows the count-to-limit
            // text, and a null limit is formatted as zero.
            tvIsMaxAmount.text = if (binding.maxReached == true) context.getString(R.string.text_cash_back_max_cash_back_limit)
            else
                context.getString(R.string.text_cash_back_count_to_max_cashback, AmountFormatter.format(
                    binding.maxCashBackLimit ?: 0L,
                    CurrencyType.UAH,
                    showCurrencySymbol = false
                ))
        }
    }
}
