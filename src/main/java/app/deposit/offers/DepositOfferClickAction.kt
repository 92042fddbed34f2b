/*
 * Forwards a tap on an offer row to the holder's onOfferClick callback, along with the offer bound
 * to that row.
 */
package app.deposit.offers

import android.view.View
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo

class DepositOfferClickAction(
    private val holder: DepositOfferViewHolder,
    private val offer: DepositOfferInfo
) : (View) -> Unit {

    override fun invoke(v: View) {
        // The holder's item view is passed, not the clicked view v.
        holder.onOfferClick(holder.itemView, offer)
    }
}
