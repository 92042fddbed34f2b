/*
 * Click handler for the company details screen. It asks the view model to create a bill for the
 * selected biller, using the customer name typed in the search field.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.binding2.PaymentsCompanyDetailsBinding
import kotlinx.coroutines.launch
import app.ui.payments.createBill

internal class CompanyDetailsSearchHandler(
    private val fragment: PaymentUtilityCompanyDetailsFragment,
    private val binding: PaymentsCompanyDetailsBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With no biller data or no id in the fragment arguments, the click does nothing.
        fragment.args.billerData?.id?.let { id ->
            val viewModel = fragment.viewModel
            // The text is read at click time, so it is whatever the field holds at that moment.
            val customerName = binding.customerNameTextSearch.text.toString()
            viewModel.viewModelScope.launch { viewModel.createBill(id, customerName) }
        }
    }
}
