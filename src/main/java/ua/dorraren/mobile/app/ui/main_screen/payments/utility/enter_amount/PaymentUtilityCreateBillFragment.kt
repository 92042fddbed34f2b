/*
 * Shows the amount-entry screen for a utility bill and keeps it in step with the selected paying
 * product. Args are read from the fragment arguments in onCreate, and the biller flags in the
 * response then configure the amount field in onResume. On every edit, an AmountTextWatcher stores
 * the amount times 100 as a Long in createBillViewModel.selectedId and calls updateState.
 * updateState restyles the product card, shows balance and min/max errors, and enables the next
 * button. onViewCreated wires the view-model observers, preselects a UAH product when none is
 * chosen, and pushes the response into billData, so billArgs must already be set by onCreate.
 */
package ua.dorraren.mobile.app.ui.main_screen.payments.utility.enter_amount

import amount.AmountFormatter
import amount.IconSizeSpec
import amountinput.AmountFieldWatcher
import amountinput.AmountTextWatcher
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import colors.colorStateList
import app.ui.binding2.PaymentsCreateBillBinding as FragmentPaymentsCreateBillBinding
import app.dialog.MessageDialogs
import app.arch.event.EventObserver
import extensions.isInRange
import app.pager.StringUtils.maskPartial
import app.pager.StringUtils.maskPrefix
import extensions.orZero
import app.pager.setDebouncedClickListener
import app.pager.setTextOrHideString
import app.pager.setTextResOrHide
import app.pager.setVisibleOrGone
import app.onboarding3.applyTopPadding
import app.logging.Logger2
import paymentinit.BillDataBinder
import paymentinit.HiltBillFragment
import paymentinit.TalneToClickHandler
import paymentinit.ProductSelectedCallback
import paymentinit.ScrollIndicatorUpdater
import paymentinit.TabSelectionCallback
import app.productdetails.ProductCardBinder
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.CardStateType
import ua.dorraren.mobile.app.data.network.model.CurrencyType
import ua.dorraren.mobile.app.data.network.model.payment.utility.CreateBillDataResponse
import ua.dorraren.mobile.app.data.network.model.payment.utility.PaymentBillerCategoryCode
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.toDrawableRes2
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.keyboard.KeyboardOffsetListener
import ua.dorraren.mobile.app.ui.main_screen.home.viewmodel.HomeFragmentViewModel
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.PaymentUtilityViewModel
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.ProductOptionsRepository
import ua.dorraren.mobile.app.ui.main_screen.payments.utility.product_chooser.UtilityPaymentChoiceProductFragment
import ua.dorraren.mobile.app.ui.view.TalneToItemView
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.UiUtils
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.parcelize.parcelableCreator

/**
 * Create bill fragment for Utility payment.
 * @see ua.dorraren.mobile.app.pbu.R.layout.fragment_payments_create_bill
 */
