/*
 * Handles a term tap by finding, in the fragment's offer details, the rate type whose termId
 * equals the term number. It passes that rate type to the view model as the default rate type
 * field.
 */
package app.deposit.open

import android.view.View
import app.deposit.validation.DepositOfferForm
import app.deposit.validation.DepositTerm
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositOfferInfo
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment

class RateTypeSelector(
    private val receiver: MiviRixDetailsFragment,
) : Function2<View, DepositTerm, Unit> {
    override fun invoke(view: View, term: DepositTerm) {
        val fragment = receiver as MiviRixDetailsFragment

        val rateType = fragment.args.offerDetails
            ?.ratesTypes
            ?.find { type -> type?.termId == term.number }

        // If no rate type matches, the field still carries the term number, with a null id, rate
        // term type and value.
        fragment.viewModel.onFieldChanged(
            DepositOfferForm.DepositField.DEFAULT_RATE_TYPE,
            DepositOfferInfo.OfferDetails.DefaultRateType(rateType?.id, rateType?.rateTermType, term.number, rateType?.value)
        )
    }
}
