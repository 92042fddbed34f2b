/*
 * Shows and edits the requisites of a SEP payment: IBAN, tax number, recipient, passport data,
 * purpose, country and a custom name. onCreate parses the Args, and onViewCreated seeds the view
 * model's requisitesState once from the passed product, then renders it through state and product
 * consumers. onStart attaches input filters and text watchers that push every edit into
 * viewModel.updateField, and onStop detaches them. Any watcher drops edits while suppressCallbacks
 * is true, so code that sets that flag can write into the editors without feeding the view model.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.ui.binding2.FragmentPaymentFlowSepRequisitesBinding
import app.input.RemovableFilterPredicate
import app.pager.addCharacterFilter
import app.pager.addTextWatcher
import app.pager.removeTextWatcher
import app.input.sanitize
import app.pager.setDebouncedClickListener
import app.pager.setLayoutMaxLength
import app.input.ExcludedCharsFilter
import app.util.loadstate.InputField
import app.onboarding3.applyTopPadding
import app.ui.util.hideKeyboard
import app.ui.listeners.CheckedChangeListener
import logging.Logger
import mask.TextMaskWatcher
import app.payment.sep.SepRequisitesFragmentBase
import app.payment.sep.SepRequisitesFragmentClickListener
import app.payment.sep.SepRequisitesMode
import app.payment.sep.SepRequisitesProductConsumer
import app.payment.sep.SepRequisitesStateConsumer
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.data.storage.ProductStorage
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.payment_flow.sep_requisites.RequisitesState.FieldLimit
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.text.watcher.CallbackTextWatcher

class SepRequisitesFragment : SepRequisitesFragmentBase(R.layout.fragment_payment_flow_sep_requisites) {

    lateinit var storage: ProductStorage
    val binding by ViewBindingProperty(FragmentPaymentFlowSepRequisitesBinding::class.java, this)
    val viewModel: SepRequisitesViewModel by viewModels()
    /**
     * Scoped to the payment-flow navigation graph rather than to this fragment, so other
     * destinations in that graph share the same instance.
     */
    val amountViewModel: EnterAmountViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)
    lateinit var args: Args

    lateinit var maskWatcher: TextMaskWatcher
    var ready: Boolean = true
    /**
     * Read by every watcher and by the IBAN mask callback; while true, edits never reach
     * viewModel.updateField.
     */
    var suppressCallbacks: Boolean = false
    /**
     * Tax-number and passport edits are forwarded as typed, without sanitizing or trimming.
     */
    private val itnNumberWatcher = CallbackTextWatcher { sequence ->
        if (!suppressCallbacks) {
            viewModel.updateField(FieldLimit.ITN_NUMBER, sequence)
        }
    }
    private val recipientWatcher = CallbackTextWatcher { sequence ->
        if (!suppressCallbacks) {
            // Sanitized and trimmed before storing, so a value typed as "  Ivan " reaches the view
            // model without its outer spaces.
            viewModel.updateField(FieldLimit.RECIPIENT, sequence.sanitize().trim().toString())
        }
    }
    private val passportWatcher = CallbackTextWatcher { sequence ->
        if (!suppressCallbacks) {
            viewModel.updateField(FieldLimit.PASSPORT_DATA, sequence)
        }
    }
    private val purposeWatcher = CallbackTextWatcher { sequence ->
        if (!suppressCallbacks) {
            viewModel.updateField(FieldLimit.PURPOSE, sequence.sanitize().trim().toString())
        }
    }
    private val customNameWatcher = CallbackTextWatcher { sequence ->
        if (!suppressCallbacks) {
            viewModel.updateField(FieldLimit.CUSTOM_NAME, sequence.sanitize().trim().toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        val binding = binding ?: run {
            Logger.instance.log("${this}${strings.StringDecoder.decode(5107)}")
            return
        }

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        args.title?.let {
            binding.toolbar.title = it
        }
        args.subtitle?.let {
            binding.toolbar.subtitle = it
        }

        // In EDIT_ACCOUNT mode the account number cannot be changed, so the IBAN editor stays
        // disabled.
        if (args.type == SepRequisitesMode.EDIT_ACCOUNT) {
            binding.ibanEditor.textEditor.isEnabled = false
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
        binding.recipientNoResidentCheckBox.setOnCheckedChangeListener(CheckedChangeListener(1, this))
        // The binding exposes this button as nullable, so the picker listener is attached only
        // when the current layout contains it.
        binding.choiceCountryButton?.let {
            val listener = SepRequisitesFragmentClickListener(this)
            it.pickerButton.setDebouncedClickListener(listener)
        }

        // Builds the initial form state from the product passed in the arguments
        val stateLiveData = viewModel.requisitesState
        // Runs only while the LiveData is empty; the fragment-scoped view model outlives view
        // recreation, so a returning view keeps the user's edits instead of being reset to the
        // product.
        if (stateLiveData.value == null) {
            val argProduct = args.product
            // Without a product argument an empty Product is used, so every field starts with a
            // null value.
            val product = argProduct ?: Product()
            // The custom name is editable only for a product whose storeType is USER; with no
            // product argument the comparison is false.
            val customName = InputField.TextField(product.instrument?.customName,
                isActive = argProduct?.storeType == ProductStoreType.USER
            )
            val account = InputField.TextField(product.instrument?.no)
            val taxNo = InputField.TextField(product.instrument?.recipient?.taxNo)
            val recipientName = InputField.TextField(product.instrument?.recipient?.name)
            val bankName = InputField.TextField(product.instrument?.bankInfo?.shortName,
                isActive = product.instrument?.bankInfo?.shortName != null
            )
            val purpose = InputField.TextField(product.instrument?.lastPurpose)
            val passport = InputField.TextField(product.instrument?.recipient?.passport,
                isActive = product.instrument?.recipient?.passport != null
            )
            val country = InputField.GenericField(product.instrument?.recipient?.residentCountry,
                isActive = product.instrument?.recipient?.residentCountry != null
            )
            // The country flag is true exactly when the recipient already has a resident country,
            // matching the country field's isActive.
            val countryFlag = InputField.BooleanField(product.instrument?.recipient?.residentCountry != null)
            val state = RequisitesState(
                    customName,
                    account,
                    taxNo,
                    recipientName,
                    bankName,
                    purpose,
                    passport,
                    country,
                    countryFlag,
                    emptyMap()
            )
            // Validation runs before the first publish, so the initial emission already carries
            // fieldStates rather than the empty map passed to the constructor. This uses the view
            // model's own args, not the fragment's.
            state.fieldStates = viewModel.args.validate(state)
            stateLiveData.value = state
        }
        // Both observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and not stacked when it is recreated.
        viewModel.requisitesState.observe(
                viewLifecycleOwner,
                Observer(SepRequisitesStateConsumer(this))
        )
        viewModel.selectedProduct.observe(
                viewLifecycleOwner,
                Observer(SepRequisitesProductConsumer(this))
        )
        binding.nextButton.setDebouncedClickListener(SubmitRequisitesClick(this))
    }

    /**
     * Watchers are attached here and removed in onStop, so each start/stop cycle leaves exactly
     * one instance of each on its editor.
     */
    override fun onStart() {
        super.onStart()
        val binding = binding ?: run {
            Logger.instance.log("${this}${strings.StringDecoder.decode(5095)}")
            return
        }

        binding.ibanEditor.run {
            // A new mask watcher is built on each start; the field keeps it so onStop can remove
            // the same instance.
            maskWatcher = TextMaskWatcher(strings.StringDecoder.decode(5096), textEditor).apply {
                callback = { if (!suppressCallbacks) viewModel.updateField(FieldLimit.IBAN, it) }
            }
            addCharacterFilter(strings.StringDecoder.decode(5098))
            addTextWatcher(maskWatcher)
        }
        binding.itnEditor.run {
            setLayoutMaxLength(FieldLimit.ITN_NUMBER.maxLength)
            addTextWatcher(itnNumberWatcher)
            textEditor.setOnClipboardPasteListener {
                true
            }
        }
        binding.recipientEditor.run {
            setLayoutMaxLength(FieldLimit.RECIPIENT.maxLength)
            val chars = strings.StringDecoder.decode(5099)
            textEditor?.let { editor ->
                val filters = editor.filters.toMutableList()
                filters.removeAll(RemovableFilterPredicate.INSTANCE)
                filters.add(ExcludedCharsFilter(chars))
                editor.filters = filters.toTypedArray()
            }
            addTextWatcher(recipientWatcher)
        }
        binding.documentEditor.run {
            setLayoutMaxLength(FieldLimit.PASSPORT_DATA.maxLength)
            addCharacterFilter(strings.StringDecoder.decode(5102))
            addTextWatcher(passportWatcher)
        }
        binding.purposeOfPaymentEditor.run {
            setLayoutMaxLength(FieldLimit.PURPOSE.maxLength)
            addTextWatcher(purposeWatcher)
        }
        binding.customNameEditor.run {
            setLayoutMaxLength(FieldLimit.CUSTOM_NAME.maxLength)
            addTextWatcher(customNameWatcher)
        }
    }

    /**
     * Text watchers are detached before super.onStop so no edit reaches the view model after the
     * fragment stops.
     */
    override fun onStop() {
        val binding = binding ?: run {
            Logger.instance.log("${this}${strings.StringDecoder.decode(5104)}")
            // super.onStop must still be called on the early exit, since Fragment throws
            // SuperNotCalledException otherwise.
            super.onStop()
            return
        }

        binding.ibanEditor.removeTextWatcher(maskWatcher)
        binding.itnEditor.removeTextWatcher(itnNumberWatcher)
        binding.recipientEditor.removeTextWatcher(recipientWatcher)
        binding.documentEditor.removeTextWatcher(passportWatcher)
        binding.purposeOfPaymentEditor.removeTextWatcher(purposeWatcher)
        binding.customNameEditor.removeTextWatcher(customNameWatcher)
        hideKeyboard()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsed here because onViewCreated reads args, and onCreate always runs before it.
        args = Args.fromBundle(arguments)
    }

    /**
     * Immutable navigation arguments; side and type always resolve to a value, while title,
     * subtitle and product may be null.
     */
    class Args(
        val title: String?,
        val subtitle: String?,
        val side: PaymentSide,
        val product: Product?,
        val type: SepRequisitesMode
    ) {

        companion object {
            /**
             * A null bundle yields null title, subtitle and product, side TARGET and type PAYMENT.
             */
            fun fromBundle(bundle: Bundle?): Args {
                val title = bundle?.getString(strings.StringDecoder.decode(26230))
                val subtitle = bundle?.getString(strings.StringDecoder.decode(26231))
                val side = bundle?.let {
                    val key = strings.StringDecoder.decode(26232)
                    // From API 33 the typed getters are used; older releases use the deprecated
                    // untyped getter with a safe cast, so a value of the wrong type becomes null
                    // and falls back to the default.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(key, PaymentSide::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(key) as? PaymentSide
                    }
                } ?: PaymentSide.TARGET
                // No default here: a missing or mistyped product stays null and onViewCreated then
                // starts from an empty Product.
                val product = bundle?.let {
                    val key = strings.StringDecoder.decode(26233)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(key, Product::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<Parcelable>(key) as? Product
                    }
                }
                val type = bundle?.let {
                    val key = strings.StringDecoder.decode(26234)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(key, SepRequisitesMode::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(key) as? SepRequisitesMode
                    }
                } ?: SepRequisitesMode.PAYMENT
                // A missing or mistyped mode falls back to PAYMENT above, so the IBAN editor stays
                // enabled unless EDIT_ACCOUNT was passed explicitly.
                return Args(title, subtitle, side, product, type)
            }
        }
    }
}
