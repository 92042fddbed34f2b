/*
 * Turns a chosen RatesTypeChoiceModel into an offer DefaultRateType built from its title, term
 * type, description and hint. It reports that value to the fragment's view model as a
 * DEFAULT_RATE_TYPE field change.
 */
package app.deposit.open

import app.deposit.validation.DepositOfferForm
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_open.term_type_choiser.RatesTypeChoiceModel

class RateTypeSelectedHandler(
        val fragment: MiviRixDetailsFragment
) : (RatesTypeChoiceModel) -> Unit {

    override fun invoke(type: RatesTypeChoiceModel) {
        fragment.viewModel.onFieldChanged(
                DepositOfferForm.DepositField.DEFAULT_RATE_TYPE,
                type?.run {
                    DepositOfferInfo.OfferDetails.DefaultRateType(title, termType, description, hint)
                }
        )
    }

}
