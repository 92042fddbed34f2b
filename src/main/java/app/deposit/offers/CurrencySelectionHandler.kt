/*
 * Reacts to a chosen currency by marking the matching filter button as selected and resetting the
 * other two, stopping any pull-to-refresh spinner, and asking the fragment's view model to filter
 * offers by that currency. The buttons are reached through the fragment's own view binding, while
 * the spinner comes from the binding passed in.
 */
package app.deposit.offers

import app.logging.Logger
import app.ui.binding2.DepositOffersListBinding
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.ui.deposit_open.offers_list.DepositOffersListFragment
import ua.dorraren.mobile.app.ui.deposit_open.views.CurrencySelectButtonView

class CurrencySelectionHandler(
    private val currencyButtons: DepositOffersListBinding,
    private val fragment: DepositOffersListFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The cast throws ClassCastException for anything that is not a CurrencyType, null
        // included.
        val type = value as CurrencyType
        fragment.viewBinding?.apply {
            buttonFilterUah.buttonStyle = (
                    if (type == CurrencyType.UAH) CurrencySelectButtonView.ButtonStyle.STYLE_SELECTED
                    else CurrencySelectButtonView.ButtonStyle.STYLE_NORMAL
            )
            buttonFilterUsd.buttonStyle = (
                    if (type == CurrencyType.USD) CurrencySelectButtonView.ButtonStyle.STYLE_SELECTED
                    else CurrencySelectButtonView.ButtonStyle.STYLE_NORMAL
            )
            buttonFilterEur.buttonStyle = (
                    if (type == CurrencyType.EUR) CurrencySelectButtonView.ButtonStyle.STYLE_SELECTED
                    else CurrencySelectButtonView.ButtonStyle.STYLE_NORMAL
            )
        } ?: run {
            // Without a fragment view binding only a log line is written; the spinner reset and
            // filtering below still run.
            Logger.log("$fragment" + strings.StringDecoder.decode(31085))
        }

        if (currencyButtons.swipeRefresh.isRefreshing) {
            currencyButtons.swipeRefresh.isRefreshing = false
        }

        fragment.viewModel.filterOffers(type)
    }
}
