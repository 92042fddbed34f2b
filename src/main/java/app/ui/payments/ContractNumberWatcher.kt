/*
 * Re-validates the contract number after every edit and updates the Next button. Each edit also
 * clears the inline error and the stored failure left by an earlier attempt, so stale errors
 * disappear as soon as the user types.
 */
package app.ui.payments

import android.text.Editable
import android.text.TextWatcher
import app.onboarding3.setInputError
import app.ui.binding2.PaymentsCompanyDetailsBinding
import ua.dorraren.mobile.app.data.network.model.payment.utility.ContractNumberType
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerFullData
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityCompanyDetailsFragment

/**
 * TextWatcher for contract number input validation.
 * Enables/disables the next button based on contract number type and input.
 */
internal class ContractNumberWatcher(
    private val billerData: PaymentBillerFullData,
    private val binding: PaymentsCompanyDetailsBinding,
    private val fragment: PaymentUtilityCompanyDetailsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // No-op
    }

    override fun afterTextChanged(s: Editable?) {
        // CHARACTER and NUMERIC both require only non-empty input, with no check on the
        // characters. Any other type keeps Next disabled.
        val valid = when (billerData.contractNumberType) {
            ContractNumberType.CHARACTER -> s?.isNotEmpty() == true
            ContractNumberType.NUMERIC -> s?.isNotEmpty() == true
            else -> false
        }
        binding.customerNameInputLayout.setInputError(null)
        // Setting the failure to null means BillResultHandler returns immediately on it, so the
        // old error is not shown again.
        fragment.viewModel.failure.value = null
        binding.buttonNext.isEnabled = valid
    }
}
