/*
 * Renders a RequisitesState into the confirmation screen: which sections are visible, each
 * labelled value, the purpose text on the first render only, and whether the next button is
 * enabled. While the fields are written, the fragment's suppressTextChanges flag is raised, and
 * afterwards a delayed scroll is posted toward the purpose editor. After a non-null state has been
 * rendered, the fragment's isInitialState flag is cleared.
 */
package app.payment.sep

import app.pager.setVisibleOrGone
import app.logging.Logger2
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.SepRequisitesConfirmationFragment

internal class SepRequisitesConfirmationBinder(private val fragment: SepRequisitesConfirmationFragment) : Function1<RequisitesState?, Unit> {
    override fun invoke(data: RequisitesState?) {
        val binding = fragment.binding
        // A null binding means no view is present, so only an error is logged and the state is
        // dropped. A null state with a live binding does nothing.
        if (binding == null) {
            Logger2.error("${fragment}${strings.StringDecoder.decode(2882)}")
        } else if (data != null) {
            // The flag is true only while the writes below run and is lowered again at the end of
            // this branch.
            fragment.suppressTextChanges = true
            binding.recipientBankLabeledTextView.setVisibleOrGone(data.customName.isActive)
            binding.customerDocumentLabeledTextView.setVisibleOrGone(data.bankName.isActive)
            binding.countryLabeledTextView.setVisibleOrGone(data.country.isActive)
            // The binding is read a second time before the values are written. If it is null here,
            // the error is logged, but the scroll and button updates below still use the first
            // binding.
            val currentBinding = fragment.binding
            if (currentBinding == null) {
                Logger2.error("${fragment}${strings.StringDecoder.decode(2882)}")
            } else {
                currentBinding.customNameTextView.text = data.payerName.getText()
                currentBinding.ibanLabeledTextView.setValueText(data.iban.getText())
                currentBinding.recipientBankLabeledTextView.setValueText(data.customName.getText())
                currentBinding.recipientITNLabeledTextView.setValueText(data.itnNumber.getText())
                currentBinding.recipientLabeledTextView.setValueText(data.recipientName.getText())
                currentBinding.customerDocumentLabeledTextView.setValueText(data.bankName.getText())
                currentBinding.countryLabeledTextView.setValueText(
                    data.country.value?.name
                )
                // Only the first render copies purpose into the editor. After that the flag is
                // false, so later states leave the editor's text unchanged.
                if (fragment.isInitialState) {
                    currentBinding.purposeOfPaymentEditor.setTextEditorText(data.purpose.getText())
                }
            }
            val purposeEditText = binding.purposeOfPaymentEditor.textEditor
            // This is posted with a 100 ms delay instead of running now, and purposeEditText.top
            // is read when it fires. A missing scrollView makes the safe call skip the scroll.
            purposeEditText.postDelayed(
                {
                    binding.root.findViewById<android.widget.ScrollView>(ua.dorraren.mobile.app.pbu.R.id.scrollView)?.smoothScrollTo(0, purposeEditText.top)
                },
                100L,
            )
            // The next button follows data.isComplete() on each render.
            binding.nextButton.isEnabled = data.isComplete()
            fragment.suppressTextChanges = false
            fragment.isInitialState = false
        }
    }
}
