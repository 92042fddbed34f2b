/*
 * Dialog where the user types a street name by hand. The text watcher is added in onViewCreated
 * and removed in onDestroyView, and it keeps the add button enabled only while the trimmed text
 * has at least three characters. onStart focuses the field and shows the keyboard after a short
 * delay. Pressing add posts the trimmed name as a fragment result and dismisses the dialog.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.address

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.logging.AppLogger
import app.onboarding3.setupErrorFocusBehavior
import app.onboarding.address.StreetNameDialogBaseFragment
import app.onboarding.address.StreetNamePaddingUpdater
import ua.dorraren.mobile.app.ui.keyboard.KeyboardOffsetListener
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.binding2.EnterStreetManuallyDialog
import app.text.watcher.CallbackTextWatcher
import app.pager.addInputFilter
import app.pager.setDebouncedClickListener
import androidx.fragment.app.setFragmentResult

class OnboardingNGEnterStreetNameDialogFragment : StreetNameDialogBaseFragment() {

    /**
     * Nullable binding: every method that uses it checks for null and logs an error instead of
     * touching views.
     */
    val binding: EnterStreetManuallyDialog? by ViewBindingProperty(EnterStreetManuallyDialog::class.java, this)

    /**
     * A single instance is needed so that onDestroyView removes the exact watcher that
     * onViewCreated added.
     */
    private val textWatcher: CallbackTextWatcher by lazy(LazyThreadSafetyMode.NONE) {
        CallbackTextWatcher(afterTextChangedCallback = { updateNextButtonState(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, which is used only for layout parameters.
        return EnterStreetManuallyDialog.inflate(inflater, container, false).rootView
    }

    override fun onDestroyView() {
        // Detaching the watcher stops text events from reaching updateNextButtonState after the
        // view is gone.
        binding?.let {
            it.editTextStreetName.removeTextChangedListener(textWatcher)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            // Keyboard offset changes for this fragment are forwarded to the padding updater.
            val paddingUpdater = StreetNamePaddingUpdater(this@OnboardingNGEnterStreetNameDialogFragment)
            KeyboardOffsetListener.registerOnKeyboardOffsetChangeListener(
                this@OnboardingNGEnterStreetNameDialogFragment,
                paddingUpdater
            )
            buttonAdd.setDebouncedClickListener { sendResult() }

            editTextStreetName.apply {
                // Caps input at 100 characters.
                addInputFilter(InputFilter.LengthFilter(100))
                addTextChangedListener(textWatcher)
            }

            streetNameInputLayout.setupErrorFocusBehavior()

            // Sets the initial button state from any text already present, because the watcher
            // only reacts to later edits.
            updateNextButtonState(editTextStreetName.text)
        } ?: run {
            AppLogger.logError("$this${strings.StringDecoder.decode(30704)}")
        }
    }

    override fun onStart() {
        super.onStart()
        binding?.let { binding ->
            // Focus the input and show the keyboard once the dialog is laid out
            binding.editTextStreetName.postDelayed({
                // The delayed task can run after the dialog is closed, so focus and keyboard are
                // skipped when the field is no longer attached.
                if (binding.editTextStreetName.isAttachedToWindow) {
                    binding.editTextStreetName.requestFocus()
                    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    inputMethodManager?.showSoftInput(binding.editTextStreetName, InputMethodManager.SHOW_IMPLICIT)
                }
            }, 400L)
        } ?: run {
            AppLogger.logError("$this${strings.StringDecoder.decode(30702)}")
        }
    }

    /**
     * Cancelling the dialog posts no result.
     */
    override fun onCancel(dialog: DialogInterface) {
        // No-op
    }

    fun updateNextButtonState(editable: CharSequence?) {
        binding?.let { binding ->
            val isValid = !editable?.trim().isNullOrEmpty() &&
                (editable?.trim()?.length ?: 0) >= 3
            binding.buttonAdd.isEnabled = isValid
        } ?: run {
            AppLogger.logError("$this${strings.StringDecoder.decode(30698)}")
        }
    }

    /**
     * Hands the typed street name to the street list (which listens under the same key) and
     * closes the dialog.
     */
    private fun sendResult() {
        // If the binding is null the name is null, and the result bundle carries null.
        val name = binding?.editTextStreetName?.text?.toString()?.trim()
        setFragmentResult(
            strings.StringDecoder.decode(30179),
            androidx.core.os.bundleOf(strings.StringDecoder.decode(10442) to name)
        )
        dismiss()
    }
}
