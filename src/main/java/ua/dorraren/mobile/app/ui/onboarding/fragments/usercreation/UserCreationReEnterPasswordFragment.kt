/*
 * Runs the step where the user retypes the password chosen earlier and may switch biometric
 * sign-in on. The text watcher compares each edit with viewModel.password: the next button is
 * enabled only when the two match exactly, and an error appears once the input can no longer
 * become a match. onStart shows the biometric group only when secureInputHelper reports it can
 * authenticate and syncs the switch with viewModel.biometricEnabled. onStop undoes the watcher and
 * hides the keyboard.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import com.google.android.material.internal.CheckableImageButton
import app.ui.listeners.CheckedChangeListener
import app.ui.listeners.UserCreationReEnterPasswordFragmentBase
import app.ui.binding2.UserCreationReenterPasswordBinding
import app.pager.setVisibleOrGone
import app.pager.textOrNull
import app.input.SimpleTextWatcher
import javax.inject.Inject
import kotlinx.coroutines.internal.m_2
import app.onboarding.base.FragmentClickListener
import logging.Logger
import app.biometric.BiometricAuthHelper as SecureInputHelper
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.AndroidUtils
import app.ui.util.UiUtils

class UserCreationReEnterPasswordFragment : UserCreationReEnterPasswordFragmentBase(
    R.layout.fragment_usercreation_reenter_password
) {

    /**
     * Injected, so it must be set before onStart uses it to ask whether biometric authentication
     * is possible.
     */
    @Inject
    lateinit var secureInputHelper: SecureInputHelper

    private val binding by ViewBindingProperty(UserCreationReenterPasswordBinding::class.java, this)
    val viewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, strings.StringDecoder.decode(20656)) },
        { m_2.f(this, strings.StringDecoder.decode(20384)) },
        { m_2.c(this, strings.StringDecoder.decode(20455)) }
    )

    /**
     * Kept as a field so that onStop can remove the same instance that onStart added.
     */
    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                validateRepeatedPassword(it)
            }
        }
    }

    /**
     * Empty input or a null stored password disables the button and clears the error. With the
     * password "Abc12!", input "Abc" is a proper prefix, giving 1: the button stays disabled and
     * there is no error. "Abc12!" gives 0 and enables the button. "Abd", or anything longer than
     * six characters, gives -1: the button is disabled, the mismatch error is shown, and the
     * method returns before the error is cleared.
     */
    fun validateRepeatedPassword(editable: Editable) {
        val binding = binding
        if (binding == null) {
            Logger.forest.warn("$this${strings.StringDecoder.decode(34108)}")
            return
        }

        val inputText = editable.textOrNull()
        with(binding.buttonNext) {
            if (inputText.isNullOrEmpty()) {
                isEnabled = false
            } else {
                val targetPass = viewModel.password
                if (targetPass == null) {
                    isEnabled = false
                } else {
                    // 1: input is a prefix of the password, 0: input equals it, -1: mismatch
                    val matchState = if (inputText.length <= targetPass.length) {
                        // The comparison is case sensitive, because ignoreCase is false, so "abc"
                        // is not a prefix of "Abc12!".
                        val isPrefix = targetPass.startsWith(inputText, false)
                        val isEqual = targetPass == inputText
                        when {
                            isPrefix && !isEqual -> 1
                            isEqual -> 0
                            else -> -1
                        }
                    } else {
                        -1
                    }
                    when (matchState) {
                        -1 -> {
                            isEnabled = false
                            binding.textInputLayoutPass.error =
                                getString(R.string.user_creation_reenter_password_pass_not_match)
                            return
                        }
                        0 -> isEnabled = true
                        1 -> isEnabled = false
                        else -> return
                    }
                }
            }
        }

        // Reached in every case except a mismatch, so a stale mismatch error disappears once the
        // input becomes a valid prefix again.
        binding.textInputLayoutPass.error = null
    }

    override fun onStart() {
        super.onStart()
        val binding = binding
        if (binding == null) {
            Logger.forest.warn("$this${strings.StringDecoder.decode(34109)}")
            return
        }
        // Unlike the first password step, this toolbar is enabled and unlocked, and the state is
        // set again so that observers are notified.
        viewModel.toolbarState.setValue(viewModel.toolbarState.value.apply {
            this?.enabled = true
            this?.locked = false
            this?.title = getString(R.string.user_creation_reenter_password_screen_title)
        })
        with(binding.editTextPass) {
            addTextChangedListener(textWatcher)
        }
        // Shows or hides the biometric group according to whether the device can authenticate;
        // with no attached activity, the group is treated as unavailable.
        binding.biometricGroup.run {
            val canAuthenticate = activity?.let {
                secureInputHelper.canAuthenticate(it, false)
            } ?: false
            setVisibleOrGone(canAuthenticate)

            val isVisible = this.isVisible
            if (!isVisible) {
                // A hidden group forces the flag to false, so biometrics cannot stay enabled when
                // the user cannot see the switch.
                viewModel.biometricEnabled = false
            }
            // The switch reflects the view model, so a choice made earlier survives a stop and
            // restart of the screen.
            binding.biometricSwitch.isChecked = viewModel.biometricEnabled
        }
        // Runs the check on any text already in the field so that the button and error state are
        // right before the next keystroke.
        with(binding.editTextPass) {
            this.text?.let {
                validateRepeatedPassword(it)
            }
        }
    }

    override fun onStop() {
        val binding = binding
        if (binding == null) {
            Logger.forest.warn("$this${strings.StringDecoder.decode(34113)}")
            super.onStop()
            return
        }
        // The super call comes first, and then the keyboard is hidden and the watcher detached.
        super.onStop()
        UiUtils.hideKeyboard(this@UserCreationReEnterPasswordFragment)
        binding.editTextPass.removeTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.forest.debug(strings.StringDecoder.decode(34115))
        binding?.run {
            textInputLayoutPass.let { textInputLayout ->
                textInputLayout.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.apply {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // The end icon gets 8 dp margins converted to pixels, and assigning
                        // layoutParams back makes the view lay out again.
                        marginEnd = AndroidUtils.dpToPx(8)
                        bottomMargin = AndroidUtils.dpToPx(8)
                        topMargin = AndroidUtils.dpToPx(8)
                    }.also {
                        layoutParams = it
                    }
                }
                // Removing the error icon leaves the end icon alone in its place when the mismatch
                // error is shown.
                textInputLayout.errorIconDrawable = null
            }
            // Changes of the biometric switch are routed through the shared listener with the
            // index 0.
            CheckedChangeListener(0, this@UserCreationReEnterPasswordFragment).also {
                biometricSwitch.setOnCheckedChangeListener(it)
            }
            // Clicks on the next button are handled by the fragment's click listener with the
            // index 2.
            FragmentClickListener(this@UserCreationReEnterPasswordFragment, 2).also {
                buttonNext.setOnClickListener(it)
            }
        } ?: Logger.forest.warn("$this${strings.StringDecoder.decode(34116)}")
    }

}
