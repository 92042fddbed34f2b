/*
 * A screen for editing a card's custom limits: cashless and cash amounts, and operation counts.
 * onCreate reads the card id and any current limits from the arguments. onViewCreated seeds the
 * shared view model's state from those limits and subscribes to its updates. Between onStart and
 * onStop, four text watchers push each edited value into that state. The save button sends the
 * state with the card id and navigates on success.
 */
package ua.dorraren.mobile.app.ui.main_screen.product_details.card_limits

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.text.isDigitsOnly
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import app.ui.binding2.FragmentCardsSettingsLimitsEditBinding
import app.mirelix.MireLixSettingsFragmentBase
import app.mirelix.MireLixStateCallback
import dagger.hilt.android.AndroidEntryPoint
import app.pager.setDebouncedClickListener
import app.pager.setEditTextMaxLength
import app.pager.toNullableString
import app.onboarding3.applyTopPadding
import app.ui.util.hideKeyboard
import logging.Logger
import app.ui.state.NavigationObserver
import app.text.watcher.CallbackTextWatcher

import ua.dorraren.mobile.app.data.network.model.MireLixData
import ua.dorraren.mobile.app.data.network.model.MireLixType
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

@AndroidEntryPoint
internal class MireLixSettingsEditFragment :
    MireLixSettingsFragmentBase(R.layout.fragment_cards_settings_limits_edit) {
    val binding by ViewBindingProperty(FragmentCardsSettingsLimitsEditBinding::class.java, this)
    val viewModel: MireLixViewModel by hiltNavGraphViewModels(R.id.nav_graph_card_limits_setup)

    /**
     * Stays an empty Args, with both fields null, until onCreate replaces it. onViewCreated and
     * the save handler read it afterwards.
     */
    var args = Args()

    var initializing = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle is accepted and yields Args with a null cardId and null limits.
        args = Args.ArgsFactory.fromBundle(arguments)
    }

    override fun onStart() {
        super.onStart()
        // The binding can be null here. The code then logs a warning and attaches no watchers, so
        // the fields stay unlinked to the view model.
        val binding = binding ?: run {
            Logger.warn("$this" + strings.StringDecoder.decode(27217))
            return
        }

        binding.cardsLimitItemEditorView.apply {
            amountEditText.apply {
                // Each field's input length is capped by its own LimitField maxLength. This bounds
                // how many digits a watcher can later parse.
                setEditTextMaxLength(MireLixState.LimitField.CASHLESS_AMOUNT.maxLength)
                // Watchers are added on every start and removed on every stop. This keeps one of
                // each per field, so one edit never calls updateField twice.
                addTextChangedListener(cashlessAmountWatcher)
            }
            operTotalEditText.apply {
                setEditTextMaxLength(MireLixState.LimitField.CASHLESS_TOTAL_OPERS.maxLength)
                addTextChangedListener(cashlessOperWatcher)
            }
        }

        binding.cashLimitItemEditorView.apply {
            amountEditText.apply {
                setEditTextMaxLength(MireLixState.LimitField.CASH_AMOUNT.maxLength)
                addTextChangedListener(cashAmountWatcher)
            }
            operTotalEditText.apply {
                setEditTextMaxLength(MireLixState.LimitField.CASH_TOTAL_OPERS.maxLength)
                addTextChangedListener(cashOperWatcher)
            }
        }
    }

    override fun onStop() {
        // The early return still calls super.onStop, because a Fragment must call through to the
        // superclass on every path.
        val binding = binding ?: run {
            Logger.warn("$this" + strings.StringDecoder.decode(27218))
            super.onStop()
            return
        }

        binding.cardsLimitItemEditorView.apply {
            amountEditText.removeTextChangedListener(cashlessAmountWatcher)
            operTotalEditText.removeTextChangedListener(cashlessOperWatcher)
        }

        binding.cashLimitItemEditorView.apply {
            amountEditText.removeTextChangedListener(cashAmountWatcher)
            operTotalEditText.removeTextChangedListener(cashOperWatcher)
        }

        super.onStop()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTopPadding(binding)
        val binding = binding ?: run {
            Logger.warn("$this" + strings.StringDecoder.decode(27220))
            return
        }

        // API errors are shown against the activity, and observation ends with the view's
        // lifecycle.
        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The state is built from the passed limits before it is observed, so the first observed
        // value already reflects the arguments.
        viewModel.buildState(MireLixType.CUSTOM, args.limits)

        viewModel.state.observe(viewLifecycleOwner, NavigationObserver(21, MireLixStateCallback(this)))

        with(binding) {
            // The picked term goes into the form state (MireLixEditTermTypeListener).
            termSwitcher.setOnItemClickedListener(MireLixEditTermTypeListener(this@MireLixSettingsEditFragment))
            saveButton.setDebouncedClickListener {
                // The card id from the arguments may be null and is passed on as is. The callback
                // receives the result and hands it to navigateToSuccess.
                viewModel.setLimits(args.cardId, MireLixType.CUSTOM) { MireLixViewModel.navigateToSuccess(this@MireLixSettingsEditFragment, it) }
            }
        }
    }

    // Each watcher passes a non-empty, digits-only input as a number, otherwise null
    private val cashlessAmountWatcher = CallbackTextWatcher { text ->
        viewModel.updateField(
            field = MireLixState.LimitField.CASHLESS_AMOUNT,
            value = text.takeIf { it != null && it.isDigitsOnly() && it.isNotEmpty() }?.toNullableString()?.toLong()
        )
    }

    /**
     * Same parsing as the amount watcher. "" or "1a" gives null and "15" gives 15. A digit string
     * beyond the Long range would make toLong throw.
     */
    private val cashlessOperWatcher = CallbackTextWatcher { text ->
        viewModel.updateField(
            field = MireLixState.LimitField.CASHLESS_TOTAL_OPERS,
            value = text.takeIf { it != null && it.isDigitsOnly() && it.isNotEmpty() }?.toNullableString()?.toLong()
        )
    }

    private val cashAmountWatcher = CallbackTextWatcher { text ->
        viewModel.updateField(
            field = MireLixState.LimitField.CASH_AMOUNT,
            value = text.takeIf { it != null && it.isDigitsOnly() && it.isNotEmpty() }?.toNullableString()?.toLong()
        )
    }

    private val cashOperWatcher = CallbackTextWatcher { text ->
        viewModel.updateField(
            field = MireLixState.LimitField.CASH_TOTAL_OPERS,
            value = text.takeIf { it != null && it.isDigitsOnly() && it.isNotEmpty() }?.toNullableString()?.toLong()
        )
    }

    /**
     * Navigation arguments for this screen, decoded from the fragment's Bundle rather than built
     * by callers.
     */
    data class Args(
        val cardId: String? = null,
        val limits: MireLixData? = null,
    ) {
        /**
         * Reads the limits as a parcelable and the card id as a string, each under its own key.
         */
        object ArgsFactory {
            /**
             * The untyped getParcelable overload, used below API 33, is deprecated from API 33 on.
             */
            @Suppress("DEPRECATION")
            fun fromBundle(bundle: Bundle?): Args = Args(
                limits = if (bundle != null) {
                    val key = strings.StringDecoder.decode(189)
                    // From API 33 the typed overload is used. Below it, the value is read untyped,
                    // and the safe cast turns any other type into null instead of throwing.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(key, MireLixData::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>(key) as? MireLixData
                    }
                } else null,
                cardId = bundle?.getString(strings.StringDecoder.decode(190)),
            )
        }
    }
}
