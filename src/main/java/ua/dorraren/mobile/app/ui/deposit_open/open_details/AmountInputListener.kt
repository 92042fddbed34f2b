/*
 * Passes each amount text change to the fragment's view model as an update of the form's AMOUNT
 * field.
 */
package ua.dorraren.mobile.app.ui.deposit_open.open_details

import app.deposit.validation.DepositOfferForm

class AmountInputListener(private val fragment: MiviRixDetailsFragment) :
    (CharSequence) -> Unit {

    override fun invoke(sequence: CharSequence) {
        fragment.viewModel.onFieldChanged(DepositOfferForm.DepositField.AMOUNT, sequence)
    }
}
