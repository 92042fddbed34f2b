/*
 * Shows a password-confirmation dialog that can also confirm with biometrics. Settings travel as a
 * Bundle written by PriteRoArgs.toBundle and read back by fromBundle in onViewCreated.
 * onViewCreated wires the view model's loader, failure and result streams to the views. onStart
 * attaches the text watcher, sets the button state and then either opens the biometric prompt or
 * focuses the password field; onDestroyView detaches the watcher. The trimmed password goes to
 * viewModel.launchAction, and clearResultsAndReenable resets the field and buttons.
 */
package ua.dorraren.mobile.app.ui.challenge.pass_confirmation

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.biometric.BiometricAuthHelper
import com.google.android.material.internal.CheckableImageButton
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.PriteRoDialogBinding
import app.arch.event.EventObserver
import app.pager.AppViewUtils.nonZeroOrNull
import app.pager.setDebouncedClickListener
import app.pager.setTextResOrHide
import app.pager.setVisibleOrGone
import app.pager.trimmedText
import javax.inject.Inject
import app.input.DebouncedClickListener
import app.input.SimpleTextWatcher
import logging.Logger
import pritero.BottomPaddingUpdater
import pritero.HiltDialogFragment
import pritero.NoOpClickListener
import pritero.PriteRoMode
import pritero.PassLoaderStateHandler
import pritero.RetryAction
import pritero.UnknownResultAction
import app.security.EncryptedPreferences
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.keyboard.KeyboardOffsetListener
import ua.dorraren.mobile.app.ui.success.NavigationAction
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.AnalyticsTracker
import app.ui.util.AndroidUtils
import app.ui.util.UiUtils

/**
 * Hilt fills the injected fields. args is lateinit, so any code that reads it before onViewCreated
 * throws.
 */
@AndroidEntryPoint
class PriteRoDialogFragment : HiltDialogFragment() {

    /**
     * Resource ids are Int?, and both null and 0 mean "not set", because Bundle.getInt yields 0
     * for a missing or null entry.
     */
    data class PriteRoArgs(
        val titleRes: Int? = null,
        val messageRes: Int? = null,
        val buttonRes: Int? = null,
        val secondaryButtonRes: Int? = null,
        val iconRes: Int? = null,
        val hintRes: Int? = null,
        val navigationAction: NavigationAction? = null,
        val dismissOnResult: Boolean = false,
        val requestKey: String? = null,
        val mode: PriteRoMode? = null,
        val resultKey: String? = null
    ) {
        object PriteRoArgsFactory {
            /**
             * A null bundle gives all-null fields and dismissOnResult false. With a bundle, a
             * missing id reads as 0, not null: a bundle without the title key gives titleRes = 0,
             * which nonZeroOrNull later drops.
             */
            fun fromBundle(bundle: Bundle?): PriteRoArgs {
                return PriteRoArgs(
                    titleRes = bundle?.getInt(strings.StringDecoder.decode(30268)),
                    messageRes = bundle?.getInt(strings.StringDecoder.decode(30269)),
                    iconRes = bundle?.getInt(strings.StringDecoder.decode(30270)),
                    hintRes = bundle?.getInt(strings.StringDecoder.decode(30271)),
                    buttonRes = bundle?.getInt(strings.StringDecoder.decode(30272)),
                    secondaryButtonRes = bundle?.getInt(strings.StringDecoder.decode(30273)),
                    dismissOnResult = bundle?.getBoolean(strings.StringDecoder.decode(30276)) ?: false,
                    navigationAction = bundle?.let {
                        // The typed getParcelable exists from API 33. Older releases use the
                        // untyped call with a safe cast, so a value of another type becomes null
                        // instead of throwing.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                            it.getParcelable<Parcelable>(strings.StringDecoder.decode(30274)) as? NavigationAction
                        else
                            it.getParcelable(
                                strings.StringDecoder.decode(30274),
                                NavigationAction::class.java
                            )
                    },
                    resultKey = bundle?.getString(strings.StringDecoder.decode(30275)),
                    mode = bundle?.let {
                        // Same split as for the parcelable: below API 33 a value that is not a
                        // PriteRoMode becomes null through the safe cast.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                            it.getSerializable(strings.StringDecoder.decode(30278)) as? PriteRoMode
                        else
                            it.getSerializable(strings.StringDecoder.decode(30278), PriteRoMode::class.java)
                    },
                    requestKey = bundle?.getString(strings.StringDecoder.decode(30277))
                )
            }
        }

        /**
         * Uses the same keys as fromBundle, so a key changed in one place must change in both. A
         * null Int is stored as a null entry and comes back as 0.
         */
        fun toBundle(): Bundle = bundleOf(
            strings.StringDecoder.decode(30268) to titleRes,
            strings.StringDecoder.decode(30269) to messageRes,
            strings.StringDecoder.decode(30270) to iconRes,
            strings.StringDecoder.decode(30271) to hintRes,
            strings.StringDecoder.decode(30272) to buttonRes,
            strings.StringDecoder.decode(30273) to secondaryButtonRes,
            strings.StringDecoder.decode(30274) to navigationAction,
            strings.StringDecoder.decode(30275) to resultKey,
            strings.StringDecoder.decode(30276) to dismissOnResult,
            strings.StringDecoder.decode(30277) to requestKey,
            strings.StringDecoder.decode(30278) to mode
        )
    }

