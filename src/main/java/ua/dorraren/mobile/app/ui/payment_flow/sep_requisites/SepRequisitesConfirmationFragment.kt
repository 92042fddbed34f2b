/*
 * Shows a recipient's requisites for the user to confirm, filled from the product passed in the
 * fragment arguments. onCreate parses those arguments into SideAndProduct. onViewCreated sets up
 * observers, so each RequisitesState set on the view model goes to the binder and each product
 * goes to the product handler. It then builds and validates a first state only if none exists, so
 * a recreated view keeps the user's edits. Between onStart and onStop, the purpose watcher sends
 * each edit through updateField, and the result goes back into the observed state.
 */
package ua.dorraren.mobile.app.ui.payment_flow.sep_requisites

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.ui.binding2.SepRequisitesConfirmationBinding
import app.pager.addTextWatcher
import app.pager.toNonNullString
import app.pager.removeTextWatcher
import app.pager.setDebouncedClickListener
import app.pager.setLayoutMaxLength
import app.util.loadstate.InputField
import app.onboarding3.applyTopPadding
import app.ui.util.hideKeyboard
import logging.Logger
import app.payment.sep.ProductSelectedHandler
import app.payment.sep.SepRequisitesConfirmationBinder
import app.payment.sep.SepRequisitesConfirmationFragmentBase
import ua.dorraren.mobile.app.data.network.model.payment.PaymentSide
import ua.dorraren.mobile.app.data.network.model.product.Product
import ua.dorraren.mobile.app.data.network.model.product.ProductStoreType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.text.watcher.CallbackTextWatcher

