/*
 * Shows the confirmation screen that comes before a payment or currency exchange is submitted,
 * filled from the CheckoutArgs parsed in onCreate. A fragment result listener takes challenge
 * results. It stops the flow on a recipient result without a name or on a 3DS error, and passes
 * every other result to PaymentCheckoutViewModel.verifyChallenge. onViewCreated binds the source
 * and target products, fills the amount rows for the operation type, computes the total, seeds the
 * view model with a validation state and then observes its LiveData. cardPresenter and
 * dialogHelper are lateinit and not assigned here, so they must be set before the view is created
 * or a 3DS error arrives.
 */
package ua.dorraren.mobile.app.ui.payment_flow.checkout

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ao.MaskFormatException
import ao.MaskFormatter
import app.payment.operations.PaymentType
import app.payment.fragments.BasePaymentCheckoutFragment
import app.payment.fragments.CheckoutStateObserver
import app.payment.fragments.HomeProductsUpdater
import app.payment.fragments.PayClickHandler
import app.domain.order.OrderSide
import app.ui.util.isOneOf
import amount.AmountFormatter
import amount.IconSizeSpec
import app.logging.Logger2
import app.dialog.DialogType
import app.dialog.MessageDialogs
import app.onboarding3.applyTopPadding
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.payment_flow.authentication_3ds.X3dsAuthResult
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeRate
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.arch.event.EventObserver
import app.ui.binding2.FragmentPaymentFlowCheckoutBinding
import app.productdetails.ProductCardBinder
import app.pager.setDebouncedClickListener

class PaymentCheckoutFragment : BasePaymentCheckoutFragment(R.layout.fragment_payment_flow_checkout) {

    /**
     * Used only in onViewCreated. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cardPresenter: ProductCardBinder
    val binding by ViewBindingProperty(FragmentPaymentFlowCheckoutBinding::class.java, this)
    /**
     * Scoped to this fragment, so checkout state and the challenge checks last only as long as
     * this screen.
     */
    val viewModel: PaymentCheckoutViewModel by viewModels()
    val homeViewModel: HomeFragmentViewModel by activityViewModels()
    /**
     * Assigned in onCreate, before the result listener can fire and before onViewCreated, which
     * both read it.
     */
    lateinit var checkoutArgs: CheckoutArgs
    /**
     * Used only for the 3DS error dialog, so it must be assigned before such a result can arrive.
     */
    lateinit var dialogHelper: MessageDialogs

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Parsed first, because the listener registered next and all of onViewCreated read
        // checkoutArgs.operation, products and response.
        checkoutArgs = CheckoutArgs.fromBundle(arguments)

        // The request key given by the result is passed on to the reader, which turns the bundle
        // into one of the ChallengeResult types.
        setFragmentResultListener(strings.StringDecoder.decode(4157)) { requestKey, bundle ->
            val challengeResult = ChallengeResult.ChallengeResultReader.fromBundle(bundle, requestKey)
            when (challengeResult) {
                is ChallengeResult.RecipientChallengeResult -> {
                    // A recipient result with no name ends the flow. The back stack is popped to
                    // the enter-amount destination, which stays (inclusive is false), and
                    // verifyChallenge is not called.
                    if (challengeResult.recipientName == null) {
                        findNavController().popBackStack(R.id.payment_enter_amount, false)
                        return@setFragmentResultListener
                    }
                }

                is ChallengeResult.X3dsChallengeResult -> {
                    val authResult = challengeResult.authResult
                    // A 3DS error shows a blocking dialog and returns, so the failed challenge
                    // never reaches verifyChallenge.
                    if (authResult is X3dsAuthResult.Error) {

                        dialogHelper.showMessage(
                            activity = requireActivity(),
                            type = DialogType.STOPSIGN,
                            title = context?.getString(R.string.global_text_something_went_wrong),
                            description = buildString {
                                append(context?.getString(R.string.global_text_please_try_again_later))
                                // The description is the generic retry text followed by one
                                // decoded suffix when there is no error text. Otherwise a
                                // different decoded prefix is followed by the error message.
                                val errorMsg = authResult.errorDescription
                                append(
                                    if (errorMsg.isNullOrEmpty()) strings.StringDecoder.decode(7645)
                                    else strings.StringDecoder.decode(7646) + errorMsg
                                )
                            },
                            okText = null, onConfirm = {
                                findNavController().popBackStack()
                            }
                        )

                        return@setFragmentResultListener
                    }
                }

                else -> Unit
            }
            // Reached by a named recipient result, a 3DS result that is not an error, and any
            // other result type. All of them are checked by the view model against the current
            // operation.
            viewModel.verifyChallenge(
                this,
                challengeResult,
                checkoutArgs.operation,
            )
        }
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        applyTopPadding(binding)