    /**
     * Its readFourthValue must be non-empty for canConfirm to return true.
     */
    @Inject
    lateinit var passInput: EncryptedPreferences

    /**
     * Used only by canConfirm, to ask whether the device can authenticate.
     */
    @Inject
    lateinit var passAuthenticator: BiometricAuthHelper

    /**
     * Receives the analytics event logged at the end of onViewCreated.
     */
    @Inject
    lateinit var errorReporter: AnalyticsTracker

    /**
     * Read by onStart, canConfirm and both click handlers, all of which run after onViewCreated
     * sets it.
     */
    lateinit var args: PriteRoArgs

    /**
     * Can be null, so every use goes through a null check and logs an error when there is no
     * binding.
     */
    val binding by ViewBindingProperty(PriteRoDialogBinding::class.java, this)

    val viewModel by viewModels<PriteRoViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PriteRoDialogBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Parsed first because everything below, and onStart later, reads args.
        args = PriteRoArgs.PriteRoArgsFactory.fromBundle(arguments)

        binding?.run {

            // Keyboard offset changes are passed to a BottomPaddingUpdater built for this
            // fragment.
            KeyboardOffsetListener.registerOnKeyboardOffsetChangeListener(
                this@PriteRoDialogFragment,
                BottomPaddingUpdater(this@PriteRoDialogFragment)
            )

            /*
             * Block clicks on dialog background.
             */
            loaderLayout.setOnClickListener(NoOpClickListener())

            // The failure and loader observers are tied to viewLifecycleOwner, so they stop when
            // the view is destroyed. Each loader state goes to one PassLoaderStateHandler.
            viewModel.apply {
                apiDelegate.observeFailures(requireActivity(), viewLifecycleOwner)
                val loaderHandler = PassLoaderStateHandler(this@PriteRoDialogFragment)
                apiDelegate.registerLifecycleObserver(viewLifecycleOwner)
                apiDelegate.loaderLiveData.observe(viewLifecycleOwner) { loaderHandler(it) }
            }

            // nonZeroOrNull skips ids that are null or 0, leaving the layout's own text in place.
            nonZeroOrNull(args.titleRes)?.let {
                toolbar.text = resources.getText(it)
            }

            nonZeroOrNull(args.buttonRes)?.let {
                nextButton.text = resources.getText(it)
            }

            nonZeroOrNull(args.secondaryButtonRes)?.let {
                buttonBio.text = resources.getText(it)
            }

            subtitleTextView.setTextResOrHide(args.messageRes)

            // EventObserver hands each result to ChallengeResultHandler, which receives this
            // fragment and the binding.
            viewModel.resultLiveData.observe(
                viewLifecycleOwner,
                EventObserver(
                    ChallengeResultHandler(this@PriteRoDialogFragment, this)
                )
            )

            // The end icon of the password layout, if present, gets 8 dp margins at the end, top
            // and bottom.
            passTextInputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.run {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = AndroidUtils.dpToPx(8)
                    bottomMargin = AndroidUtils.dpToPx(8)
                    topMargin = AndroidUtils.dpToPx(8)
                }
                // Assigning layoutParams again requests a new layout, so the changed margins take
                // effect.
                layoutParams = this.layoutParams
            }

