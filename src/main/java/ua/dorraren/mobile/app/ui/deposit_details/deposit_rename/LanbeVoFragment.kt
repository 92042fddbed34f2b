/*
 * Lets the user type a new name for a deposit and checks it as they type. onCreate reads
 * RenameArgs, and onViewCreated uses them to fill the toolbar, the label and the product card. It
 * also wires the save button and observes nameLiveData from the shared view model. The text
 * watcher is only registered between onResume and onPause. While it is registered, every edit is
 * trimmed, validated and written to nameLiveData. onStop hides the soft keyboard.
 */
package ua.dorraren.mobile.app.ui.deposit_details.deposit_rename

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import app.lanbevo.LanbeVoBaseFragment
import app.lanbevo.RenameStateHandler
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.AppViewUtils
import app.pager.addInputFilter
import app.pager.setDebouncedClickListener
import app.productdetails.ProductCardBinder
import app.text.watcher.CallbackTextWatcher
import app.ui.binding2.PaymentFlowSaveProductBinding
import app.ui.state.SwitchObserver
import app.util.loadstate.InputField
import navigation.NavigationClickListener
import strings.StringDecoder
import ua.dorraren.mobile.app.data.network.model.deposit.DepositData
import ua.dorraren.mobile.app.data.network.model.deposit.DepositDetailsResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import validation.InputValidator

/**
 * Rename screen. It shows the deposit card, validates the typed name and forwards it to
 * LanbeVoViewModel.
 */
class LanbeVoFragment : LanbeVoBaseFragment(R.layout.fragment_payment_flow_save_product) {
    /**
     * Must be set before onViewCreated binds a deposit, or that access throws.
     */
    lateinit var productCardBinder: ProductCardBinder
    /**
     * May be null, so each lifecycle method checks it and logs a warning instead of touching
     * views.
     */
    val binding: PaymentFlowSaveProductBinding? by ViewBindingProperty(PaymentFlowSaveProductBinding::class.java, this)
    /**
     * Created lazily on first access and kept for this fragment's lifetime, so it outlives view
     * recreation.
     */
    val viewModel: LanbeVoViewModel by viewModels()
    /**
     * Holds nulls and zeros until onCreate replaces it with the parsed arguments.
     */
    var args = RenameArgs()

    // Pushes the trimmed name and its validation result to the view model
    val textWatcher = CallbackTextWatcher(afterTextChangedCallback = { sequence: CharSequence? ->
        if (!ignoreTextChanges)  {
            val model = viewModel
            // Trimming means surrounding spaces are neither stored nor validated, e.g. "  My
            // deposit " is checked as "My deposit"; a null sequence stays null.
            val trimmed = sequence?.trim()
            model.nameLiveData.setValue(
                InputField.TextField(trimmed, state = InputValidator.validate(model.validator, trimmed))
            )
        }
    })
    /**
     * While true, edits are not forwarded, so text changed during that time leaves nameLiveData as
     * it was.
     */
    var ignoreTextChanges = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Parsed once here, before onViewCreated reads the titles, card data and other values.
        args = RenameArgs.Factory.fromBundle(arguments)
    }

    override fun onPause() {
        super.onPause()
        binding?.run {
            // Paired with the registration in onResume, so the watcher is attached at most once
            // and ignores edits while paused.
            editText.removeTextChangedListener(textWatcher)
        } ?: Logger2.forest.warn("$this" + StringDecoder.decode(18263))
    }

    override fun onResume() {
        super.onResume()
        binding?.run {
            editText.addTextChangedListener(textWatcher)

            // Text beyond 38 characters is cut off by the filter.
            editText.addInputFilter(InputFilter.LengthFilter(38))

            editText.requestFocus()

            // The posted action runs no sooner than 150 ms after focus is requested.
            editText.postDelayed(androidx.activity.b_2(this, 28), 150L)
        } ?: Logger2.forest.warn("$this" + StringDecoder.decode(18264))
    }

    override fun onStop() {
        super.onStop()

        // Hide the soft keyboard
        val editText: View? = binding?.run { editText }
        // Throws if the fragment is no longer attached.
        val context = requireContext()
        // The service's name is hidden behind the decoder; the service is the one of the type it is cast to.
        val manager = context.getSystemService(InputMethodManager::class.java)
        if (editText != null) {
            // Skipped when there is no binding, since the window token comes from the edit text.
            manager.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        applyTopPadding(binding)
        binding?.run {
            Logger2.forest.debug(StringBuilder(StringDecoder.decode(18272)).append(args).toString())
            val context = root.context
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@LanbeVoFragment, 6))
            // Tied to the view lifecycle, so error observation stops when the view is destroyed.
            viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)
            // Missing resource arguments arrive as 0; the title and label are only replaced when a
            // non-null string comes back.
            val screenTitle = AppViewUtils.getStringOrNull(context, args.titleRes)
            screenTitle?.also { toolbar.title = it }
            val caption = AppViewUtils.getStringOrNull(context, args.subtitleRes)
            caption?.also { labelText.text = it }
            // The card is bound only when deposit data was passed in.
            args.depositData?.also { deposit -> with(productCardBinder) { productCard.bindDeposit(deposit) } }
            editText.addInputFilter(InputFilter.LengthFilter(38))
            saveButton.setDebouncedClickListener(SaveClickAction(this@LanbeVoFragment))
            // Observed with viewLifecycleOwner so the observer is removed with the view and not
            // duplicated when the view is recreated.
            viewModel.nameLiveData.observe(viewLifecycleOwner, SwitchObserver(2, RenameStateHandler(this@LanbeVoFragment)))
        } ?: Logger2.forest.warn("$this" + StringDecoder.decode(18271))
    }

    /**
     * Plain holder built by Factory.fromBundle; every field falls back to null or 0 when its
     * argument is absent.
     */
    data class RenameArgs(
        val deposit: DepositDetailsResponse.Data? = null,
        val depositData: DepositData? = null,
        val titleRes: Int = 0,
        val subtitleRes: Int = 0,
        val hintRes: Int = 0,
        val errorRes: Int = 0,
        val requestCode: Int = 0
    ) {
        object Factory {
            @JvmStatic
            fun fromBundle(bundle: Bundle?) = RenameArgs(
                deposit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getParcelable(StringDecoder.decode(18586), DepositDetailsResponse.Data::class.java)
                } else {
                    bundle?.getParcelable<Parcelable>(StringDecoder.decode(18586)) as? DepositDetailsResponse.Data
                },
                depositData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle?.getParcelable(StringDecoder.decode(18587), DepositData::class.java)
                } else {
                    bundle?.getParcelable<Parcelable>(StringDecoder.decode(18587)) as? DepositData
                },
                titleRes = bundle?.getInt(StringDecoder.decode(18588)) ?: 0,
                subtitleRes = bundle?.getInt(StringDecoder.decode(18589)) ?: 0,
                hintRes = bundle?.getInt(StringDecoder.decode(18590)) ?: 0,
                errorRes = bundle?.getInt(StringDecoder.decode(18591)) ?: 0,
                requestCode = bundle?.getInt(StringDecoder.decode(18592)) ?: 0
            )
        }
    }
}
