/*
 * Handles a click on the enter-amount checkout action. It first rewrites the amount field in its
 * formatted form, then builds a CheckoutRequest from the view model's current form state and the
 * operation type from the args. A currency exchange without a config in the view model's args, or
 * a form that yields no request, ends in an error instead of a call. Otherwise the request runs in
 * the view model's scope with loading shown. A success passes the returned command and the
 * selected products on to the checkout destination, and a failure goes to the api delegate.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import android.view.View
import amount.AmountFormatter
import amount.IconSizeSpec
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.domain.order.OrderSide
import app.logging.Logger2
import app.network.api.NetworkCallHelper
import app.payment.operations.PaymentType
import app.payment.repository.CheckoutRequestContinuation
import app.ui.binding2.EnterAmountBinding
import kotlinx.coroutines.launch
import ua.dorraren.mobile.app.data.network.Resource
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutRequest
import ua.dorraren.mobile.app.data.network.model.payment.CheckoutResponseBundle
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.pbu.R

class CheckoutClickHandler(
  val binding: EnterAmountBinding,
  val fragment: EnterAmountFragment,
) : (View) -> Unit {
  override fun invoke(v: View) {
    // The watcher is detached while the field is rewritten so the programmatic setText does not
    // reach it as user input; it is attached again right after.
    binding.amountEditText.removeTextChangedListener(fragment.amountTextWatcher)
    val formState = fragment.viewModel.exchangeState.value
      // Replaces the typed text with the parsed amount, formatted and trimmed, so the field shows
      // the same value that goes into the request.
      binding.amountEditText.setText(
      formState?.parseAmount()?.let {
        AmountFormatter.format(
          IconSizeSpec.DefaultSizedSpec(),
          null,
          it,
          null
        ).trim()
      }
    )
    binding.amountEditText.addTextChangedListener(fragment.amountTextWatcher)

    val operationType = fragment.args.type

    val requestState = fragment.viewModel.exchangeState.value
    // No form state means no request, which falls through to the error branch at the end.
    val checkoutRequest = if (requestState != null) {
      getBaseRequest(requestState, operationType)
    } else {
      null
    }

    if (checkoutRequest != null) {
      // Only currency exchange needs the config; without it error 246 is shown and no request is
      // sent.
      if (operationType == PaymentType.CURRENCY_EXCHANGE
        && (fragment.viewModel.args.config == null)) {
           fragment.viewModel.showError(246)
      } else {
        // Loading is switched on before the coroutine starts; the api delegate hides the loader
        // once the call returns, before the result is examined.
        fragment.viewModel.setLoading(true)
        fragment.viewModel.viewModelScope.launch {
          val networkState =
            NetworkCallHelper.callNetwork(
              CheckoutRequestContinuation(
                fragment.viewModel.args,
                fragment.viewModel.scope,
                checkoutRequest,
                null
              ) as suspend () -> CheckoutResponseBundle
            )
          fragment.viewModel.apiDelegate.hideLoader()
          when (networkState) {
            is Resource.Success<*> -> {
              Logger2.d(strings.StringDecoder.decode(907) + networkState.data)
              val checkoutBundle = networkState.data as CheckoutResponseBundle?
              val checkoutCommand = checkoutBundle?.data

              // A success whose bundle or its data is null counts as an error, with the same code
              // as the missing-config case.
              if (checkoutCommand == null) {
                fragment.viewModel.showError(246)
              } else {
               // The form state is read again here rather than reusing the one that built the
               // request; if it is null by now, nothing is navigated and no error is shown.
               fragment.viewModel.exchangeState.value?.let { state ->
                  fragment.findNavController().navigate(R.id.action_payment_enter_amount_to_checkout,
                    bundleOf(
                    strings.StringDecoder.decode(909) to state.getProduct(
                      PaymentSide.SOURCE
                    ),
                    strings.StringDecoder.decode(910) to state.getProduct(
                      PaymentSide.TARGET
                    ),
                    strings.StringDecoder.decode(911) to state.operationType,
                    strings.StringDecoder.decode(912) to checkoutCommand,
                    strings.StringDecoder.decode(913) to state.findExchangeRate()?.type
                  ), null, null)
                }
              }
            }

            is Resource.Failure -> {
              // Failures are not shown here; the whole failure resource goes to the api delegate.
              fragment.viewModel.apiDelegate.postFailure(networkState)
            }
          }
        }
      }
    } else {
      // Reached when there is no form state, or when getBaseRequest returned null because a
      // product is missing.
      fragment.viewModel.showError(245)
    }
  }

  // Builds the checkout request for the operation type; null while a source or target product is missing
  private fun getBaseRequest(
    formState: PaymentFormState,
    operationType: PaymentType
  ): CheckoutRequest? {
    val source =
      formState?.getProduct(PaymentSide.SOURCE) ?: return null
    val target =
      formState?.getProduct(PaymentSide.TARGET) ?: return null
    // Every type not named below uses the last branch, which also passes the target instrument's
    // lastPurpose, null when there is no instrument.
    return when (operationType) {
      PaymentType.CURRENCY_EXCHANGE -> {
        // The rate is null when no target product is set or the config has no rate for the current
        // currency; the exchange then counts as not direct, and rate and precision are sent as
        // null.
        val rate = formState?.findExchangeRate()
        // For a BUY rate the typed amount is the target side: typing 100.00 (10000 cents) sends
        // targetAmount 10000 and the converted value as sourceAmount; any other rate type swaps
        // the two.
        val isDirectExchange = rate?.type == OrderSide.BUY
        CheckoutRequest(
          source.hashId,
          target.hashId,
          sourceAmount = if (isDirectExchange) formState?.convertedAmount() else formState.parseAmount(),
          sourceCurrency = source.currency,
          targetAmount = if (isDirectExchange) formState.parseAmount() else formState.convertedAmount(),
          targetCurrency = target.currency,
          rate = rate?.getRate(),
          precision = rate?.getPrecision()?.toInt()
        )
      }

      // Both mobile top-up kinds send one amount and currency, with the target's hashId as the
      // contract.
      PaymentType.MOBILE_TOP_UP,
      PaymentType.MOBILE_TOP_UP_FREE -> CheckoutRequest(
        source.hashId,
        amount = formState.parseAmount(),
        currencyType = formState.currency,
        targetContractHashId = target.hashId
      )

      // Savings refill and withdrawal also send the kind of each product.
      PaymentType.SAVINGS_ACC_REFILL,
      PaymentType.SAVINGS_ACC_WITHDRAWAL -> CheckoutRequest(
        source.hashId,
        target.hashId,
        amount = formState.parseAmount(),
        currencyType = formState.currency,
        sourceKind = source.kind,
        targetKind = target.kind,
      )

      else -> CheckoutRequest(
        source.hashId,
        target.hashId,
        formState.parseAmount(),
        formState.currency,
        target.instrument?.lastPurpose
      )
    }
  }
}