class PaymentUtilityCreateBillFragment :
    HiltBillFragment(R.layout.fragment_payments_create_bill) {

    /**
     * Parcelable holder for the screen inputs, with every field optional. writeToParcel and
     * CREATOR must keep the same field order (response, bitmap, code, description, note) so that a
     * parcel written by one is read back correctly by the other.
     */
    class Args(
        val response: CreateBillDataResponse? = null,
        val bitmap: Bitmap? = null,
        val code: PaymentBillerCategoryCode? = null,
        val description: String? = null,
        val note: String? = null,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading int flag (0 for null, 1 for present) tells the reader whether a response
            // follows. Without it, a null response would shift every later read.
            if (response == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                response.writeToParcel(dest, flags)
            }

            // writeParcelable records its own null marker, so the bitmap needs no separate flag.
            dest.writeParcelable(bitmap, flags)

            // The enum is stored by its name behind the same kind of 0/1 flag rather than as a
            // Parcelable.
            if (code == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(code.name)
            }

            // writeString and readString carry null themselves, so the two strings need no flags.
            dest.writeString(description)
            dest.writeString(note)
        }

        @Suppress("MemberVisibilityCanBePrivate")
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) =
                    Args(
                        if (source.readInt() == 0) {
                            null
                        } else {
                            // A present response is rebuilt through the Parcelize-generated
                            // creator of CreateBillDataResponse.
                            parcelableCreator<CreateBillDataResponse>().createFromParcel(source)
                        },
                        source.readParcelable(Args::class.java.classLoader),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            // valueOf throws if the stored name is not a constant of
                            // PaymentBillerCategoryCode, and !! throws if a present flag is
                            // followed by a null string.
                            PaymentBillerCategoryCode.valueOf(source.readString()!!)
                        },
                        source.readString(),
                        source.readString(),
                    )

                // Returns an array of the requested size with every slot null, as
                // Parcelable.Creator expects.
                override fun newArray(size: Int): Array<Args?> =
                    Array(size) { null }
            }

            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args {
                val response: CreateBillDataResponse? = if (bundle != null) {
                    val key = StringDecoder.decode(24266)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, CreateBillDataResponse::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? CreateBillDataResponse
                    }
                } else {
                    null
                }
                val code: PaymentBillerCategoryCode? = if (bundle != null) {
                    val key = StringDecoder.decode(24267)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, PaymentBillerCategoryCode::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? PaymentBillerCategoryCode
                    }
                } else {
                    null
                }
                val bitmap: Bitmap? = if (bundle != null) {
                    val key = StringDecoder.decode(24268)
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, Bitmap::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? Bitmap
                    }
                } else {
                    null
                }
                val description = bundle?.getString(StringDecoder.decode(24269))
                val note = bundle?.getString(StringDecoder.decode(24270))
                // The constructor takes bitmap before code, which differs from the order in which
                // they are read above.
                return Args(response, bitmap, code, description, note)
            }
        }

        /**
         * 0 reports that the parcel holds no file descriptors.
         */
        override fun describeContents() = 0

        /**
         * Field-by-field equality over all five properties, in the manner of a data class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Args) return false

            if (response != other.response) return false
            if (bitmap != other.bitmap) return false
            if (code != other.code) return false
            if (description != other.description) return false
            if (note != other.note) return false

            return true
        }

        /**
         * Combines the five field hashes with the multiplier 31, counting null as 0, so Args that
         * are equal by equals also hash equally.
         */
        override fun hashCode(): Int {
            var result = response?.hashCode() ?: 0
            result = 31 * result + (bitmap?.hashCode() ?: 0)
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (note?.hashCode() ?: 0)
            return result
        }

        /**
         * Joins a decoded label before each field value and closes with a parenthesis.
         */
        override fun toString(): String {
            return StringDecoder.decode(36095) + response +
                StringDecoder.decode(36096) + bitmap +
                StringDecoder.decode(36097) + code +
                StringDecoder.decode(36098) + description +
                StringDecoder.decode(36099) + note +
                ')'
        }
    }

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var billArgs: Args
    /**
     * updateState runs with productCardBinder as its receiver, which brings members such as
     * instrumentTitle and setPaySystemIcon into scope there.
     */
    @Inject
    internal lateinit var productCardBinder: ProductCardBinder
    @Inject
    internal lateinit var productOptionsRepository: ProductOptionsRepository
    @Inject
    internal lateinit var messageDialogs: MessageDialogs

    /**
     * Scoped to the activity, so it exposes the product selected on the home screen.
     */
    private val homeViewModel: HomeFragmentViewModel by activityViewModels()

    /**
     * Scoped to the utility payment navigation graph, so the chosen product is shared across that
     * graph's screens and survives leaving this fragment while the graph stays on the back stack.
     */
    val utilityViewModel: PaymentUtilityViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_utility)
    /**
     * Holds selectedId (the entered amount multiplied by 100, as a Long) along with billData and
     * the failure events.
     */
    val createBillViewModel: PaymentUtilityCreateBillFragmentViewModel by viewModels()

    /**
     * Nullable because the view may not exist yet or may already be gone. Every use checks it and
     * logs a warning when it is null.
     */
    val binding: FragmentPaymentsCreateBillBinding? by ViewBindingProperty(
        FragmentPaymentsCreateBillBinding::class.java,
        this
    )

    /**
     * Kept so that onPause can remove the same watcher that onResume attached.
     */
    private var amountTextWatcher: AmountTextWatcher? = null
    /**
     * While true, edits still refresh the button text and the screen state, but leave selectedId
     * unchanged.
     */
    var skipAmountUpdate = false
    var isInitialState = true

    /**
     * Recomputes the whole screen from the current state: product card style, the not-enough-money
     * error, min/max amount errors, field colours, the read-only comment and the next button. It
     * takes everything from the fragment passed in and runs after every amount change. When the
     * view is gone it only logs a warning.
     */
    fun updateState(fragment: PaymentUtilityCreateBillFragment) {
        val binding = fragment.binding
        if (binding == null) {
            Logger2.warn("$fragment${StringDecoder.decode(12403)}")
            return
        }
        val selectedProduct = fragment.utilityViewModel.product.value

        with(fragment.productCardBinder) {
            with(binding.talneTo) {
                val instrument = selectedProduct?.instrument
                // With no product, or a product without an instrument, the card shows the empty
                // style.
                if (selectedProduct == null || instrument == null) {
                    applyStyle(TalneToItemView.ItemStyle.STYLE_EMPTY, null)
                } else if (instrument.type == InstrumentType.ACCOUNT) {
                    applyStyle(TalneToItemView.ItemStyle.STYLE_INSTRUMENT, null)
                    numberText = maskPartial(instrument.no)
                    titleText = instrument.customName ?: instrument.name
                    setPaySystemIcon(R.drawable.ic_requisites_36)
                    amountText = (
                        selectedProduct.getStyledBalance(IconSizeSpec.DefaultSizedSpec(), null)
                            ?: StringDecoder.decode(12409)
                    )
                } else if (instrument.type != InstrumentType.PHONE &&
                    instrument.type != InstrumentType.SAVINGS_ACCOUNT
                ) {
                    // Any other type except PHONE and SAVINGS_ACCOUNT is drawn as a card. PHONE
                    // and SAVINGS_ACCOUNT match no branch, so the card keeps whatever style it
                    // already had.
                    applyStyle(TalneToItemView.ItemStyle.STYLE_INSTRUMENT, null)
                    // A missing icon state counts as ACTIVATED, so the title is shown.
                    val iconState = instrument.iconState ?: CardStateType.ACTIVATED
                    setTitleTextOrGone(
                        when (iconState) {
                            // Non-activated and branch-transfer cards hide the title, and their
                            // state description takes the amount line ahead of the balance.
                            CardStateType.NON_ACTIVATED,
                            CardStateType.TRANSFER_TO_BRANCH -> {
                                null
                            }
                            else -> {
                                instrumentTitle(instrument)
                            }
                        }
                    )
                    numberText = maskPrefix(instrument.no)
                    setPaySystemIcon(instrument.brand.toDrawableRes2())
                    // Uses the first non-null of the state description, the styled balance and a
                    // decoded fallback.
                    amountText = (
                        iconState.toStyledDescription(context)
                            ?: selectedProduct.getStyledBalance(IconSizeSpec.DefaultSizedSpec(), null)
                            ?: StringDecoder.decode(12409)
                    )
                }

                // Flags an error when the entered amount exceeds the product balance, with null
                // treated as zero. For example, selectedId 15000 against a balance of 10000 sets
                // the error state and message, while 10000 against 10000 does not.
                val maskedErrorMessage = if (selectedProduct != null) {
                    if (fragment.createBillViewModel.selectedId.orZero() > selectedProduct.getProductBalance()?.amount.orZero()) {
                        setErrorState(true)
                        R.string.text_payment_utility_enter_sum_pay_instrument_chooser_not_enough_money
                    } else {
                        setErrorState(false)
                        null
                    }
                } else {
                    setErrorState(false)
                    null
                }
                // A null resource hides the message line.
                binding.talneToErrorMessage.setTextResOrHide(maskedErrorMessage)
            }

            val amount = fragment.createBillViewModel.selectedId.orZero()
            // Only billers with payDifferentAmount true let the user edit the amount; any other
            // value disables the field.
            val isAmountEnabled = fragment.billArgs.response?.biller?.payDifferentAmount == true
            val amountErrorMessage =
                when {
                    // A zero amount skips the minimum check, so an empty field shows no "too
                    // small" error. For example, with a minimum of 100, an amount of 50 shows the
                    // minimum error and an amount of 0 shows none.
                    amount != 0L &&
                        amount < fragment.billArgs.response?.biller?.minPayAmountValue.orZero() -> {
                        fragment.getString(
                            R.string.text_payment_utility_enter_sum_pay_error_sum_min,
                            AmountFormatter.format(
                                fragment.billArgs.response?.biller?.minPayAmountValue.orZero(),
                                CurrencyType.UAH
                            )
                        )
                    }
                    // Reached only when the minimum case did not match, so at most one amount
                    // error is shown.
                    amount > fragment.billArgs.response?.biller?.maxPayAmountValue.orZero() -> {
                        fragment.getString(
                            R.string.text_payment_utility_enter_sum_pay_error_sum_max,
                            AmountFormatter.format(
                                fragment.billArgs.response?.biller?.maxPayAmountValue.orZero(),
                                CurrencyType.UAH
                            )
                        )
                    }
                    else -> { null }
                }

            // The binding is read again here. If it is null, only a warning is logged and the
            // field styling is skipped.
            val binding1 = fragment.binding
            if (binding1 == null) {
                Logger2.warn("$fragment${StringDecoder.decode(12403)}")
            } else {
                with(binding1.amountTextInputEditText) {
                    // The enabled state set here is read back below to choose the read-only
                    // comment.
                    this.isEnabled = isAmountEnabled

                    binding1.errorMessage.setTextOrHideString(amountErrorMessage)

                    // The colours need a context. Without one, the field keeps its previous
                    // colours and comment.
                    fragment.context?.let { context ->
                        val suffixTextColorRes = if (amountErrorMessage == null) {
                            R.color.colorEditTextWOBoxEndIconTintEnabled
                        } else {
                            R.color.colorEditTextWOBoxErrorText
                        }
                        // The text and the suffix switch to the error colour together whenever any
                        // amount error is shown.
                        setTextColor(
                            context.getColor(
                                if (amountErrorMessage == null) {
                                    R.color.colorEditTextWOBoxEditTextEnabled
                                } else {
                                    R.color.colorEditTextWOBoxErrorText
                                },
                            )
                        )

                        val suffixTextColor = context.colorStateList(suffixTextColorRes)
                        binding1.amountTextInputLayout.setSuffixTextColor(suffixTextColor)

                        val binding2 = fragment.binding
                        if (binding2 == null) {
                            Logger2.warn("$fragment${StringDecoder.decode(12403)}")
                        } else {
                            // isEnabled was just set from payDifferentAmount, so a non-editable
                            // amount shows the read-only comment and an editable one hides it.
                            val isInputMode = binding2.amountTextInputEditText.isEnabled
                            if (!isInputMode) {
                                binding2.amountComment.setTextResOrHide(
                                    R.string.text_payment_utility_enter_sum_pay_sum_is_readonly
                                )
                            } else {
                                binding2.amountComment.setVisibleOrGone(false)
                            }
                        }
                    }
                }
            }

            // Next is enabled only when selectedId passes isInRange for the biller's minimum and
            // maximum and does not exceed the product balance. With no product selected, the
            // balance counts as zero.
            binding.nextButton.isEnabled = fragment.createBillViewModel.selectedId.isInRange(
                fragment.billArgs.response?.biller?.minPayAmountValue.orZero(),
                fragment.billArgs.response?.biller?.maxPayAmountValue.orZero(),
            ) && fragment.createBillViewModel.selectedId.orZero() <= selectedProduct?.getProductBalance()?.amount.orZero()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so billArgs is set before onViewCreated and onResume use it.
        billArgs = Args.fromBundle(arguments)
    }

    /**
     * Builds a new amount watcher and reconfigures the field on every resume. onPause removes that
     * watcher again, so resumes do not stack text listeners.
     */
    override fun onResume() {
        super.onResume()
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${StringDecoder.decode(12417)}")
            return
        }

        with(binding) {
            // decimal places of the amount: none for billers that accept only whole amounts
            val decimals = if (billArgs.response?.biller?.payRoundAmount == true) {
                0
            } else {
                2
            }
            with(
                AmountTextWatcher(
                    decimals,
                    8,
                    null,
                    amountTextInputEditText,
                    object : AmountFieldWatcher.Listener {
                        // Receives the formatted amount and its prefix and postfix after each
                        // edit.
                        override fun onAmountChanged(amount: String, prefix: String, postfix: String) {
                            // The button label uses the prefix followed by a decoded separator, or
                            // a decoded default when the prefix is empty.
                            nextButton.text = getString(
                                R.string.text_payment_utility_enter_sum_pay_button,
                                if (prefix.isEmpty()) {
                                    StringDecoder.decode(159)
                                } else {
                                    prefix.plus(StringDecoder.decode(160))
                                }
                            )
                            if (!skipAmountUpdate) {
                                Logger2.info(StringDecoder.decode(161) + amount)
                                // The amount string gets a decoded character replacement, is
                                // parsed as a BigDecimal, multiplied by 100 and converted with
                                // toLong, which drops any remaining fraction. For example, "12.34"
                                // becomes 1234 and "12.345" becomes 1234, while an empty field
                                // gives 0.
                                createBillViewModel.selectedId = BigDecimal(
                                    if (amount.isEmpty()) {
                                        "0"
                                    } else {
                                        amount.replace(StringDecoder.decode(163), StringDecoder.decode(164))
                                    }
                                ).multiply(
                                    BigDecimal(100),
                                ).toLong()
                            }
                            // Runs even when skipAmountUpdate is set, so the screen still
                            // refreshes.
                            updateState(this@PaymentUtilityCreateBillFragment)
                        }
                    },
                    true,
                    false
                )
            ) {
                // The same watcher object serves as both the text listener and the focus listener.
                amountTextInputEditText.addTextChangedListener(this)
                amountTextInputEditText.onFocusChangeListener = this
                amountTextWatcher = this
            }

            with(amountTextInputEditText) {
                val digits: String
                // Whole-amount billers get plain numeric input; others get the decimal flag
                // through setRawInputType. In both branches, the keyListener set afterwards limits
                // the accepted characters to the chosen digits string.
                if (billArgs.response?.biller?.payRoundAmount == true) {
                    hint = StringDecoder.decode(12421)
                    inputType = InputType.TYPE_CLASS_NUMBER
                    digits = StringDecoder.decode(12422)
                } else {
                    hint = StringDecoder.decode(12423)
                    setRawInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    digits = StringDecoder.decode(12424)
                }
                keyListener = DigitsKeyListener.getInstance(digits)

                // Editable amounts take focus, and 150 ms later the keyboard opens, but only if
                // the field still has focus by then.
                if (billArgs.response?.biller?.payDifferentAmount == true) {
                    requestFocus()
                    postDelayed(
                        {
                            if (binding.amountTextInputEditText.isFocused) {
                                UiUtils.showKeyboard(binding.amountTextInputEditText)
                            }
                        },
                        150L,
                    )
                } else if (isFocused) {
                    // Read-only amounts drop any leftover focus.
                    clearFocus()
                }
            }
        }
    }

    override fun onPause() {
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${StringDecoder.decode(12425)}")
            // super.onPause is still called on this early return, because the platform requires it
            // on every path.
            super.onPause()
            return
        }
        super.onPause()

        // Removes the watcher attached in this resume. The focus listener set in onResume stays
        // attached.
        binding.amountTextInputEditText.removeTextChangedListener(amountTextWatcher)

        // hide keyboard after host fragment onPause()
        UiUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the null check and receives the possibly null binding.
        applyTopPadding(binding)
        val binding = binding
        if (binding == null) {
            Logger2.warn("$this${StringDecoder.decode(12427)}")
            return
        }
        with(binding) {
            // Error observing is tied to viewLifecycleOwner, so it stops when the view is
            // destroyed.
            createBillViewModel.delegate.observeErrors(requireActivity(), viewLifecycleOwner)

            toolbar.setNavigationOnClickListener {
                this@PaymentUtilityCreateBillFragment.findNavController().popBackStack()
            }

            // Keyboard offset changes are routed to ScrollIndicatorUpdater for this fragment.
            KeyboardOffsetListener.registerOnKeyboardOffsetChangeListener(
                this@PaymentUtilityCreateBillFragment,
                ScrollIndicatorUpdater(this@PaymentUtilityCreateBillFragment)
            )

            // The fee line is filled from a fixed decoded argument, not from the bill data.
            fee.text = getString(
                R.string.text_payment_utility_enter_sum_pay_fee,
                StringDecoder.decode(12435)
            )

            talneTo.setDebouncedClickListener(
                TalneToClickHandler(this@PaymentUtilityCreateBillFragment)
            )

            // Failure events are wrapped in EventObserver and delivered to TabSelectionCallback.
            createBillViewModel.failureEvent.observe(
                viewLifecycleOwner,
                EventObserver(TabSelectionCallback(this@PaymentUtilityCreateBillFragment))
            )
            // Each new billData value is handed to BillDataBinder for this fragment.
            createBillViewModel.billData.observe(
                viewLifecycleOwner,
                BillDataBinder(this@PaymentUtilityCreateBillFragment)
            )

            // Registered before the preselection below, so the product value set there reaches
            // ProductSelectedCallback.
            utilityViewModel.product.observe(
                viewLifecycleOwner,
                ProductSelectedCallback(this@PaymentUtilityCreateBillFragment)
            )

            // preselect a UAH product with enough balance, preferring the one selected on the home screen
            if (utilityViewModel.product.value == null) homeViewModel.selectedProductLiveData.value?.let { mainProduct ->
                utilityViewModel.product.value = with(createBillViewModel) {
                    // Options come from createBillViewModel.productRepository. The first choice is
                    // the first Product with the home screen product's hashId, UAH currency and a
                    // balance strictly greater than selectedId. Failing that, it takes the first
                    // UAH Product with such a balance, or null if there is none.
                    productRepository.loadOptions(UtilityPaymentChoiceProductFragment.TalneToState())
                        .run {
                            (firstOrNull {
                                // For example, with selectedId 0, any UAH product with a positive
                                // balance qualifies.
                                it is Product &&
                                    it.hashId == mainProduct.hashId &&
                                    it.currency == CurrencyType.UAH &&
                                    it.getProductBalance()?.amount.orZero() > selectedId.orZero()
                            } as? Product)
                                ?: (firstOrNull {
                                    it is Product &&
                                        it.currency == CurrencyType.UAH &&
                                        it.getProductBalance()?.amount.orZero() > selectedId.orZero()
                                } as? Product)
                        }
                }
            }

            // Storing the response in billData lets BillDataBinder fill the screen. With no
            // response, billData is left unchanged.
            billArgs.response?.let { billData ->
                createBillViewModel.billData.value = billData
            }

            // Next clicks are debounced and handled by CheckoutClickHandler for this fragment.
            nextButton.setDebouncedClickListener(
                CheckoutClickHandler(this@PaymentUtilityCreateBillFragment)
            )
        }
    }
}
