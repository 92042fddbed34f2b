/*
 * Collects another card's number, expiry date and CVV in a dialog and keeps those fields in step
 * with a view model's form state. onViewCreated reads the arguments into cardState, sets up the
 * toolbar, buttons, length filters and text watchers, and then starts the view model from that
 * state. After that, the view model's form-state, product and loader data drive the UI through
 * observers that receive this fragment. The same watcher instances are added in onViewCreated and
 * removed in onDestroyView, and onResume opens the keyboard on the first field still to be filled.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_other_card

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LifecycleOwner
import app.ui.binding2.EnterOtherCardBinding
import lanverio.CvvSubmitFunction
import lanverio.EmptyViewFunction
import lanverio.EnterOtherCardDialogLoaderObserver
import lanverio.EnterOtherCardDialogStateObserver
import lanverio.HiltDialogFragmentBase
import lanverio.ImePaddingFunction
import lanverio.ProductSelectedFunction
import app.util.loadstate.InputField
import app.util.loadstate.LoadState
import logging.Logger
import app.onboarding.base.FragmentLiveDataObserver
import app.text.watcher.CallbackTextWatcher
import app.text.watcher.CardNumberTextWatcher
import app.text.watcher.ExpiryDateTextWatcher
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.ApiViewModelDelegate
import ua.dorraren.mobile.app.ui.keyboard.KeyboardOffsetListener
import ua.dorraren.mobile.app.ui.payment_flow.enter_amount.EnterAmountViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.UiUtils
import app.pager.addInputFilter
import app.pager.setDebouncedClickListener

class EnterOtherCardDialogFragment : HiltDialogFragmentBase() {

    /**
     * The binding is null whenever the fragment has no view, so every method that uses it checks
     * for null first.
     */
    private val bindingDelegate = ViewBindingProperty(EnterOtherCardBinding::class.java, this)
    val binding: EnterOtherCardBinding? by bindingDelegate

    val viewModel: EnterOtherCardViewModel by viewModels()

    val amountViewModel: EnterAmountViewModel by hiltNavGraphViewModels(R.id.nav_graph_payment_flow)

    /**
     * Holds default arguments until onViewCreated replaces them with the values parsed from the
     * fragment arguments.
     */
    var cardState = EnterOtherCardFragment.Arguments()
    var isPaymentAttempted = false

    /**
     * Each watcher is created once and reused, so onDestroyView removes the same instance that
     * onViewCreated added.
     */
    private val cvvTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        CallbackTextWatcher(afterTextChangedCallback = EnterOtherCardCvvCallback(this) as (CharSequence?) -> Unit)
    }
    private val cardNumberTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        CardNumberTextWatcher(DialogCardNumberListener(this))
    }
    private val expiryTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        ExpiryDateTextWatcher(DialogExpiryListener(this))
    }

    /**
     * Calling setText also fires the watchers attached to this field; the selection is then moved
     * to the end so the cursor follows the new text.
     */
    fun applyFieldState(text: EditText, field: InputField.TextField) {
        text.isEnabled = !field.locked
        text.setText(field.value)
        text.setSelection(text.text.length)

        // A Failed state turns the text red; every other state, including loading, shows it in
        // blue.
        val colorRes = if (field.state is LoadState.Failed)
            R.color.colorRed_DC1853 else
            R.color.colorCorporateBlue_00205B

        text.setTextColor(ContextCompat.getColor(text.context, colorRes))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here; the binding delegate binds to it afterwards.
        return EnterOtherCardBinding.inflate(inflater, container, false).root
    }

    override fun onDestroyView() {
        // Removing the watchers prevents a second copy of each one from being attached when the
        // view is created again.
        binding?.apply {
            cvvText.removeTextChangedListener(cvvTextWatcher)
            numberText.removeTextChangedListener(cardNumberTextWatcher)
            expDateText.removeTextChangedListener(expiryTextWatcher)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val b = binding ?: run {
            Logger.warn("$this" + strings.StringDecoder.decode(23868))
            return
        }

        // Focus the first visible, editable, empty field; otherwise the visible CVV field
        val focusTarget = when {
            b.numberText.isVisible && b.numberText.isEnabled && b.numberText.text.isNullOrEmpty() -> b.numberText
            b.expDateText.isVisible && b.expDateText.isEnabled && b.expDateText.text.isNullOrEmpty() -> b.expDateText
            b.cvvText.isVisible -> b.cvvText
            else -> return
        }

        Logger.debug(strings.StringDecoder.decode(23873))
        UiUtils.showKeyboard(focusTarget)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: run {
            Logger.warn("$this" + strings.StringDecoder.decode(23875))
            return
        }

        KeyboardOffsetListener.registerOnKeyboardOffsetChangeListener(this, ImePaddingFunction(this))

        cardState = EnterOtherCardFragment.Arguments.fromBundle(arguments)
        b.toolbar.text = cardState.getToolbarTitle(requireContext())
        // INVISIBLE still reserves the button's space in the layout, so the other views do not
        // shift.
        b.scanButton.visibility = if (cardState.isFabVisible) View.VISIBLE else View.INVISIBLE
        b.scanButton.setDebouncedClickListener(EmptyViewFunction.INSTANCE as (View) -> Unit)
        b.nextButton.setDebouncedClickListener(CvvSubmitFunction(this) as (View) -> Unit)

        // These filters cap the CVV at 3 characters, the number at 19 and the expiry at 7,
        // counting every character left in the field.
        b.cvvText.addInputFilter(InputFilter.LengthFilter(3))
        b.numberText.addInputFilter(InputFilter.LengthFilter(19))
        b.expDateText.addInputFilter(InputFilter.LengthFilter(7))

        b.cvvText.addTextChangedListener(cvvTextWatcher)
        b.numberText.addTextChangedListener(cardNumberTextWatcher)
        b.expDateText.addTextChangedListener(expiryTextWatcher)

        // The form is set up before the observers attach, so the first state they receive already
        // reflects cardState.
        viewModel.initFormState(cardState)

        viewModel.formState.observe(viewLifecycleOwner, FragmentLiveDataObserver(16, EnterOtherCardDialogStateObserver(this) as (Any?) -> Any?))
        viewModel.product.observe(viewLifecycleOwner, FragmentLiveDataObserver(18, ProductSelectedFunction(this)))
        viewModel.apiDelegate.observeFailures(requireActivity(), viewLifecycleOwner)

        // Existing loader observers for the owner are removed first, so calling this again never
        // leaves two observers running.
        fun initLoader(owner: LifecycleOwner, loaderObserver: EnterOtherCardDialogLoaderObserver) {
            val apiDelegate: ApiViewModelDelegate = viewModel.apiDelegate
            apiDelegate.loaderLiveData.removeObservers(owner)
            apiDelegate.loaderLiveData.observe(owner, FragmentLiveDataObserver(0, loaderObserver as (Any?) -> Any?))
        }

        initLoader(viewLifecycleOwner, EnterOtherCardDialogLoaderObserver(this))
    }

}
