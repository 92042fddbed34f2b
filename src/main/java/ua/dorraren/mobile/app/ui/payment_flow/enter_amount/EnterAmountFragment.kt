/*
 * Runs the amount-entry screen of the payment flow. It reads navigation arguments into Arguments,
 * then uses the payment type to choose the toolbar title and which card views take clicks. On
 * first display it seeds a PaymentFormState in a view model shared by the whole payment-flow
 * graph. While a side of the payment is still empty it sends the user to a product or phone
 * chooser; otherwise it calls onReady to focus the amount field. An observer renders later state
 * changes, and the amount watcher is attached in onStart and detached in onStop.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_amount

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.binding2.EnterAmountBinding
import enteramount.ui.BaseEnterAmountFragment
import enteramount.ui.EnterAmountReadyListener
import enteramount.ui.EnterAmountSourceTap
import enteramount.EnterAmountStateCallback
import enteramount.ui.EnterAmountTargetClick
import enteramount.RootLayoutClick
import enteramount.TopUpTargetClick
import enteramount.WithdrawalTargetClick
import app.domain.order.OrderSide
import app.pager.setDebouncedClickListener as onClick
import enteramount.ui.EnterAmountSourceClick
import app.onboarding3.applyTopPadding
import javax.inject.Inject
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import logging.Logger
import app.payment.operations.PaymentType
import app.payment.operations.ProductOperationChecker
import app.productdetails.DepositProductMapper
import app.productdetails.ProductCardBinder
import app.text.watcher.DecimalTextWatcher
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.currency_exchange.ExchangeConfig
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.UiUtils

class EnterAmountFragment(
) : BaseEnterAmountFragment(R.layout.fragment_payment_flow_enter_amount), EnterAmountReadyListener
{
    // Nullable, so each lifecycle method below checks it and logs a warning instead of touching
    // views when it is absent.
    val binding: EnterAmountBinding? by ViewBindingProperty(EnterAmountBinding::class.java, this)

    // Scoped to the payment-flow navigation graph, so this instance and its exchangeState outlive
    // this fragment's view; the null check on exchangeState in onViewCreated relies on that.
    val viewModel: EnterAmountViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)

    @Inject
    lateinit var converter: ProductCardBinder

    @Inject
    lateinit var flowConfig: ProductOperationChecker

    // Every field has a default, so a missing or partial bundle still yields a usable value; only
    // config can stay null.
    data class Arguments(
        val product: Product = Product(),
        val type: PaymentType = PaymentType.CARD_REPLENISH,
        val config: ExchangeConfig? = null,
        val deposit: DepositData? = null,
        val position: Int = 0,
    ) {
        companion object {
            /**
             * On API 33 and above each value is read with the typed getter; on older versions the
             * untyped getter plus a safe cast turns a value of the wrong type into null, which
             * then falls back to the default.
             */
            fun fromBundle(bundle: Bundle?): Arguments {
                val product = bundle?.let {
                    val key = strings.StringDecoder.decode(6589)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, Product::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? Product
                    }
                } ?: Product()

                val deposit = bundle?.let {
                    val key = strings.StringDecoder.decode(6590)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, DepositData::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? DepositData
                    }
                } ?: DepositData()

                val type = bundle?.let {
                    val key = strings.StringDecoder.decode(6591)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable(key, PaymentType::class.java)
                    } else {
                        it.getSerializable(key) as? PaymentType
                    }
                } ?: PaymentType.CARD_REPLENISH

                val config = bundle?.let {
                    val key = strings.StringDecoder.decode(6592)
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(key, ExchangeConfig::class.java)
                    } else {
                        it.getParcelable<Parcelable>(key) as? ExchangeConfig
                    }
                }

                // Bundle.getInt returns 0 for a missing key, the same as the null-bundle fallback;
                // 0 is later read as the home tab.
                val position = bundle?.getInt(strings.StringDecoder.decode(6593)) ?: 0

                return Arguments(product, type, config, deposit, position)
            }
        }
    }

    lateinit var args: Arguments
    lateinit var backPressedCallback: OnBackPressedCallback

    // Built lazily once per fragment, so onStart and onStop add and remove the very same instance,
    // which removal requires; no locking, as only lifecycle callbacks touch it.
    val amountTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        DecimalTextWatcher(2, 12, ',', AmountChangedCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the back callback or onViewCreated reads args, since reading an unset
        // lateinit throws.
        args = Arguments.fromBundle(arguments)

        // Bound to this fragment as lifecycle owner. For MOBILE_TOP_UP, back returns to the phone
        // chooser instead of popping; position 0 maps to R.id.tab_home, while any other value such
        // as 5 is passed through unchanged.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (args.type == PaymentType.MOBILE_TOP_UP) {
                val mainPosition = if (args.position == 0) R.id.tab_home else args.position

                viewModel.openPhoneChoice(mainPosition, this@EnterAmountFragment)
            } else {
                findNavController().popBackStack()
            }
        }
        backPressedCallback.isEnabled = true
    }

    override fun onDestroy() {
        // Disabled and removed explicitly, so the dispatcher keeps no reference to this callback.
        backPressedCallback.isEnabled = false
        backPressedCallback.remove()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        val binding = this.binding ?: return Logger.warn("$this" + strings.StringDecoder.decode(9001))

        // Used as an expression without else, so every PaymentType must be covered; a new type
        // will not compile until it gets a title here. For CURRENCY_EXCHANGE, only OrderSide.SELL
        // picks the sell header, and a null config gets the buy header.
        val titleRes = when (args.type) {
            PaymentType.MOBILE_TOP_UP,
            PaymentType.MOBILE_TOP_UP_FREE -> R.string.payment_flow_enter_amount_toolbar_title_phone_topup

            PaymentType.CARD_REPLENISH -> R.string.payment_flow_enter_amount_toolbar_title_card_charge

            PaymentType.CARD_WITHDRAWAL_REQUISITES,
            PaymentType.CARD_WITHDRAWAL_FREE,
            PaymentType.CARD_WITHDRAWAL -> R.string.payment_flow_enter_amount_toolbar_title_transfer

            PaymentType.UTILITY_PAYMENT -> R.string.text_payment_utility_enter_sum_pay_chooser_title

            PaymentType.CURRENCY_EXCHANGE -> {
                if (args.config?.type == OrderSide.SELL) {
                    R.string.curency_exchange_sell_products_header
                } else {
                    R.string.curency_exchange_buy_products_header
                }
            }

            PaymentType.DEPOSIT_OPEN -> R.string.text_deposit_open_product_chooser_title
            PaymentType.SAVINGS_ACC_REFILL -> R.string.payment_flow_enter_amount_toolbar_title_savings_acc_refill
            PaymentType.SAVINGS_ACC_WITHDRAWAL -> R.string.payment_flow_enter_amount_toolbar_title_savings_acc_withdrawal
        }

        binding.toolbar.apply {
            setTitle(titleRes)
            // Pops directly for every type, unlike the system back callback, which reroutes
            // MOBILE_TOP_UP to the phone chooser.
            setNavigationOnClickListener { this@EnterAmountFragment.findNavController().popBackStack() }
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

        // Only the card views whose product can still be changed react to clicks
        when (args.type) {
            PaymentType.CARD_REPLENISH -> {
                binding.sourceCardView.setOnClickListener(null)
                binding.targetCardView.onClick(EnterAmountTargetClick(this) as (View) -> Unit)
            }

            PaymentType.SAVINGS_ACC_REFILL,
            PaymentType.SAVINGS_ACC_WITHDRAWAL -> {
                binding.targetCardView.setOnClickListener(null)
                binding.sourceCardView.setOnClickListener(null)
            }

            PaymentType.CARD_WITHDRAWAL_FREE,
            PaymentType.CARD_WITHDRAWAL_REQUISITES -> {
                binding.targetCardView.onClick(WithdrawalTargetClick(this))
                binding.sourceCardView.onClick(EnterAmountSourceTap(this) as (View) -> Unit)
            }

            PaymentType.MOBILE_TOP_UP_FREE -> {
                binding.targetCardView.onClick(TopUpTargetClick(this))
                binding.sourceCardView.onClick(PaymentSideClickHandler(this))
            }

            else -> {
                binding.targetCardView.setOnClickListener(null)
                binding.sourceCardView.onClick(EnterAmountSourceClick(this) as (View) -> Unit)
            }
        }

        // Limits which characters the amount field accepts, on top of the formatting done by the
        // text watcher.
        val keyListener = DigitsKeyListener.getInstance(strings.StringDecoder.decode(9009))
        binding.amountEditText.keyListener = keyListener

        binding.nextButton.onClick(CheckoutClickHandler(binding, this))
        binding.rootLayout.onClick(RootLayoutClick(binding))

        val model = viewModel
        // Copies taken once; model.args is reassigned on every view creation, so the view model
        // always holds this fragment's arguments.
        val args = args
        model.args = args

        // The initial form state is built only once per navigation graph
        if (model.exchangeState.value == null) {
            val sourceProduct: Product?
            val targetProduct: Product?

            when (args.type) {
                PaymentType.CARD_REPLENISH,
                PaymentType.CURRENCY_EXCHANGE,
                PaymentType.CARD_WITHDRAWAL_FREE,
                PaymentType.CARD_WITHDRAWAL_REQUISITES,
                PaymentType.MOBILE_TOP_UP_FREE -> {
                    sourceProduct = args.product
                    targetProduct = null
                }

                PaymentType.CARD_WITHDRAWAL,
                PaymentType.UTILITY_PAYMENT -> {
                    sourceProduct = null
                    targetProduct = args.product
                }

                PaymentType.DEPOSIT_OPEN,
                PaymentType.MOBILE_TOP_UP -> {
                    sourceProduct = null
                    targetProduct = null
                }

                PaymentType.SAVINGS_ACC_REFILL -> {
                    sourceProduct = args.product
                    targetProduct = DepositProductMapper.toProduct(args.deposit)
                }

                PaymentType.SAVINGS_ACC_WITHDRAWAL -> {
                    sourceProduct = DepositProductMapper.toProduct(args.deposit)
                    targetProduct = args.product
                }
            }

            // Source currency wins, then target. DEPOSIT_OPEN and MOBILE_TOP_UP leave both sides
            // null and so start in UAH.
            val currentCurrency = sourceProduct?.currency ?: targetProduct?.currency ?: CurrencyType.UAH

            // Starts in LoadState.Loading. The last value is the deposit's replenish limit, or
            // Long.MAX_VALUE when the deposit or its limit is missing.
            val state = PaymentFormState(
                args.type,
                LoadState.Loading,
                currentCurrency,
                InputField.GenericField(targetProduct),
                InputField.GenericField(sourceProduct),
                InputField.TextField(),
                args.config,
                args.deposit?.replenishMaxAmount?.amount ?: Long.MAX_VALUE
            )
            // Stored before any chooser opens, so when the user comes back to this screen the null
            // check above skips reseeding and keeps what was chosen.
            model.exchangeState.value = state

            val mainPosition = if (args.position == 0) R.id.tab_home else args.position

            // Routing goes MOBILE_TOP_UP first, then a missing source, then a missing target. For
            // example, CARD_REPLENISH with a product has only the target empty and opens the
            // target chooser, while MOBILE_TOP_UP_FREE in UAH opens the phone chooser instead.
            // SAVINGS_ACC_REFILL with a product has both sides set and goes straight to onReady.
            if (args.type == PaymentType.MOBILE_TOP_UP) {
                model.openPhoneChoice(mainPosition, this)
            } else if (state.sourceProduct.value == null) {
                model.openProductChoice(PaymentSide.SOURCE, this)
            } else if (state.targetProduct.value == null) {
                if (state.currency == CurrencyType.UAH && state.operationType == PaymentType.MOBILE_TOP_UP_FREE) {
                    model.openPhoneChoice(mainPosition, this)
                } else {
                    model.openProductChoice(PaymentSide.TARGET, this)
                }
            } else {
                onReady()
            }
        }

        // Registered on each view creation with viewLifecycleOwner, so the observer is dropped
        // with the view and never doubles up.
        viewModel.exchangeState.observe(viewLifecycleOwner, Observer(EnterAmountStateCallback(this)))
    }

    // Called when both sides of the payment are filled; it focuses the amount field with the
    // keyboard, or only logs when the view is gone.
    override fun onReady() {
        binding.also {
            if (it != null) {
                Logger.debug(strings.StringDecoder.decode(8995))
                UiUtils.showKeyboard(it.amountEditText)
            } else {
                Logger.warn("$this" + strings.StringDecoder.decode(8994))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val binding = this.binding ?: return Logger.warn("$this" + strings.StringDecoder.decode(8998))

        // Paired with the removal in onStop, so amount edits reach the callback only while the
        // screen is started.
        binding.amountEditText.addTextChangedListener(amountTextWatcher)
    }

    override fun onStop() {
        super.onStop()
        val binding = this.binding ?: return Logger.warn("$this" + strings.StringDecoder.decode(8999))

        // Hides the keyboard before detaching the watcher, so leaving the screen leaves no soft
        // keyboard open.
        UiUtils.hideKeyboard(this)
        binding.amountEditText.removeTextChangedListener(amountTextWatcher)
    }
}
