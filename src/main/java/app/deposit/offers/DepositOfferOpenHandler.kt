/*
 * Opens the details screen for a tapped offer by navigating from the offers list along a fixed
 * navigation action. The bundle carries the toolbar title resource id, the offer's product id and
 * its offer details.
 */
package app.deposit.offers

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment

class DepositOfferOpenHandler(
    private val fragment: DepositOffersListFragment
) : (View, DepositOfferInfo) -> Unit {

    override fun invoke(v: View, offer: DepositOfferInfo) {
        // The two trailing nulls mean no navigation options and no navigator extras.
        fragment.findNavController().navigate(
            R.id.action_depositOffersList_to_miviRixDetails,
            bundleOf(
                strings.StringDecoder.decode(31112) to R.string.text_deposit_open_toolbar_title,
                strings.StringDecoder.decode(31113) to offer.productId,
                strings.StringDecoder.decode(31114) to offer.offerDetails
            ),
            null,
            null
        )
    }
}
