/*
 * Binds one deposit rate entry into a list row by copying its title and value into two text views.
 */
package deposit.rates

import android.view.ViewGroup
import app.logging.Logger2
import app.ui.binding2.ItemListInterestInfoBinding
import app.ui.holder.BaseViewHolder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import viewbinding.inflateBinding

class RateInfoViewHolder(val binding: ItemListInterestInfoBinding) :
    BaseViewHolder<Any>(binding) {

    /**
     * Inflates the row layout against parent, which is the form the adapter's registered factory
     * calls.
     */
    constructor(parent: ViewGroup) : this(
        parent.inflateBinding(ItemListInterestInfoBinding::class.java)
    )

    override fun bind(item: Any) {
        // Any other item type throws ClassCastException, and RateInfoAdapter registers this holder
        // only for RateInfo.
        val info = item as DepositDetailsResponse.Data.InfoDetail.RateInfo
        Logger2.forest.debug(StringDecoder.decode(26342) + info)
        binding.titleTextView.text = info.title
        binding.valueTextView.text = info.value
    }
}