class SepRequisitesConfirmationFragment :
    SepRequisitesConfirmationFragmentBase(R.layout.fragment_payment_flow_sep_requisites_confirmation) {

    val binding: SepRequisitesConfirmationBinding? by ViewBindingProperty(
        SepRequisitesConfirmationBinding::class.java,
        this
    )

    val viewModel: SepRequisitesConfirmationViewModel by viewModels()
    /**
     * Scoped to the payment-flow navigation graph, so it is shared with the other screens of that
     * graph instead of being owned by this fragment.
     */
    val enterAmountViewModel: EnterAmountViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)

    /**
     * Assigned in onCreate; onViewCreated reads it, so it must not be touched earlier.
     */
    lateinit var args: SideAndProduct

    // While true, edits of the purpose field are not pushed to the view model.
    var suppressTextChanges = false
    var isInitialState = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SideAndProduct.ArgumentsParser.fromBundle(arguments)
    }

    override fun onStart() {
        super.onStart()
        binding?.apply {
            val maxLength = RequisitesState.FieldLimit.PURPOSE.maxLength
            // The editor's cap comes from the same PURPOSE limit that the watcher passes as its
            // field key, so the input length and the updated field stay in step.
            purposeOfPaymentEditor.setLayoutMaxLength(maxLength)
            // Added here and removed in onStop, so the watcher is attached only while the fragment
            // is started; adding it without the matching removal would push each edit more than
            // once.
            purposeOfPaymentEditor.addTextWatcher(purposeWatcher)
        } ?: Logger.e("$this${strings.StringDecoder.decode(16948)}")
    }

    override fun onStop() {
        binding?.apply {
            purposeOfPaymentEditor.removeTextWatcher(purposeWatcher)
            // The keyboard is closed while the binding is still available, before super.onStop
            // runs.
            hideKeyboard()
        } ?: Logger.e("$this${strings.StringDecoder.decode(16949)}")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)
        binding?.apply {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

            // Error observation is tied to the view lifecycle, so it stops when the view is
            // destroyed, not when the fragment is.
            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

            val binder = SepRequisitesConfirmationBinder(this@SepRequisitesConfirmationFragment)
            viewModel.requisites.observe(viewLifecycleOwner) { requisitesState ->
                binder(requisitesState)
            }

            val productSelectedHandler = ProductSelectedHandler(this@SepRequisitesConfirmationFragment)
            viewModel.product.observe(viewLifecycleOwner) { product ->
                productSelectedHandler(product)
            }

            val product = args.product
            // Only the first view creation builds a state; after recreation, the view model still
            // holds the edited state, and it is kept.
            if (viewModel.requisites.value == null) {
                // A missing product is replaced by an empty one before its instrument is read.
                val instrument = (product ?: Product()).instrument
                val state =
                    RequisitesState(
                        purpose = InputField.TextField(instrument?.lastPurpose),
                        iban = InputField.TextField(instrument?.no),
                        payerName = InputField.TextField(instrument?.customName).apply {
                            // Payer name is editable only for products whose store type is USER; a
                            // null product leaves it inactive.
                            isActive = product?.storeType == ProductStoreType.USER
                        },
                        recipientName = InputField.TextField(instrument?.recipient?.name),
                        customName = InputField.TextField(instrument?.bankInfo?.shortName)
                            .apply {
                                // Each optional field is active only when the instrument has a
                                // value for it; with the empty fallback product, all three are
                                // inactive and passportData is false.
                                isActive = instrument?.bankInfo?.shortName != null
                            },
                        itnNumber = InputField.TextField(instrument?.recipient?.taxNo),
                        bankName = InputField.TextField(instrument?.recipient?.passport)
                            .apply {
                                isActive = instrument?.recipient?.passport != null
                            },
                        country = InputField.GenericField(instrument?.recipient?.residentCountry)
                            .apply {
                                isActive = instrument?.recipient?.residentCountry != null
                            },
                        passportData = InputField.BooleanField(
                            instrument?.recipient?.residentCountry != null
                        ),
                        fieldStates = mapOf(),
                    )
                // Validation runs before the state is published, so the first rendering already
                // carries real field states instead of the empty map.
                state.fieldStates = viewModel.useCase.validate(state = state)
                viewModel.requisites.value = state
            }

            nextButton.setDebouncedClickListener(
                ConfirmRequisitesClick(this@SepRequisitesConfirmationFragment)
            )
            requisitesCardView.setDebouncedClickListener(
                EnterFreeRequisitesClick(this@SepRequisitesConfirmationFragment)
            )
        } ?: Logger.e("$this${strings.StringDecoder.decode(16951)}")
    }

    private val purposeWatcher: CallbackTextWatcher =
        CallbackTextWatcher(afterTextChangedCallback = { text ->
            if (!suppressTextChanges) {
                val field = RequisitesState.FieldLimit.PURPOSE
                // Null text becomes an empty string and surrounding spaces are dropped, so "  rent
                // " is stored as "rent".
                val value = text.toNonNullString().trim().toString()
                Logger.d(strings.StringDecoder.decode(30571) + field + strings.StringDecoder.decode(30572) + value)
                val requisites = viewModel.requisites
                // updateField receives the current state, which may be null. Its result replaces
                // the LiveData value, which triggers the binder observer again.
                requisites.value = viewModel.useCase.updateField(requisites.value, field, value)
            }
        })

    /**
     * Screen arguments: the payment side and an optional product.
     */
    class SideAndProduct(val side: PaymentSide, val product: Product?) {
        companion object ArgumentsParser {
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): SideAndProduct {
                // Typed bundle getters exist only from API 33 on.
                val side =
                    bundle?.let {
                        val key = strings.StringDecoder.decode(30498)
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getSerializable(key, PaymentSide::class.java)
                        } else {
                            // A value of another type gives null here, so it falls back to TARGET
                            // like a missing bundle or key.
                            it.getSerializable(key) as? PaymentSide
                        }
                    } ?: PaymentSide.TARGET
                val product =
                    bundle?.let {
                        val key = strings.StringDecoder.decode(30499)
                        if (Build.VERSION.SDK_INT >= 33) {
                            it.getParcelable(key, Product::class.java)
                        } else {
                            // A missing bundle, key or wrong type leaves product null, and
                            // onViewCreated handles that case.
                            it.getParcelable(key) as? Product
                        }
                    }
                return SideAndProduct(side, product)
            }
        }
    }
}
