/*
 * Renders a DepositOfferForm into the details fragment's view binding, as a function object
 * invoked with each form. It rebuilds the term list with the selected term flagged and fills the
 * interest and period texts. It attaches click listeners only when there is more than one option
 * to choose. It swaps the product card and its empty state, and lets failed load states drive the
 * error message and the amount colour.
 */
package app.deposit.open

import app.deposit.validation.DepositOfferForm
import app.deposit.validation.DepositTerm
import app.input.DebouncedClickListener
import app.pager.StringUtils
import app.pager.ViewExtensions
import app.payment.operations.PaymentType
import app.ui.listeners2.ClickDispatcher
import app.util.loadstate.LoadState
import app.logging.Logger2
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.deposit_open.open_details.MiviRixDetailsFragment
import ua.dorraren.mobile.app.ui.deposit_open.viewmodels.MiviRixViewModel

class DepositDetailsBinder(
        val receiver: MiviRixDetailsFragment
) : (DepositOfferForm?) -> Unit {

    override fun invoke(form: DepositOfferForm?) {
        receiver.run {
            // The logger runs only when binding is null; the block's last call returns Unit, so a
            // null form never reaches it.
            binding?.run {
                // A null form leaves every view untouched, including the next button.
                if (form == null) return@run
                amountAdapter?.submitList(viewModel.run {
                    val terms = receiver.args.offerDetails?.terms
                    val selectedTermId = form.rateTypeField.value?.termId
                    val items = ArrayList<Any>()
                    // Each offer term becomes a DepositTerm that is flagged selected when its id
                    // equals the form's rate-type termId; with no termId, the id is compared to a
                    // decoded fallback string instead.
                    terms?.forEach { term ->
                        items.add(DepositTerm(
                                term?.id,
                                term?.termUnit,
                                term?.value,
                                term?.id == (selectedTermId ?: StringDecoder.decode(34454))
                        ))
                    }
                    items
                })

                interest.setText("${form.rateTypeField.value?.value}%")

                interestTermDescription.setText(context?.getString(
                        R.string.text_deposit_open_interest_pay_period_year
                ))
                // Falls back to a decoded string when no rate term type is set, before the title
                // is capitalized.
                val termTypeTitle =
                    form.rateTypeField.value?.rateTermType?.getName(context) ?: StringDecoder.decode(34454)
                choicePeriodButton.setTitle(StringUtils.capitalize(termTypeTitle))

                switcherProlong.setChecked(form.autoProlongField.value == true)
                choicePeriodButton.setOnClickListener(
                        when {
                            // The period button gets a debounced listener only when the offer
                            // exists and filterByTermId returns more than one rate type for the
                            // selected term; otherwise its listener is cleared with null.
                            viewModel.run {
                                val selectedTermId = form.rateTypeField.value?.termId
                                val offerDetails = receiver.args.offerDetails
                                offerDetails != null && filterByTermId(
                                        selectedTermId,
                                        offerDetails.ratesTypes
                                ).size > 1
                            } -> {
                                DebouncedClickListener(
                                        ClickDispatcher(1, receiver, form)
                                )
                            }
                            else -> null
                        }
                )

                dependencyHolder.bindProduct(
                        targetCardView,
                        form.productField.value,
                        fallbackStringResource = R.string.text_deposit_details_target_instrument_empty_title
                )

                val openProductListener = when {
                    form.productField.value != null -> DebouncedClickListener(
                            DepositClickListener(
                                fragment = receiver,
                                type = 1
                            )
                    ).takeIf {
                        // The card is clickable only when a product is set and filterProducts
                        // finds more than one deposit-opening product in the offer's currency; a
                        // null result counts as 0, so takeIf yields null.
                        viewModel.storage.filterProducts(
                                PaymentType.DEPOSIT_OPEN,
                                Product(),
                                receiver.args.offerDetails?.amountInfo?.currency,
                                null
                        )?.size ?: 0 > 1
                    }
                    else -> null
                }
                targetCardView.setOnClickListener(openProductListener)
                // Exactly one of the product card and the empty state is shown.
                ViewExtensions.setVisibleOrGone(targetCardView, form.productField.value != null)
                ViewExtensions.setVisibleOrGone(productEmptyState, form.productField.value == null)
                productEmptyStateTitle.setText(context?.getString(
                        R.string.text_deposit_open_product_empty_state_title,
                        *Array( 1){ form.amountInfo?.currency?.serializedName }
                ))
                // The card error shows only for a set product whose load state is Failed.
                ViewExtensions.setVisibleOrGone(
                        targetCardErrorMessage,
                        form.productField.value != null &&
                                form.productField.state is LoadState.Failed
                )

                // Both colour branches are skipped while the fragment has no context.
                if (form.amountField.state is LoadState.Failed) {
                    context?.let {
                        amountDescription.setTextColor(it.getColor(R.color.colorRed_DC1853))
                    }
                } else {
                    context?.let {
                        amountDescription.setTextColor(it.getColor(R.color.colorCorporateBlue_00205B_80))
                    }
                }

                // A missing offer form disables the next button.
                buttonNext.setEnabled(
                        viewModel.offerForm.value?.allSkipped() ?: false
                )
            } ?: Logger2.log(receiver.toString() + StringDecoder.decode(34452))

        }
    }



}
