/*
 * Runs the screen where the user types a card number, expiry date and CVV. Arguments are read from
 * the fragment bundle in onViewCreated, which sets the toolbar and scan button, attaches length
 * filters and text watchers, and hands the arguments to the view model before observing its form
 * state. When the view model emits a product, the product is passed to the enter-amount view
 * model, which is shared through the payment navigation graph, and the screen pops itself off the
 * back stack. The text watchers belong to the fragment and are lazily created, attached in
 * onViewCreated and detached in onDestroyView.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import lanverio.HiltFragmentBase
import app.ui.binding2.PaymentEnterOtherCard
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import app.onboarding3.applyTopPadding
import logging.Logger
import strings.StringDecoder
import app.text.watcher.CallbackTextWatcher
import app.text.watcher.CardNumberTextWatcher
import app.text.watcher.ExpiryDateTextWatcher
import app.ui.util.UiUtils
import app.pager.addInputFilter
import app.pager.setDebouncedClickListener
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.PaymentFormState
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class EnterOtherCardFragment :
    HiltFragmentBase(R.layout.fragment_payment_enter_other_card) {
    /**
     * Nullable because the view may not exist yet or may already be destroyed; each lifecycle
     * method below logs a warning and returns when it is null.
     */
    val binding: PaymentEnterOtherCard? by ViewBindingProperty(PaymentEnterOtherCard::class.java, this)
    val viewModel by viewModels<EnterOtherCardViewModel>()

    /**
     * Scoped to nav_graph_payment_flow, so this is the same instance the enter-amount screen
     * holds, and results reach it through handleAction.
     */
    val amountViewModel by hiltNavGraphViewModels<EnterAmountViewModel>(R.id.nav_graph_payment_flow)

    var needsRefresh = false
    /**
     * Stays at defaults (SOURCE side, all flags false) until onViewCreated replaces it from the
     * bundle.
     */
    var args = Arguments()


    /**
     * A locked field is disabled but still shows its value; text turns red only when the field's
     * state is LoadState.Failed and is corporate blue otherwise.
     */
    fun bindField(view: EditText, field: InputField.TextField) {
        view.setEnabled(!field.locked)
        view.setText(field.value)
        // Moves the cursor past the last character so further typing appends rather than inserts.
        view.setSelection(view.text.length)

        val colorResId = if (field.state is LoadState.Failed) {
            R.color.colorRed_DC1853
        } else {
            R.color.colorCorporateBlue_00205B
        }
        val color = ContextCompat.getColor(view.context, colorResId)

        view.setTextColor(color)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PaymentEnterOtherCard.inflate(inflater, container, false).root
    }

    /**
     * The watcher instances outlive the view and are reused for the next one, so they are detached
     * from the old EditTexts here.
     */
    override fun onDestroyView() {
        binding?.let {
            it.cvvText.removeTextChangedListener(cvvWatcher)
            it.numberText.removeTextChangedListener(cardNumberWatcher)
            it.expDateText.removeTextChangedListener(expiryWatcher)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return Logger.warn("$this${StringDecoder.decode(29867)}")
        val numberText = binding.numberText
        val expirationText = binding.expDateText
        val cvvText = binding.cvvText

        // Focus the first empty editable field, falling back to the CVV field
        val viewToShow = when {
            // For example, with a pre-filled locked card number and an empty expiry, the number is
            // skipped because it is disabled and the expiry field gets the keyboard.
            numberText.isVisible && numberText.isEnabled && numberText.text.isNullOrEmpty() -> {
                numberText
            }
            expirationText.isVisible && expirationText.isEnabled && expirationText.text.isNullOrEmpty() -> {
                expirationText
            }
            // If the CVV field is hidden as well, no keyboard is shown.
            cvvText.isVisible -> {
                cvvText
            }
            else -> return
        }

        Logger.debug(StringDecoder.decode(29872))
        UiUtils.showKeyboard(viewToShow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called with the nullable binding before the null check below.
        applyTopPadding(binding)
        val binding = binding ?: return Logger.warn("$this${StringDecoder.decode(29874)}")
        // Must run before the toolbar title and initFormState, which both read args.
        args = Arguments.fromBundle(arguments)


        with(binding) {
            toolbar.title = args.getToolbarTitle(requireContext())
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

            // isInvisible keeps the button's layout space when it is hidden.
            scanButton.isInvisible = !args.isFabVisible
            scanButton.setDebouncedClickListener { }
            nextButton.setDebouncedClickListener(lanverio.CvvSubmitFragmentFunction(this@EnterOtherCardFragment) as (View) -> Unit)

            // The input filters cap the characters each field holds at 3, 19 and 7.
            cvvText.addInputFilter(InputFilter.LengthFilter(3))
            numberText.addInputFilter(InputFilter.LengthFilter(19))
            expDateText.addInputFilter(InputFilter.LengthFilter(7))

            cvvText.addTextChangedListener(cvvWatcher)
            numberText.addTextChangedListener(cardNumberWatcher)
            expDateText.addTextChangedListener(expiryWatcher)
        }

        // The state is initialised from args before the observer attaches, so the first emission
        // already reflects the arguments.
        viewModel.initFormState(args)
        viewModel.formState.observe(viewLifecycleOwner, lanverio.EnterOtherCardStateObserver(this) as (CardFormState) -> Unit)

        // Returning the product through the shared view model and then popping means each product
        // emission ends this screen.
        viewModel.product.observe(viewLifecycleOwner) { product ->
            amountViewModel.handleAction(PaymentFormState.InputField.toInputField(args.side), product)
            findNavController().popBackStack()
        }
        // Failures and the loader are both shown against the host activity but are bound to this
        // view's lifecycle.
        viewModel.apiDelegate.observeFailures(requireActivity(), viewLifecycleOwner)
        val apiDelegate = viewModel.apiDelegate
        apiDelegate.observeLoader(requireActivity(), viewLifecycleOwner)
    }

    /**
     * Navigation arguments for this screen; every field has a default, so an empty or missing
     * bundle still yields a usable instance.
     */
    data class Arguments(
        val cardNumber: String? = null,
        val expiryDate: String? = null,
        val cardHolder: String? = null,
        val side: PaymentSide = PaymentSide.SOURCE,
        val isVerifyCvv: Boolean = false,
        val isReadOnly: Boolean = false,
        val isFabVisible: Boolean = false,
    ) {
        /**
         * Uses the same StringDecoder key ids as fromBundle, so the two stay in step only while
         * those ids match.
         */
        fun toBundle(): Bundle = bundleOf(
            StringDecoder.decode(27854) to cardNumber,
            StringDecoder.decode(27855) to expiryDate,
            StringDecoder.decode(27856) to cardHolder,
            StringDecoder.decode(27857) to side,
            StringDecoder.decode(27858) to isVerifyCvv,
            StringDecoder.decode(27859) to isReadOnly,
            StringDecoder.decode(27860) to isFabVisible,
        )

        /**
         * Joins StringDecoder labels with each field value and closes the text with ')'.
         */
        override fun toString(): String =
            StringDecoder.decode(27861) + cardNumber + StringDecoder.decode(27862) + expiryDate +
                StringDecoder.decode(27863) + cardHolder + StringDecoder.decode(27864) + side +
                StringDecoder.decode(27865) + isVerifyCvv + StringDecoder.decode(27866) + isReadOnly +
                StringDecoder.decode(27867) + isFabVisible + ')'

        companion object {
            /**
             * With a null bundle every field takes its default; a missing string key gives null
             * and a missing boolean key gives false.
             */
            fun fromBundle(bundle: Bundle?) = Arguments(
                cardNumber = bundle?.getString(StringDecoder.decode(27854), null),
                side = if (bundle != null) {
                    val key = StringDecoder.decode(27857)
                    // API 33 and later use the typed lookup; older versions fall back to a safe
                    // cast, so a value of another type becomes null and the side falls back to
                    // SOURCE.
                    val serializable = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable(key, PaymentSide::class.java)
                    } else {
                        bundle.getSerializable(key) as? PaymentSide
                    }
                    serializable ?: PaymentSide.SOURCE
                } else {
                    PaymentSide.SOURCE
                },
                expiryDate = bundle?.getString(StringDecoder.decode(27855), null),
                cardHolder = bundle?.getString(StringDecoder.decode(27856), null),
                isVerifyCvv = bundle?.getBoolean(StringDecoder.decode(27858), false) ?: false,
                isReadOnly = bundle?.getBoolean(StringDecoder.decode(27859), false) ?: false,
                isFabVisible = bundle?.getBoolean(StringDecoder.decode(27860), false) ?: false,
            )
        }

        /**
         * isVerifyCvv takes precedence over side: isVerifyCvv true with TARGET still yields the
         * verify-CVV title.
         */
        fun getToolbarTitle(context: Context): String = when {
            isVerifyCvv -> context.getString(R.string.payment_flow_verify_cvv_toolbar_title)
            else -> when (side) {
                PaymentSide.SOURCE -> context.getString(R.string.payment_flow_enter_other_source_card_toolbar_title)
                PaymentSide.TARGET -> context.getString(R.string.payment_flow_enter_other_target_card_toolbar_title)
            }
        }

    }

    /**
     * Unsynchronised lazy init; it is first touched on the main thread in onViewCreated, and the
     * same instance is later removed in onDestroyView.
     */
    val cvvWatcher by lazy(LazyThreadSafetyMode.NONE) {
        CallbackTextWatcher(afterTextChangedCallback = EnterOtherCardLegacyCvvCallback(this) as (CharSequence?) -> Unit)
    }

    /**
     * Wraps the fragment so card-number changes are reported back to it.
     */
    val cardNumberWatcher by lazy(LazyThreadSafetyMode.NONE) {
        CardNumberTextWatcher(
            callback = FragmentCardNumberListener(this)
        )
    }
    /**
     * Wraps the fragment so expiry-date changes are reported back to it.
     */
    val expiryWatcher by lazy(LazyThreadSafetyMode.NONE) {
        ExpiryDateTextWatcher(
            callback = FragmentExpiryListener(this)
        )
    }
}
