/*
 * Renders a RequisitesState into the requisites fragment's binding. It toggles field visibility,
 * clears inactive editors, and applies validation to the ITN, IBAN and document editors. It also
 * enables the next button once the state is complete. On the first render it focuses an editor and
 * prefills the fields from the fragment's product. The fragment's suppressCallbacks flag is held
 * true for the whole render and cleared at the end, and the fragment's ready flag makes the
 * first-render step run only once.
 */
package app.payment.sep

import app.pager.applyValidationState
import app.pager.setVisibleOrGone
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CountryEntity
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesFragment

class SepRequisitesStateConsumer(
    private val fragment: SepRequisitesFragment,
) : Function1<RequisitesState?, Unit> {

    override fun invoke(state: RequisitesState?) {
        // A missing binding drops the state with a warning, and both early returns leave
        // suppressCallbacks untouched.
        val binding = fragment.binding
            ?: run { Logger2.warn("$fragment${StringDecoder.decode(2605)}"); return }
        state ?: return
        // Editor listeners ignore changes made while the state is being rendered
        fragment.suppressCallbacks = true
        // A null passportData value counts as false, which unchecks the non-resident box.
        val hasPassport = state.passportData.value == true
        binding.recipientNoResidentCheckBox.isChecked = hasPassport
        val country = state.country
        if (country.isActive) {
            val item = country.value as CountryEntity?
            binding.choiceCountryButton?.pickerButton?.text = item?.name
        }
        val customNamePayerEditor = binding.customNameEditor
        customNamePayerEditor.setVisibleOrGone(state.payerName.isActive)
        // The payer-name editor's hint is taken from the recipient name's text.
        customNamePayerEditor.setTextEditorHint(state.recipientName.getText())
        binding.choiceCountryButton.setVisibleOrGone(country.isActive)
        val bankDocumentEditor = binding.documentEditor
        bankDocumentEditor.setVisibleOrGone(state.bankName.isActive)
        val bindingForClear = fragment.binding
        val payerName = state.payerName
        val iban = state.iban
        val itn = state.itnNumber
        val recipientName = state.recipientName
        val bankName = state.bankName
        val payPurp = state.purpose
        val countryClear = state.country
        // The binding is read and null-checked a second time. If it is null, the clearing is
        // skipped with a warning, while the rest of the render keeps using the binding read at the
        // top.
        if (bindingForClear == null) {
            Logger2.warn("$fragment${StringDecoder.decode(2605)}")
        } else {
            // Inactive fields lose their text
            if (!payerName.isActive) bindingForClear.customNameEditor.setTextEditorText(null as String?)
            if (!iban.isActive) bindingForClear.ibanEditor.setTextEditorText(null as String?)
            if (!itn.isActive) bindingForClear.itnEditor.setTextEditorText(null as String?)
            if (!recipientName.isActive) bindingForClear.recipientEditor.setTextEditorText(null as String?)
            if (!bankName.isActive) bindingForClear.documentEditor.setTextEditorText(null as String?)
            if (!payPurp.isActive) bindingForClear.purposeOfPaymentEditor.setTextEditorText(null as String?)
            // An inactive country picker gets a fixed decoded label instead of a country name.
            if (!countryClear.isActive) {
                bindingForClear.choiceCountryButton?.pickerButton?.text = StringDecoder.decode(2609)
            }
        }
        binding.itnEditor.applyValidationState(state.itnNumber.state)
        binding.ibanEditor.applyValidationState(state.iban.state)
        binding.documentEditor.applyValidationState(state.bankName.state)
        binding.nextButton.isEnabled = state.isComplete()
        if (fragment.ready) {
            // First render: focus the first visible editor and prefill from an existing product
            val focusEditor = if (!state.payerName.isActive) binding.ibanEditor else binding.customNameEditor
            // Focus is requested in a task posted on the editor 100 ms later rather than
            // immediately.
            focusEditor.textEditor.postDelayed({ focusEditor.textEditor.requestFocus() }, 100)
            // Prefill happens only for a product with a hashId, and it writes every editor,
            // including inactive ones cleared just above.
            if (fragment.args.product?.hashId != null) {
                val bindingForProduct = fragment.binding
                if (bindingForProduct == null) {
                    Logger2.warn("$fragment${StringDecoder.decode(2605)}")
                } else {
                    bindingForProduct.customNameEditor.setTextEditorText(state.payerName.getText())
                    bindingForProduct.ibanEditor.setTextEditorText(state.iban.getText())
                    bindingForProduct.itnEditor.setTextEditorText(state.itnNumber.getText())
                    bindingForProduct.recipientEditor.setTextEditorText(state.recipientName.getText())
                    bindingForProduct.documentEditor.setTextEditorText(state.bankName.getText())
                    bindingForProduct.purposeOfPaymentEditor.setTextEditorText(state.purpose.getText())
                    val countryEntity = state.country.value as CountryEntity?
                    bindingForProduct.choiceCountryButton?.pickerButton?.text = countryEntity?.name
                }
            }
            fragment.ready = false
        }
        fragment.suppressCallbacks = false
    }
}