            // Sends the trimmed password together with the mode and requestKey from args.
            nextButton.setOnClickListener(DebouncedClickListener {
                viewModel.launchAction(requireActivity(), args.mode, passEditText.text.trimmedText(), false, args.requestKey)
            })

            // Opens the same biometric prompt as onStart, with the same mode and requestKey for
            // RetryAction.
            buttonBio.setDebouncedClickListener {
                args.apply {
                    viewModel.bioAuthHelper.showBiometricPrompt(
                        requireActivity(), iconRes, hintRes,
                        UnknownResultAction(viewModel),
                        RetryAction(
                            viewModel,
                            requireActivity(),
                            mode,
                            requestKey
                        )
                    )
                }
            }
        } ?: Logger.error("$this${strings.StringDecoder.decode(10642)}")

        /*
         * Analytics
         */
        if (canConfirm()) {
            // Which event is logged depends on canConfirm, the same check that makes onStart open
            // the biometric prompt.
            errorReporter.logEventAsync(strings.StringDecoder.decode(10656))
        } else {
            errorReporter.logEventOnBack(strings.StringDecoder.decode(10656), strings.StringDecoder.decode(10657))
        }
    }

    override fun onDestroyView() {
        // Removes the watcher added in onStart, so no button update runs against a destroyed view.
        binding?.passEditText?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Hides the keyboard, which focusPassInput may have shown.
        UiUtils.hideKeyboard(this)
    }

    /** After a failed check: clears the password and sets the buttons for the empty field. */
    fun clearResultsAndReenable() {
        binding?.passEditText?.text?.clear()
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        binding?.let { binding ->
            binding.nextButton.isEnabled = binding.passEditText.text.trimmedText().isNotEmpty()
            binding.buttonBio.setVisibleOrGone(canConfirm())
        } ?: Logger.error("$this${strings.StringDecoder.decode(10629)}")
    }

    private fun focusPassInput() {
        binding?.let { binding ->
            Logger.debug(strings.StringDecoder.decode(10632))
            binding.passEditText.apply {
                requestFocus()
                UiUtils.showKeyboard(this)
            }
        } ?: Logger.error("$this${strings.StringDecoder.decode(10631)}")
    }

    override fun onStart() {
        super.onStart()
        // A local copy allows the null check to smart-cast for the rest of the method.
        val binding = binding
        if (binding == null) {
            Logger.error("$this${strings.StringDecoder.decode(10637)}")
            return
        }
        binding.passEditText.addTextChangedListener(textWatcher)
        updateConfirmButton()
        // With no attached activity, neither the prompt nor the focus step runs.
        activity?.let { activity ->
            with(args) {
                // When biometrics can't be used, focus waits 250 ms on the field's queue.
                // focusPassInput rechecks the binding because the view may be gone by then.
                if (canConfirm()) {
                    viewModel.bioAuthHelper.showBiometricPrompt(
                        activity,
                        iconRes,
                        hintRes,
                        UnknownResultAction(viewModel),
                        RetryAction(
                            viewModel,
                            activity,
                            mode,
                            requestKey
                        )
                    )
                } else binding.passEditText.postDelayed({ focusPassInput() }, 250)
            }
        }
    }

    /**
     * Each text change re-evaluates the next button and the biometric button's visibility.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            updateConfirmButton()
        }
    }

    /**
     * True only when an activity is attached, dismissOnResult is false, passAuthenticator can
     * authenticate and readFourthValue is non-empty. For example, with dismissOnResult true the
     * result is false whatever the device supports.
     */
    private fun canConfirm(): Boolean =
        activity?.let { activity ->
            when (!args.dismissOnResult) {
                true -> passAuthenticator.canAuthenticate(activity, false) && passInput.readFourthValue().isNotEmpty()
                else -> false
            }
        } ?: false

}
