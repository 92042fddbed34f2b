/*
 * Shows a deposit's rate entries as title and value rows, with each RateInfo item bound by a
 * RateInfoViewHolder.
 */
package deposit.rates

import app.pager.setVisibleOrInvisible
import app.ui.holder.BaseViewHolder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import ui.recycler.MultiTypeAdapter

class RateInfoAdapter : MultiTypeAdapter(0) {

    init {
        registerType(DepositDetailsResponse.Data.InfoDetail.RateInfo::class) {
            RateInfoViewHolder(parent = it)
        }
    }

    override fun bindItem(holder: BaseViewHolder<Any>, position: Int) {
        // The base bind runs first and the delimiter is set after it. For three items, positions 0
        // and 1 get the delimiter and position 2 does not.
        super.bindItem(holder, position)
        // The delimiter is shown under every row except the last one
        (holder as? RateInfoViewHolder)?.binding?.delimiterBottom?.setVisibleOrInvisible(position + 1 < items.size)
    }
}
