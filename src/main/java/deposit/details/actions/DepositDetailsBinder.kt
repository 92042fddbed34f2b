/*
 * Fills the deposit details screen from a nullable DepositDetailsResponse, writing every value
 * into view fields reached through the fragment's presenter.scope. The binder is itself a function
 * of the response, so it can be passed wherever a callback of that type is expected. Each call
 * reads the response's infoDetail, termDetail, depositFinOperInfo, interestPayInstrumentInfo and
 * agreement sections in turn, and chooses text and visibility from null checks and boolean flags.
 * Once a context is available, presenter.enabled is set to true before any view is touched and
 * back to false after the last one.
 */
package deposit.details.actions

import androidx.core.view.isVisible
import app.ui.util.BalanceFormatter
import app.text.style.buildStyledText
import app.ui.actions.SwitchClickListener
import ua.dorraren.mobile.app.ui.deposit_details.DepositDetailsFragment
import amount.AmountFormatter
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import ua.dorraren.mobile.app.data.network.model.deposit.isValid
import ua.dorraren.mobile.app.pbu.R
import app.pager.hide
import app.pager.setButtonEnabled
import app.pager.setVisibleOrGone
import app.pager.setVisibleOrInvisible
import app.pager.show

class DepositDetailsBinder(
    val fragment: DepositDetailsFragment,
) : ((DepositDetailsResponse?) -> Unit) {

    override fun invoke(depositDetails: DepositDetailsResponse?) {
        // A null response returns before presenter.enabled is changed, leaving every view as it
        // was.
        if (depositDetails == null) return

        // With no context the method also returns before the enabled flag is touched, so the
        // true/false pair below is only ever set as a pair.
        val context = fragment.context ?: return
        val presenter = fragment.presenter
        presenter.enabled = true

        val depositDetail = depositDetails.data?.infoDetail
        val viewBinding = presenter.scope

        viewBinding.cardCurrency.text = depositDetail?.amount?.currency?.iso
        viewBinding.cardDepositName.text = depositDetail?.productName

        val amount = depositDetail?.amount
        // A missing amount makes the view invisible rather than gone, so its layout space is kept.
        if (amount == null) {
            viewBinding.cardAmount.setVisibleOrInvisible(false)
        } else {
            viewBinding.cardAmount.text = BalanceFormatter.formatBalanceWithDefaults(amount, false, 1)
        }

        val rate = depositDetail?.rate
        val title = rate?.title
        val value = rate?.value
        // There are three cases: no title clears the text, a title without a value shows the plain
        // title, and both together go to buildStyledText with the value paired with 1.5F as
        // substringSize.
        val descriptionText = if (title == null) {
            null
        } else if (value == null) {
            title
        } else {
            buildStyledText(title, substringSize = Pair(value, 1.5F))
        }
        viewBinding.cardInterestDescription.text = descriptionText

        // The info button is shown only when rateInfo is neither null nor empty.
        viewBinding.cardButtonInterestInfo.setVisibleOrGone(!depositDetail?.rateInfo.isNullOrEmpty())

        val accountNumber = depositDetail?.no
        // The account row is gone when the number is null or empty, but the long-click listener
        // below is installed either way.
        viewBinding.rootLayout.setVisibleOrGone(!accountNumber.isNullOrEmpty())
        viewBinding.iban.text = accountNumber
        viewBinding.rootLayout.setOnLongClickListener(CopyNumberLongClickListener(presenter, depositDetail))

        viewBinding.interestPayed.setTitle(context.getString(R.string.text_deposit_details_interest_payed_title))
        viewBinding.interestPayed.setSubtitle(
            context.getString(R.string.text_deposit_details_interest_payed_subtitle)
        )
        viewBinding.interestPayed.setValue(
            BalanceFormatter.formatBalanceWithDefaults(depositDetail?.interestAccuredAmount, false, 3)
        )

        viewBinding.interestPayPeriod.setValue(depositDetail?.interestPaymentType)

        // A null flag counts as false, so it selects the "no" string.
        val isEarlyTerminationAvailable = depositDetail?.earlyTerminationAvailable == true
        viewBinding.terminationAval.setValue(
            context.getString(
                if (isEarlyTerminationAvailable) {
                    R.string.text_deposit_details_interest_early_termination_yes
                } else {
                    R.string.text_deposit_details_interest_early_termination_no
                }
            )
        )

        val termDetail = depositDetails.data?.termDetail
        viewBinding.depositDateOpen.setValue(termDetail?.dateOpening)
        val dateClose = termDetail?.dateEnd
        viewBinding.depositDateClose.setValue(dateClose)
        // The term view is shown only when the end date is null or empty.
        viewBinding.depositTerm.setVisibleOrGone(dateClose.isNullOrEmpty())

        val progressValue = termDetail?.progressValue
        if (progressValue == null) {
            viewBinding.progressIndicator.setVisibleOrGone(false)
        } else {
            // Visibility comes from isValid() alone, and a null total or current is written as 0.
            viewBinding.progressIndicator.setVisibleOrGone(progressValue.isValid())
            viewBinding.progressIndicator.max = progressValue.total ?: 0
            viewBinding.progressIndicator.progress = progressValue.current ?: 0
        }

        // When there is no next autoprolong date the description is set to null.
        viewBinding.nextAutoprolongDate.setDescription(
            termDetail
                ?.nextAutoprolongDate
                ?.let { nextAutoprolongDate ->
                    context.getString(
                        R.string.text_deposit_details_term_longation_title,
                        nextAutoprolongDate
                    )
                }
        )

        // Prolongation
        val prolongationInfo = termDetail?.prolongationInfo
        // With no prolongation info the whole switch section is gone.
        if (prolongationInfo == null) {
            viewBinding.prolongSwitcherSection.setVisibleOrGone(false)
        } else {
            viewBinding.prolongSwitcherSection.setVisibleOrGone(true)

            // A null isChecked leaves the switch unchecked.
            val prolongSwitch = prolongationInfo.isChecked == true
            viewBinding.switcherProlong.isChecked = prolongSwitch

            val isProlongEnabled = prolongationInfo.isEnable == true
            // A null isEnable also counts as disabled: the switch is dimmed to 0.4 alpha and the
            // subtitle is shown.
            if (!isProlongEnabled) {
                viewBinding.switcherProlong.isEnabled = false
                viewBinding.switcherProlong.alpha = 0.4f
                viewBinding.subtitleProlong.setVisibleOrGone(true)
            } else {
                viewBinding.switcherProlong.isEnabled = true
                viewBinding.switcherProlong.alpha = 1.0f
                viewBinding.subtitleProlong.setVisibleOrGone(false)
            }
        }

        // Buttons
        val depositFinOperInfo = depositDetails.data?.depositFinOperInfo
        // A null operations block or a null flag hides the matching button.
        viewBinding.buttonWithdrawal.setVisibleOrGone(depositFinOperInfo?.isWithdrawalAvailable == true)
        viewBinding.buttonReplenish.setVisibleOrGone(depositFinOperInfo?.isReplenishAvailable == true)
        // Replenish is re-enabled on every bind, so a later else branch is the only thing that can
        // disable it.
        viewBinding.buttonReplenish.setButtonEnabled(true)

        // isVisible reads the state set on the two lines above, so this line must stay after them;
        // the group is gone only when both buttons are gone.
        viewBinding.buttonsGroupLayout.setVisibleOrGone(
            viewBinding.buttonWithdrawal.isVisible || viewBinding.buttonReplenish.isVisible
        )

        // When the config is null, neither the replenish group nor the reason view is changed
        // here.
        depositFinOperInfo
            ?.replenishAvailableConfig
            ?.let { replenishAvailableConfig ->
                if (replenishAvailableConfig.replanishButtonAvalable == true) {
                    viewBinding.groupLayoutReplenish.show()
                    viewBinding.buttonReplenish.setButtonEnabled(true)
                    viewBinding.reasonUnavailableReason.hide()

                    viewBinding.replenishAvalTill.setValue(depositDetail?.replenishInfo?.lastDateOfReplenishment)
                    // A missing maximum amount is formatted as 0L in CurrencyType.UAH.
                    viewBinding.replenishMaxSum.setValue(
                        AmountFormatter.formatAmount(
                            depositDetail?.replenishInfo?.replenishMaxAmount?.amount ?: 0L,
                            depositDetail?.replenishInfo?.replenishMaxAmount?.currency ?: CurrencyType.UAH,
                            false,
                            2
                        )
                    )
                } else {
                    viewBinding.groupLayoutReplenish.hide()

                    // The reason is shown and the button disabled only when a reason message
                    // exists; if it is null, the button stays enabled.
                    replenishAvailableConfig.reasonUnavailableButton?.also { reasonMessage ->
                        viewBinding.reasonUnavailableReason.show()
                        viewBinding.reasonUnavailableReason.text = reasonMessage
                        viewBinding.buttonReplenish.setButtonEnabled(false)
                    }
                }
            }

        // Target Instrument
        val interestPayInstrumentInfo = depositDetails.data?.interestPayInstrumentInfo
        // A null product is passed as is, together with the empty-title fallback resource.
        presenter.dataSource.bindProduct(
            viewBinding.targetCardView,
            interestPayInstrumentInfo?.product,
            false,
            fallbackStringResource = R.string.text_deposit_details_target_instrument_empty_title
        )
        // A null listener clears any earlier one, so the card only takes clicks while a change is
        // available.
        viewBinding.targetCardView.setOnClickListener(
            if (interestPayInstrumentInfo?.isChangeAvailable == true) {
                NoOpClickListener()
            } else {
                null
            }
        )

        // Agreement
        val isAgreementAvailable = depositDetails.data?.agreement?.isAvailable == true
        viewBinding.agreementButton.setVisibleOrGone(isAgreementAvailable)
        viewBinding.agreementButton.setOnClickListener(
            if (isAgreementAvailable) {
                // The title is set while the listener argument is being evaluated, so it is
                // written before the listener is installed.
                viewBinding.agreementButton.setTitle(
                    context.getString(
                        R.string.text_deposit_agreement_title,
                        depositDetails.data?.agreement?.number
                    )
                )
                SwitchClickListener(presenter, 6)
            } else {
                null
            }
        )

        // Clearing the flag last pairs it with the true set at the start of the bind.
        presenter.enabled = false
    }
}
