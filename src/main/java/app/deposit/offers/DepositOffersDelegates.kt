/*
 * Maps item classes to view holder factories. IntValue items become spacer rows through one shared
 * factory instance, and DepositOfferInfo items become offer cards whose taps open the offer
 * details from the owning fragment.
 */
package app.deposit.offers

import android.view.ViewGroup
import app.list.items.IntValue
import app.ui.holder.SpacerViewHolder
import ui.recycler.MultiTypeAdapter
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment

class DepositOffersDelegates(val fragment: DepositOffersListFragment) : MultiTypeAdapter(0) {

    class ProductHolderFactory : (ViewGroup) -> SpacerViewHolder {

        companion object {

            val instance = ProductHolderFactory()
        }

        override fun invoke(group: ViewGroup): SpacerViewHolder {
            return SpacerViewHolder(group)
        }
    }

    init {
        registerType(IntValue::class, ProductHolderFactory.instance)

        // Each offer holder gets its own DepositOfferOpenHandler, bound to this fragment.
        registerType(DepositOfferInfo::class) { group: ViewGroup ->
            DepositOfferViewHolder(group, DepositOfferOpenHandler(fragment))
        }
    }
}
