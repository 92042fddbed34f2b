/*
 * Collects a recipient name in a fragment. onCreateView inflates the layout. onViewCreated wires
 * keyboard-offset tracking, a debounced handler on the next button, a 100-character limit and a
 * text watcher on the name field. onStart focuses that field and opens the soft keyboard 400 ms
 * later, and onDestroyView removes the watcher. Cancelling sends a recipient challenge result
 * carrying null.
 */
package ua.dorraren.mobile.app.ui.payment_flow.enter_recipient

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import lanverio.sendChallengeResult
import app.ui.binding2.EnterRecipientNameBinding
import app.pager.addInputFilter
import app.pager.setDebouncedClickListener
import logging.Logger
import recipient.RecipientFragmentBase
import recipient.RecipientPaddingUpdater
import recipient.RecipientSubmitHandler
import strings.StringDecoder
import app.text.watcher.CallbackTextWatcher
import ua.dorraren.mobile.app.ui.keyboard.KeyboardCallbackAdapter
import ua.dorraren.mobile.app.ui.keyboard.KeyboardOffsetObserver
import ua.dorraren.mobile.app.ui.keyboard.KeyboardVisibilityListener
import ua.dorraren.mobile.app.ui.payment_flow.enter_other_card.ChallengeResult
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class EnterRecipientDialogFragment : RecipientFragmentBase() {

    val binding: EnterRecipientNameBinding? by ViewBindingProperty(EnterRecipientNameBinding::class.java, this)

    /**
     * The lazy has no locking and hands back the same watcher on every access, so onDestroyView
     * removes the exact instance that onViewCreated added; if it was never added, removing the
     * newly created watcher does nothing.
     */
    private val textWatcher = lazy(LazyThreadSafetyMode.NONE) {
        CallbackTextWatcher(
            afterTextChangedCallback = RecipientNameInputCallback(this) as (CharSequence?) -> Unit
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With attachToParent set to false, the fragment manager, not the inflater, adds the
        // returned root to the container.
        return EnterRecipientNameBinding.inflate(inflater, container, false)
            .root
    }

    override fun onDestroyView() {
        // The watcher is detached before super.onDestroyView() runs.
        binding?.recipientEditText?.removeTextChangedListener(textWatcher.value)
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // A cancel reports a result whose value is null rather than leaving the receiver without
        // any result.
        sendChallengeResult(
            ChallengeResult.RecipientChallengeResult(null)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val binding = this.binding
        // When the binding is unavailable, only a log line is written, and no observer, click
        // handler, filter or watcher is attached.
        if (binding == null) {
            Logger.log("$this${StringDecoder.decode(22614)}")
            return
        }

        val keyboardCallback = KeyboardCallbackAdapter(
            RecipientPaddingUpdater(this) as (Boolean, Int) -> Unit
        )
        // Keyboard offset changes are only tracked while the fragment lifecycle is alive.
        val lifecycle = this.lifecycle
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(
                KeyboardOffsetObserver(
                    KeyboardVisibilityListener(this, keyboardCallback),
                    lifecycle
                )
            )
        }

        binding.nextButton.setDebouncedClickListener(RecipientSubmitHandler(this) as (View) -> Unit)

        binding.recipientEditText.apply {
            // The standard LengthFilter cuts any longer input, typed or pasted, to 100 characters.
            addInputFilter(InputFilter.LengthFilter(100))
            addTextChangedListener(textWatcher.value)
        }
    }

    override fun onStart() {
        super.onStart()
        val binding = this.binding
        // Without a binding, only super.onStart() runs.
        if (binding == null) {
            Logger.log("$this${StringDecoder.decode(22612)}")
            return
        }

        // Focuses the recipient field and shows the keyboard after a short delay.
        binding.recipientEditText.postDelayed({
            // The binding is read again inside the delayed task because the view may be destroyed
            // within the 400 ms; in that case the task does nothing.
            this.binding?.recipientEditText?.let { editText ->
                editText.requestFocus()
                (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 400)
    }
}
