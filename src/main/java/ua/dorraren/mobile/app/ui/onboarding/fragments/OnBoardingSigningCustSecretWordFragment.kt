/*
 * Collects the customer's secret word during onboarding, using the same lifecycle split as the
 * e-mail step. onViewCreated restores any earlier answer from the activity-scoped view model,
 * wires Next and opens the keyboard. onStart retitles the toolbar and attaches a text watcher, and
 * onStop removes the watcher and hides the keyboard. The only check on the input is that it is
 * non-empty, and the answer is written to the view model just before navigating to the next step.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.onboarding.base.OnBoardingSigningSecretWordBaseFragment
import app.ui.binding2.FragmentOnbrdSigningAppCustSecretWordBinding
import app.ui.util.UiUtils
import app.input.DebouncedClickListener
import app.input.SimpleTextWatcher as TextWatcherAdapter
import logging.Logger
import strings.StringDecoder
import app.ui.state.ScreenState as ToolbarInfo
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSigningCustSecretWordFragment :
    OnBoardingSigningSecretWordBaseFragment(R.layout.fragment_onbrd_signing_app_cust_secret_word) {
    private val binding by ViewBindingProperty(FragmentOnbrdSigningAppCustSecretWordBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()
    /**
     * A single watcher instance, attached in onStart and detached in onStop, keeps Next in step
     * with every edit while the screen is started.
     */
    private val textWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        }

    private fun updateNextButton() {
        val b = binding
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(36810)}")
        } else {
            val editText = b.editTextCustSecretWord
            // Any non-empty text counts: a single space enables Next, and clearing the field
            // disables it again.
            b.buttonNext.isEnabled = editText.text.isNullOrEmpty().not()
        }
    }

    override fun onStart() {
        super.onStart()
        val b = binding
        // A missing binding skips only the local setup.
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(36811)}")
        } else {
            val toolbarInfo: ToolbarInfo? = viewModel.toolbarInfoLiveData.value
            toolbarInfo?.enabled = true
            toolbarInfo?.title = getString(R.string.signin_application_secret_word_screen_title)
            viewModel.toolbarInfoLiveData.setValue(toolbarInfo)

            b.editTextCustSecretWord.addTextChangedListener(textWatcher)
        }
    }

    override fun onStop() {
        super.onStop()
        val b = binding
        // A missing binding skips only the local teardown, so the watcher stays attached and the keyboard
        // stays open.
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(36812)}")
        } else {
            b.editTextCustSecretWord.removeTextChangedListener(textWatcher)

            UiUtils.hideKeyboard(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(StringDecoder.decode(36814))

        val b = binding
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(36815)}")
        } else {
            b.buttonNext.setOnClickListener(
                DebouncedClickListener {
                    // The text is saved exactly as typed, and only at the moment of the tap;
                    // leaving the screen any other way keeps the value saved before.
                    viewModel.custSecretWord = b.editTextCustSecretWord.text.toString()
                    findNavController().navigate(
                        OnBoardingSigningCustSecretWordFragmentDirections.actionNext()
                    )
                })
            // A null value means there is no answer yet, so the field is left untouched.
            viewModel.custSecretWord?.let { custSecretWord ->
                b.editTextCustSecretWord.setText(custSecretWord)
            }
            // Needed because the watcher is not attached until onStart, so restoring the text
            // above does not update the button by itself.
            updateNextButton()
            b.editTextCustSecretWord.requestFocus()
            // Focus the secret word field and bring up the soft keyboard
            val context: Context = requireContext()
            b.editTextCustSecretWord.requestFocus()
            b.editTextCustSecretWord.requestFocusFromTouch()
            val inputMethodManager = context.getSystemService(InputMethodManager::class.java) as InputMethodManager
            inputMethodManager.showSoftInput(b.editTextCustSecretWord, 1)
        }
    }
}
