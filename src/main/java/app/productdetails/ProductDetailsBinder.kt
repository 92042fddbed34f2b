/*
 * Fills the product details requisites section from a RequisitesState. If the fragment's binding
 * is already gone, it logs a warning and returns; a null state leaves the views unchanged. Three
 * rows are optional and shown only while their field is active. The payer name, IBAN, ITN and
 * recipient name are written on every non-null state.
 */
package app.productdetails

import app.logging.Logger2
import app.pager.setVisibleOrGone
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.ui.main_screen.product_details.ProductDetailsFragment
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState

internal class ProductDetailsBinder(
    private val fragment: ProductDetailsFragment
) : (RequisitesState?) -> Unit {

    override fun invoke(requisitesState: RequisitesState?) {
        val binding = fragment.binding
        if (binding == null) {
            Logger2.warn("$fragment${strings.StringDecoder.decode(10457)}")
            return
        }

        if (requisitesState != null) {
            val recipientBankView = binding.recipientBankLabeledTextView
            val customField = requisitesState.customName
            // Each optional row takes its visibility and its value text from the same field:
            // recipientBankView from customName, customerDocView from bankName and countryView
            // from country.
            recipientBankView.setVisibleOrGone(customField.isActive)

            val customerDocView = binding.customerDocumentLabeledTextView
            val bankField = requisitesState.bankName
            customerDocView.setVisibleOrGone(bankField.isActive)

            val countryView = binding.countryLabeledTextView
            val countryField = requisitesState.country
            countryView.setVisibleOrGone(countryField.isActive)

            binding.customNameTextView.text = requisitesState.payerName.getText()
            binding.ibanLabeledTextView.setValueText(requisitesState.iban.getText())
            recipientBankView.setValueText(customField.getText())
            binding.recipientITNLabeledTextView.setValueText(requisitesState.itnNumber.getText())
            binding.recipientLabeledTextView.setValueText(requisitesState.recipientName.getText())
            customerDocView.setValueText(bankField.getText())

            // The country field holds a CountryEntity, and its name is shown; a null value passes
            // null as the text.
            val country = countryField.value as CountryEntity?
            countryView.setValueText(country?.name)
        }
    }

}
