/*
 * Shows a screen where the user enters a new name for a product or payment instrument that arrives
 * in the fragment arguments. onCreate rebuilds a ProductState from those arguments, and
 * onViewCreated uses it to fill the toolbar, the label and the product card, then wires the save
 * button to SaveClickHandler. While the fragment is resumed, a text watcher trims each edit,
 * validates it and writes the result into viewModel.viewState. SaveClickHandler reads that value
 * before it saves. The keyboard is hidden in onStop.
 */
package ua.dorraren.mobile.app.ui.payment_flow.save_product

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import amount.IconSizeSpec
import basefragment.InputStateCallback
import saveproduct.SaveProductBaseFragment
import app.ui.binding2.PaymentFlowSaveProductBinding
import app.pager.addInputFilter as addFilter
import app.ui.util.AppFormatter
import app.pager.AppViewUtils.getStringOrNull as resolveString
import app.pager.setDebouncedClickListener
import app.util.loadstate.InputField
import app.onboarding3.applyTopPadding
import app.onboarding.base.FragmentClickListener
import app.onboarding.base.FragmentLiveDataObserver
import logging.Logger as AppLog
import status.MessageLevel
import app.productdetails.ProductCardBinder
import app.text.watcher.CallbackTextWatcher
import ua.dorraren.mobile.app.data.network.model.product.Instrument
import ua.dorraren.mobile.app.data.network.model.product.InstrumentType
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.view.ProductCardView
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.utils.amount.Amount