        // When binding is null, none of the views, the click handler or the observers are set up.
        // Only a log line is written.
        binding?.let { viewBinding ->
            viewBinding.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // Clearing the listeners makes both product cards read-only on this screen.
            viewBinding.sourceCardView.setOnClickListener(null)
            viewBinding.targetCardView.setOnClickListener(null)
            // The same flag value is passed for both cards. Each card has its own fallback header
            // resource for when its product is null.
            cardPresenter.bindProduct(
                viewBinding.sourceCardView,
                checkoutArgs.sourceProduct,
                false,
                fallbackStringResource = R.string.payment_enter_amount_empty_source_header,
            )
            cardPresenter.bindProduct(
                viewBinding.targetCardView,
                checkoutArgs.targetProduct,
                false,
                fallbackStringResource = R.string.payment_enter_amount_empty_target_header,
            )
            with (checkoutArgs.targetProduct) {
                // Only account instruments with store type SYSTEM or USER swap the card for the
                // requisites block. A null target has a null instrument type, so it takes the else
                // branch and keeps the card.
                if (this?.instrument?.type == InstrumentType.ACCOUNT &&
                    this?.storeType.isOneOf(ProductStoreType.SYSTEM, ProductStoreType.USER)
                ) {
                    viewBinding.targetCardView.isVisible = false
                    viewBinding.requisitesLayout.isVisible = true

                    // The account number is shown masked; on a format error it is shown as is
                    viewBinding.ibanView.valueText = this?.instrument?.no?.let {
                        try {
                            MaskFormatter(strings.StringDecoder.decode(4166), null).format(it)
                        } catch (e: MaskFormatException) {
                            it
                        }
                    } ?: strings.StringDecoder.decode(4165)
                    // Null fields are passed to the rows unchanged. Only the account number has a
                    // decoded placeholder.
                    viewBinding.recipientBankView.valueText = this?.instrument?.bankInfo?.shortName
                    viewBinding.recipientItnView.valueText = this?.instrument?.recipient?.taxNo
                    viewBinding.recipientView.valueText = this?.instrument?.recipient?.name
                    viewBinding.customerDocumentView.valueText = this?.instrument?.recipient?.passport
                    viewBinding.countryView.valueText = this?.instrument?.recipient?.residentCountry?.name
                    viewBinding.purposeView.valueText = this?.instrument?.lastPurpose
                } else {
                    viewBinding.targetCardView.isVisible = true
                    viewBinding.requisitesLayout.isVisible = false
                }
            }
            // A currency exchange fills all three amount rows with side-dependent values. Every
            // other operation fills only rows 2 and 3.
            when (checkoutArgs.operation) {
                PaymentType.CURRENCY_EXCHANGE -> {
                    viewBinding.rateView.let { rowText ->
                        val rate = checkoutArgs.response?.rate?.let {
                            ExchangeRate(
                                currency = if (checkoutArgs.flowType == OrderSide.SELL) {
                                    checkoutArgs.response?.sourceCurrency
                                } else {
                                    checkoutArgs.response?.targetCurrency
                                },
                                rate = it.toLong(),
                                precision = checkoutArgs.response?.precision,
                            )
                        }
                        // The row pairs a fixed 100 in the rate currency with the rate in UAH at
                        // the response precision. With no rate, the 0 fallbacks are still
                        // formatted, but setTextOrGone receives null.
                        val sourceCurrency = AmountFormatter.formatAmount(100L, rate?.currency, true)
                        val targetCurrency = AmountFormatter.formatRate(
                            rate?.getRate() ?: 0L,
                            CurrencyType.UAH,
                            false,
                            rate?.getPrecision() ?: 0
                        )
                        rowText.label = rate?.currency?.getFullName(requireContext())
                        rowText.setTextOrGone(rate?.let {
                            AmountFormatter.applySpans(IconSizeSpec.DefaultSizedSpec(), getString(R.string.curency_exchange_rate_pattern,
                                sourceCurrency,
                                targetCurrency,
                            ))
                        })
                    }
                    // For BUY this shows targetAmount in targetCurrency. For SELL it shows
                    // sourceAmount in sourceCurrency.
                    viewBinding.amountView2.let { rowText ->
                        rowText.label = getString(R.string.curency_exchange_confirm_enter_amount_header)
                        rowText.setTextOrGone(
                            (if (checkoutArgs.flowType == OrderSide.BUY) {
                                checkoutArgs.response?.targetAmount
                            } else {
                                checkoutArgs.response?.sourceAmount
                            })?.let {
                                AmountFormatter.formatSpannable(
                                    IconSizeSpec.DefaultSizedSpec(),
                                    null,
                                    it.toLong(),
                                    if (checkoutArgs.flowType == OrderSide.SELL) {
                                        checkoutArgs.response?.sourceCurrency
                                    } else {
                                        checkoutArgs.response?.targetCurrency
                                    }
                                )
                            }
                        )
                    }
                    // Always formatted in UAH. BUY shows sourceAmount and SELL shows targetAmount,
                    // under the matching buy or sell header.
                    viewBinding.amountView3.let { rowText ->
                        rowText.label = getString(if (checkoutArgs.flowType == OrderSide.BUY) {
                            R.string.curency_exchange_confirm_buy_amount_header
                        } else {
                            R.string.curency_exchange_confirm_sell_amount_header
                        })
                        rowText.setTextOrGone(
                            (if (checkoutArgs.flowType == OrderSide.SELL) {
                                checkoutArgs.response?.targetAmount
                            } else {
                                checkoutArgs.response?.sourceAmount
                            })?.let {
                                AmountFormatter.formatSpannable(
                                    IconSizeSpec.DefaultSizedSpec(),
                                    null,
                                    it.toLong(),
                                    CurrencyType.UAH
                                )
                            }
                        )
                    }
                    // The surcharge row's visibility is set explicitly after setTextOrGone. A null
                    // or 0 surcharge leaves it hidden.
                    viewBinding.amountView1.let { rowText ->
                        rowText.label = getString(R.string.payment_checkout_surcharge_label)
                        rowText.setTextOrGone(
                            checkoutArgs.response?.surcharge?.let {
                                AmountFormatter.formatSpannable(
                                    IconSizeSpec.DefaultSizedSpec(),
                                    null,
                                    it.toLong(),
                                    CurrencyType.UAH
                                )
                            }
                        )
                        rowText.isVisible = (checkoutArgs.response?.surcharge ?: 0L) != 0L
                    }
                }

                else -> {
                    // Outside exchange, row 2 holds the surcharge and row 3 the amount. Row 1 is
                    // not touched here.
                    viewBinding.amountView2.let { rowText ->
                        rowText.label = getString(R.string.payment_checkout_surcharge_label)
                        rowText.setTextOrGone(
                            checkoutArgs.response?.surcharge?.let {
                                AmountFormatter.formatSpannable(
                                    IconSizeSpec.DefaultSizedSpec(),
                                    null,
                                    it.toLong(),
                                    CurrencyType.UAH
                                )
                            }
                        )
                    }
                    viewBinding.amountView3.label = getString(R.string.payment_checkout_amount_label)
                    viewBinding.amountView3.setTextOrGone(
                        checkoutArgs.response?.amount?.let {
                            AmountFormatter.formatSpannable(
                                IconSizeSpec.DefaultSizedSpec(),
                                null,
                                it.toLong(),
                                CurrencyType.UAH
                            )
                        }
                    )
                }
            }

            // Missing values count as 0. BUY with source 1000 and surcharge 20 gives 1020. SELL
            // with target 1000 and surcharge 20 gives 980. Any other operation with amount 500 and
            // surcharge 10 gives 510.
            val fullAmount = when(checkoutArgs.operation) {
                PaymentType.CURRENCY_EXCHANGE -> {
                    if (checkoutArgs.flowType == OrderSide.BUY) {
                        (checkoutArgs.response?.sourceAmount ?: 0L) + (checkoutArgs.response?.surcharge ?: 0L)
                    } else {
                        (checkoutArgs.response?.targetAmount ?: 0L) - (checkoutArgs.response?.surcharge ?: 0L)
                    }
                }
                else -> {
                    (checkoutArgs.response?.amount ?: 0L) + (checkoutArgs.response?.surcharge ?: 0L)
                }
            }
            // The total is always formatted in UAH, whatever currencies the exchange rows use.
            viewBinding.totalAmountView.setTextOrGone(AmountFormatter.formatSpannable(
                IconSizeSpec.DefaultSizedSpec(),
                null,
                fullAmount,
                CurrencyType.UAH
            ))
            // The debounce blocks rapid repeat taps on the pay button. The handler receives this
            // fragment.
            viewBinding.nextButton.setDebouncedClickListener(PayClickHandler(this))
            // Gives the view model the same arguments this screen displays, before any pay click
            // or observer can run.
            viewModel.checkoutState = checkoutArgs
            val sourceCard = checkoutArgs.sourceProduct
            val sourceInstrumentType = sourceCard?.instrument?.type
            val amount = sourceCard?.amountValue
            // This differs from fullAmount only for SELL, where it is sourceAmount without the
            // surcharge. Source 300 with surcharge 20 gives 300, while BUY with the same numbers
            // gives 320.
            val purchaseAmount = when(checkoutArgs.operation) {
                PaymentType.CURRENCY_EXCHANGE -> {
                    if (checkoutArgs.flowType == OrderSide.BUY) {
                        (checkoutArgs.response?.sourceAmount ?: 0L) + (checkoutArgs.response?.surcharge ?: 0L)
                    } else {
                        checkoutArgs.response?.sourceAmount ?: 0L
                    }
                }
                else -> {
                    (checkoutArgs.response?.amount ?: 0L) + (checkoutArgs.response?.surcharge ?: 0L)
                }
            }

            // The view model state is validated from the source instrument type, the source
            // product's amountValue and purchaseAmount, with Long.MAX_VALUE as the last limit.
            // setValue runs before observe, so CheckoutStateObserver receives this value as soon
            // as it becomes active.
            viewModel.stateLiveData.setValue(
                ua.dorraren.mobile.app.ui.payment_flow.enter_amount.AmountValidator.validateAmount(
                    sourceInstrumentType,
                    amount,
                    purchaseAmount,
                    Long.MAX_VALUE
                )
            )
            viewModel.stateLiveData.observe(viewLifecycleOwner, CheckoutStateObserver(this))
            // API errors are shown against the activity but stop with the view lifecycle, so a
            // destroyed view gets no error UI.
            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
            // Loading events are wrapped in EventObserver before HomeProductsUpdater gets them, so
            // this fragment is passed along with each event.
            viewModel.loadingLiveData.observe(viewLifecycleOwner, EventObserver(HomeProductsUpdater(this)))
        }  ?: Logger2.log("$this" + strings.StringDecoder.decode(4159))
    }

}
