/*
 * Shows the password step of login. A text watcher, added in onStart and removed in onStop, reruns
 * updateContinueButton on every edit. As a result, the enter button is enabled only for non-blank
 * input, and the biometric button appears only when the device can authenticate and a stored value
 * exists. onViewCreated wires the toolbar, support, biometric, forgot-password and enter buttons,
 * and may turn on the progress indicator once per remember-me request. onStart focuses the
 * password field and opens the keyboard, and onStop hides it again. rememberMe, progressVisible
 * and passResetPending live in the activity-scoped view model shared with other login fragments.
 */
package ua.dorraren.mobile.app.ui.login.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.biometric.BiometricAuthHelper
import app.input.DebouncedClickListener
import app.input.SimpleTextWatcher
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.onboarding3.setupErrorFocusBehavior
import app.pager.setDebouncedClickListener
import app.pager.setVisibleOrGone
import app.pager.trimmedText
import app.security.EncryptedPreferences
import app.ui.actions.SwitchClickListener
import app.ui.binding2.LoginPassBinding
import app.ui.util.UiUtils
import javax.inject.Inject
import login.hilt.ContactCenterLoginHandler
import login.hilt.HiltLoginPassFragment
import login.hilt.LoginButtonListener
import login.hilt.LoginPassFirstClickListener
import login.hilt.LoginPassSecondClickListener
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class LoginPassFragment : HiltLoginPassFragment(R.layout.fragment_login_pass) {
    val binding: LoginPassBinding? by ViewBindingProperty(LoginPassBinding::class.java, this)
    val viewModel: LoginActivityViewModel by activityViewModels()
    /**
     * The watcher is created once per fragment instance, so the same object added in onStart can
     * be removed in onStop.
     */
    private val passwordWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            updateContinueButton()
        }
    }
    @Inject lateinit var passwordState: EncryptedPreferences
    @Inject lateinit var connectivityChecker: BiometricAuthHelper

    @Suppress("PrivateResource")
    private fun updateContinueButton() {
        val binding = binding
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(17333)}")
            return
        }

        activity?.let { context ->
            val hasBiometrics = connectivityChecker.canAuthenticate(context, noConnection = false)
            binding.buttonBio.setVisibleOrGone(
                hasBiometrics && passwordState.readFourthValue().isNotEmpty()
            )
        }

        // The text is trimmed before the check, so input of only spaces, for example "   ", leaves
        // the enter button disabled.
        binding.buttonEnter.isEnabled = binding.passEditText.text.trimmedText().isNotEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyTopPadding(binding)

        val binding = binding
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(17341)}")
            return
        }
        binding.tvSupport.setOnClickListener(
            LoginButtonListener(this, 0)
        )
        binding.toolbarButtonLogout.setOnClickListener(
            SwitchClickListener(this, 13)
        )
        binding.buttonBio.setDebouncedClickListener(
            { LoginPassFirstClickListener(this).invoke(it) }
        )
        binding.buttonForgotPass.setDebouncedClickListener(
            { LoginPassSecondClickListener(this).invoke(it) }
        )
        binding.buttonEnter.setOnClickListener(
            DebouncedClickListener(
                LoginButtonListener(this, 1)
            )
        )

        binding.buttonForgotPass.setDebouncedClickListener(
            ContactCenterLoginHandler(this)
        )

        activity?.let { context ->
            val canDeviceAuth =
                connectivityChecker.canAuthenticate(context, noConnection = false)
            // rememberMe is cleared at once, so a later view recreation that reuses the same view
            // model does not turn on the progress indicator again.
            if (canDeviceAuth && passwordState.readFourthValue().isNotEmpty() && viewModel.rememberMe) {
                viewModel.rememberMe = false
                viewModel.progressVisible.setValue(true)
            }
        }

        binding.passTextInputLayout.setupErrorFocusBehavior()
    }

    @Suppress("PrivateResource")
    override fun onStart() {
        super.onStart()
        val binding = binding
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(17338)}")
            return
        }

        binding.passEditText.addTextChangedListener(passwordWatcher)

        if (this.binding == null) {
            Logger2.log("$this${StringDecoder.decode(17338)}")
        } else {
            viewModel.passResetPending = false
        }

        updateContinueButton()

        // Focus is requested immediately, but the keyboard is requested 250 ms later through the
        // field's own context, so the request comes after the focus change has taken effect.
        with(binding.passEditText) {
            requestFocus()
            postDelayed({
                val inputMethodManager =
                    binding.passEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(binding.passEditText, InputMethodManager.SHOW_IMPLICIT)
            }, 250L)
        }
    }

    override fun onStop() {
        val binding = binding
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(17339)}")
            // super.onStop must run on every path, so it is also called before this early return.
            super.onStop()
            return
        }
        super.onStop()

        binding.passEditText.removeTextChangedListener(passwordWatcher)
        UiUtils.hideKeyboard(this)
    }
}