class SaveProductFragment :
    SaveProductBaseFragment(R.layout.fragment_payment_flow_save_product) {

    /**
     * The code below treats this binding as nullable. When it is absent, lifecycle callbacks log a
     * warning and return early.
     */
    val binding by ViewBindingProperty(PaymentFlowSaveProductBinding::class.java, this)

    /**
     * Delegating to viewModels() scopes the view model to this fragment, so viewState and the
     * entered name survive configuration changes.
     */
    val viewModel: SaveProductViewModel by viewModels()

    /**
     * Holds this screen's navigation arguments. toBundle and fromBundle must write and read each
     * field under the same decoded key, so adding a field means adding its key on both sides.
     */
    data class ProductState(
        val product: Product? = null,
        val instrument: Instrument? = null,
        val titleRes: Int = 0,
        val subtitleRes: Int = 0,
        val stepIndex: Int = 0,
        val flowId: Int = 0,
        val modeId: Int = 0,
        val sourceId: Int = 0
    ) {
        // sourceId is stored under 8801 and modeId under 8802, the reverse of their declaration
        // order. fromBundle reads them the same way, so the two methods must change together.
        fun toBundle(): Bundle = bundleOf(
            strings.StringDecoder.decode(8795) to product,
            strings.StringDecoder.decode(8796) to instrument,
            strings.StringDecoder.decode(8797) to titleRes,
            strings.StringDecoder.decode(8798) to subtitleRes,
            strings.StringDecoder.decode(8799) to stepIndex,
            strings.StringDecoder.decode(8800) to flowId,
            strings.StringDecoder.decode(8801) to sourceId,
            strings.StringDecoder.decode(8802) to modeId
        )

        companion object {
            // A null bundle gives ProductState() with all defaults. A missing key gives null for
            // the two parcelables and 0 for the int fields.
            fun fromBundle(args: Bundle?): ProductState {
                val product: Product? = if (args != null) {
                    val key = strings.StringDecoder.decode(8795)
                    // The typed getParcelable overload exists only from API 33
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable(key, Product::class.java)
                    } else {
                        // On older APIs the untyped read can return any Parcelable. The safe cast
                        // turns a value of another type into null instead of throwing.
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>(key) as? Product
                    }
                } else {
                    null
                }
                val instrument: Instrument? = if (args != null) {
                    val key = strings.StringDecoder.decode(8796)
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable(key, Instrument::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>(key) as? Instrument
                    }
                } else {
                    null
                }
                // The default of 0 in getInt covers a missing key, and ?: 0 covers a null bundle,
                // so each int field falls back to 0 either way.
                val titleRes = args?.getInt(strings.StringDecoder.decode(8797), 0) ?: 0
                val subtitleRes = args?.getInt(strings.StringDecoder.decode(8798), 0) ?: 0
                val stepIndex = args?.getInt(strings.StringDecoder.decode(8799), 0) ?: 0
                val flowId = args?.getInt(strings.StringDecoder.decode(8800), 0) ?: 0
                val sourceId = args?.getInt(strings.StringDecoder.decode(8801), 0) ?: 0
                val modeId = args?.getInt(strings.StringDecoder.decode(8802), 0) ?: 0
                return ProductState(
                    product = product,
                    instrument = instrument,
                    titleRes = titleRes,
                    subtitleRes = subtitleRes,
                    stepIndex = stepIndex,
                    flowId = flowId,
                    modeId = modeId,
                    sourceId = sourceId
                )
            }
        }
    }

    /**
     * Must be assigned before onViewCreated, which reads it to bind the card. Reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cardPresenter: ProductCardBinder

    /**
     * Replaced in onCreate from the arguments. SaveClickHandler later reads it to find the
     * instrument to rename, taking instrument first and product.instrument otherwise.
     */
    var productState = ProductState()
    /**
     * While true, edits are not copied into viewState.
     */
    private var suppressTextChanges = false

    /**
     * Each edit is trimmed and stored together with its validation state. For example, typing "
     * Salary " stores "Salary" with whatever state validator.validate returns for it.
     * SaveClickHandler saves only when that state is LoadState.Idle.
     */
    private val textWatcher = CallbackTextWatcher { text: CharSequence? ->
        if (!suppressTextChanges) {
            val model = viewModel
            val trimmed = text?.trim()
            model.viewState.value = InputField.TextField(
                value = trimmed,
                state = model.validator.validate(trimmed)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done here so that productState exists before the view is built and before any click can
        // reach SaveClickHandler.
        productState = ProductState.fromBundle(arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        val binding = binding ?: run {
            AppLog.warning("$this" + strings.StringDecoder.decode(34666))
            return
        }

        AppLog.debug(strings.StringDecoder.decode(34667) + productState)
        val ctx = binding.root.context

        binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 7))

        // When resolveString returns null, the text defined in the layout stays.
        resolveString(ctx, productState.titleRes)?.let { binding.toolbar.title = it }
        resolveString(ctx, productState.subtitleRes)?.let { binding.labelText.text = it }

        // Without an instrument, the whole product is bound. With one, an account is styled by
        // hand, a card goes through bindInstrument, and any other type leaves the card as the
        // layout defines it.
        val instrument = productState.instrument
        if (instrument == null) {
            cardPresenter.bindProduct(binding.productCard, productState.product)
        } else {
            val card = binding.productCard
            if (instrument.type == InstrumentType.ACCOUNT) {
                val presenter = cardPresenter
                val balance: Amount? = productState.product
                // Clears the pay-system, state and action icons and the status text, so only the
                // title, account number, balance and account background show.
                ProductCardView.applyStyle(card, ProductCardView.CardStyle.STYLE_INSTRUMENT)
                card.setTitleText(presenter.instrumentTitle(instrument))
                card.setNumberText(AppFormatter.formatAccountNumber(instrument.no, false))
                card.setPaySystemIcon(null)
                card.setCardStateIcon(null)
                card.setActionIcon(null)
                card.setStatusText(null, MessageLevel.DEFAULT)
                card.setAmountText(balance?.getStyledBalance(IconSizeSpec.DefaultSizedSpec(), null))
                card.setCardBackgroundResource(R.drawable.background_account)
                card.hasExtraProduct = false
            } else if (instrument.type == InstrumentType.CARD) {
                with(cardPresenter) { card.bindInstrument(instrument, productState.product, false, false) }
            }
        }

        // Caps the entered name at 38 characters.
        binding.editText.addFilter(InputFilter.LengthFilter(38))
        binding.saveButton.setDebouncedClickListener(SaveClickHandler(this))

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when the view is recreated.
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        viewModel.viewState.observe(viewLifecycleOwner, FragmentLiveDataObserver(21, InputStateCallback(this)))
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: run {
            AppLog.warning("$this" + strings.StringDecoder.decode(34659))
            return
        }
        // Attached here and removed in onPause, so edits made while the fragment is paused never
        // reach viewState.
        binding.editText.addTextChangedListener(textWatcher)
        binding.editText.addFilter(InputFilter.LengthFilter(38))
    }

    override fun onStop() {
        super.onStop()

        val binding = binding
        val root: View? = binding?.editText
        // The service's name is hidden behind the decoder; the service is the one of the type it is cast to.
        val manager = requireContext().getSystemService(InputMethodManager::class.java)
        root?.let {
            // Hides the keyboard opened for editText, with no flags. Nothing happens if the
            // binding is already gone.
            manager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun onPause() {
        super.onPause()
        val binding = binding
        binding?.let {
            // Pairs with addTextChangedListener in onResume, so only one copy of the watcher is
            // attached at a time.
            it.editText.removeTextChangedListener(textWatcher)
        } ?: run {
            AppLog.warning("$this" + strings.StringDecoder.decode(34658))
        }
    }
}
