/*
 * Collects the customer's e-mail during onboarding and keeps Next disabled until the text is a
 * well-formed address; a tap stores the text in the shared view model and then navigates on.
 * onViewCreated wires the button, restores any earlier answer and opens the keyboard. onStart
 * retitles the toolbar and attaches a watcher that rechecks the button on every edit. onStop
 * detaches that watcher and hides the keyboard, so the watcher is active only while the fragment
 * is started.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.onboarding.base.OnBoardingSigningEmailBaseFragment
import app.ui.binding2.OnboardingSigningEmailBinding
import app.ui.util.UiUtils
import app.input.DebouncedClickListener
import app.input.SimpleTextWatcher as TextWatcherAdapter
import logging.Logger
import strings.StringDecoder
import app.ui.state.ScreenState as ToolbarInfo
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.pager.StringUtils

class OnBoardingSigningCustEMailFragment : OnBoardingSigningEmailBaseFragment(R.layout.fragment_onbrd_signing_app_cust_email) {
    private val binding by ViewBindingProperty(OnboardingSigningEmailBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    /**
     * Created once per fragment instance, so the object that onStart adds is the same one onStop
     * removes.
     */
    private val textWatcher =
        object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                updateNextButton()
            }
        }

    /**
     * Next is enabled only for non-empty text that the platform e-mail pattern accepts. The empty
     * check runs first, so isValidEmail never sees an empty string.
     */
    private fun updateNextButton() {
        val b = binding
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(23513)}")
        } else {
            val editText = b.editTextCustEmail
            b.buttonNext.isEnabled =
                editText.text.isNullOrEmpty().not() &&
                        android.util.Patterns.EMAIL_ADDRESS.matcher(editText.text.toString()).matches()
        }
    }

    override fun onStart() {
        super.onStart()
        val b = binding
        // A missing binding skips only the local setup.
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(23514)}")
        } else {
            // Unlike the contract screen, only enabled and title are set here, so the locked flag
            // keeps whatever value an earlier screen left.
            val toolbarInfo: ToolbarInfo? = viewModel.toolbarInfoLiveData.value
            toolbarInfo?.enabled = true
            toolbarInfo?.title = getString(R.string.signin_application_email_screen_title)
            viewModel.toolbarInfoLiveData.setValue(toolbarInfo)

            b.editTextCustEmail.addTextChangedListener(textWatcher)
        }
    }

    override fun onStop() {
        super.onStop()
        val b = binding
        // A missing binding skips only the local teardown, so the watcher stays attached and the keyboard
        // stays open.
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(23515)}")
        } else {
            b.editTextCustEmail.removeTextChangedListener(textWatcher)

            UiUtils.hideKeyboard(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(StringDecoder.decode(23517))

        val b = binding
        if (b == null) {
            Logger.warn("$this${StringDecoder.decode(23518)}")
        } else {
            b.buttonNext.setOnClickListener(
                DebouncedClickListener {
                    // The raw text is stored without trimming, and onViewCreated reads it back
                    // when this screen's view is created again.
                    viewModel.custEmail = b.editTextCustEmail.text.toString()
                    findNavController().navigate(
                        OnBoardingSigningCustEMailFragmentDirections.actionNext()
                    )
                })
            viewModel.custEmail?.let { custEmail ->
                b.editTextCustEmail.setText(custEmail)
            }
            // setText above runs before onStart attaches the watcher, so the button state is
            // computed here directly. A restored valid address therefore leaves Next enabled at
            // once.
            updateNextButton()
            b.editTextCustEmail.requestFocus()
            // Focus the e-mail field and bring up the soft keyboard
            val context: Context = requireContext()
            b.editTextCustEmail.requestFocus()
            b.editTextCustEmail.requestFocusFromTouch()
            val inputMethodManager = context.getSystemService(InputMethodManager::class.java) as InputMethodManager
            inputMethodManager.showSoftInput(b.editTextCustEmail, 1)
        }
    }
}
