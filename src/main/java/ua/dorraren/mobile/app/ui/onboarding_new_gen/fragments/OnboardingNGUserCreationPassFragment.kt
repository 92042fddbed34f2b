/*
 * Onboarding screen where the user creates a password that must pass five rules before the
 * confirmation field and Next button unlock. Watchers attached in onStart and removed in onStop
 * feed validatePassword, which rewrites the shared ruleStates map. The LiveData observer on
 * ruleStates and the confirmation watcher both call updateValidationViews, which toggles one chip
 * per rule and then gates the confirmation field and the Next button. ruleStates must be seeded in
 * onViewCreated before any validation runs, because validatePassword casts its current value to a
 * mutable map.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments

import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import app.ui.util.AnalyticsTracker
import app.ui.util.UiUtils
import app.onboarding3.applyToolbarTopPadding
import app.onboarding3.setInputError
import app.onboarding3.setupErrorFocusBehavior
import logging.Logger
import app.input.AllowedCharsFilter
import input.NoOpTextWatcher as SimpleTextWatcher
import app.pager.StringUtils
import app.pager.setDebouncedClickListener
import app.pager.trimmedText
import app.ui.binding2.EnterPassBinding

import javax.inject.Inject

import strings.StringDecoder

import onboarding.fragments.base.UserCreationBioDialogHandler
import onboarding.fragments.base.UserCreationPassBaseFragment
import onboarding.fragments.base.Questionary2Reader.readQuestionary2

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGUserCreationPassFragment : UserCreationPassBaseFragment(R.layout.fragment_onbrd_ng_usercreation_enter_pass) {

    /**
     * Each rule drives one chip in updateValidationViews, and all five must be true to unlock the
     * confirmation field.
     */
    enum class PasswordRule {
        PASS_LENGTH,
        PASS_ONE_UPPER_LETTER,
        PASS_ONE_DIGIT,
        PASS_ONE_SPEC_CHAR,
        PASS_LATIN_ONLY
    }

    /**
     * Nullable: the code below checks it for null and logs a warning instead of touching views.
     */
    private val binding by ViewBindingProperty(EnterPassBinding::class.java, this)
    val model by activityViewModels<OnboardingNGActivityViewModel>()

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private lateinit var backCallback: OnBackPressedCallback
    /**
     * Latest pass or fail result per rule; it is seeded all false in onViewCreated and updated in
     * place by validatePassword.
     */
    private val ruleStates = MutableLiveData<Map<PasswordRule, Boolean>>()

    private val passwordWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) return
            validatePassword(editable)
        }
    }

    /**
     * Shows a mismatch error while the confirmation is non-empty and its trimmedText differs from
     * the password's; an empty confirmation clears the error instead of flagging it.
     */
    private val confirmWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            if (editable == null) return
            val fragment = this@OnboardingNGUserCreationPassFragment
            val binding = binding
            if (binding == null) {
                Logger.w("$fragment${StringDecoder.decode(11652)}")
            } else {
                val confirmText = binding.editTextRePass.text
                val confirmInput = binding.rePassInputLayout
                val passText = binding.editTextPass.text
                if (confirmText.isNullOrEmpty()) {
                    confirmInput.setInputError(null)
                } else {
                    val matches = passText.trimmedText() == confirmText.trimmedText()

                    if (!matches) {
                        confirmInput.setInputError(getString(R.string.text_onbrd_user_creation_pass_mismatch))
                    } else {
                        confirmInput.setInputError(null)
                    }
                }
            }
            // Runs even without a binding so the Next button tracks the new confirmation;
            // updateValidationViews repeats the null check itself.
            updateValidationViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readQuestionary2(arguments)
        // Swallow back presses while this screen is shown
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {}
        // Registered with the fragment as lifecycle owner, so the dispatcher also drops it when
        // the fragment is destroyed; onDestroy disables and removes it explicitly as well.
        backCallback.isEnabled = true
    }

    override fun onDestroy() {
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        val binding = binding ?: run {
            Logger.w("$this${StringDecoder.decode(4686)}")
            return
        }
        // The current text is validated right after attaching, so a restored password updates the
        // chips without a new edit.
        binding.editTextPass.addTextChangedListener(passwordWatcher)
        // Both fields get an identical AllowedCharsFilter, so the same characters are accepted in
        // password and confirmation.
        binding.editTextPass.filters = arrayOf(
            AllowedCharsFilter(StringDecoder.decode(4687))
        )
        binding.editTextPass.text?.let { validatePassword(it) }

        binding.editTextRePass.addTextChangedListener(confirmWatcher)
        binding.editTextRePass.filters = arrayOf(
            AllowedCharsFilter(StringDecoder.decode(4687))
        )
    }

    override fun onStop() {
        // Without a binding, the watchers cannot be detached, so only super.onStop runs.
        val binding = binding ?: run {
            Logger.w("$this${StringDecoder.decode(4689)}")
            super.onStop()
            return
        }
        super.onStop()
        binding.editTextPass.removeTextChangedListener(passwordWatcher)
        binding.editTextRePass.removeTextChangedListener(confirmWatcher)
        UiUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.d(StringDecoder.decode(4691))
        applyToolbarTopPadding(binding)
        val binding = binding
        if (binding == null) {
            Logger.w("$this${StringDecoder.decode(4692)}")
        } else {
            model.registerStepUpDialogCallback(requireActivity(), viewLifecycleOwner)
            model.setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
            model.setToolbarTitle(getString(R.string.text_onbrd_user_creation_pass_toolbar_title))
            model.setExitButtonVisible(false)
            model.setBackButtonVisible(true)
            model.setProgressBarMaxSteps(5)

            // Seeds every rule as unmet; onViewCreated runs before onStart attaches the watchers,
            // so validatePassword never sees a null value here.
            ruleStates.value = mapOf(
                PasswordRule.PASS_LENGTH to false,
                PasswordRule.PASS_ONE_UPPER_LETTER to false,
                PasswordRule.PASS_ONE_DIGIT to false,
                PasswordRule.PASS_ONE_SPEC_CHAR to false,
                PasswordRule.PASS_LATIN_ONLY to false
            )

            // LiveData delivers this seed and each later write once the view lifecycle is at least
            // started.
            ruleStates.observe(viewLifecycleOwner) { updateValidationViews() }
            binding.buttonNext.setDebouncedClickListener(UserCreationBioDialogHandler(this, binding))
            binding.passInputLayout.setupErrorFocusBehavior()
            binding.rePassInputLayout.setupErrorFocusBehavior()

            // Focus and keyboard are applied 400 ms later through the field's message queue, not
            // during view creation.
            binding.editTextPass.postDelayed({
                binding.editTextPass.requestFocus()
                UiUtils.showKeyboard(binding.editTextPass)
            }, 400L)
        }
        // Logged whether or not the binding was available.
        analyticsTracker.logEventAsync(StringDecoder.decode(4698))
    }

    /**
     * Edits the map held by ruleStates in place, then writes it back to trigger the observer.
     */
    private fun validatePassword(editable: Editable) {
        val current = ruleStates.value as MutableMap<PasswordRule, Boolean>
        val pass = editable.toString()

        // The range is inclusive: 6 or 31 characters pass, while 5 or 32 fail.
        current[PasswordRule.PASS_LENGTH] = (pass.length in 6..31)
        current[PasswordRule.PASS_ONE_UPPER_LETTER] = StringUtils.containsUppercase(pass)
        current[PasswordRule.PASS_ONE_DIGIT] = StringUtils.containsDigit(pass)
        current[PasswordRule.PASS_ONE_SPEC_CHAR] = StringUtils.containsSpecialChar(pass)
        current[PasswordRule.PASS_LATIN_ONLY] =
            StringUtils.matchesSecondaryPattern(pass)

        // Setting the same instance still notifies observers, because LiveData setValue dispatches
        // without comparing values.
        ruleStates.value = current
    }

    /**
     * Enables each chip whose rule holds and clears allRulesMet on any failure; a null map counts
     * every rule as unmet.
     */
    fun updateValidationViews() {
        val binding = binding ?: run {
            Logger.w("$this${StringDecoder.decode(4682)}")
            return
        }
        val rules = ruleStates.value
        var allRulesMet = true
        if (rules?.get(PasswordRule.PASS_LENGTH) == true) {
            binding.passLengthChip.isEnabled = true
        } else {
            binding.passLengthChip.isEnabled = false
            allRulesMet = false
        }
        if (rules?.get(PasswordRule.PASS_ONE_UPPER_LETTER) == true) {
            binding.passContentUpperChip.isEnabled = true
        } else {
            binding.passContentUpperChip.isEnabled = false
            allRulesMet = false
        }
        if (rules?.get(PasswordRule.PASS_ONE_DIGIT) == true) {
            binding.passContentDigitChip.isEnabled = true
        } else {
            binding.passContentDigitChip.isEnabled = false
            allRulesMet = false
        }
        if (rules?.get(PasswordRule.PASS_ONE_SPEC_CHAR) == true) {
            binding.passContentSpecSymbolChip.isEnabled = true
        } else {
            binding.passContentSpecSymbolChip.isEnabled = false
            allRulesMet = false
        }
        if (rules?.get(PasswordRule.PASS_LATIN_ONLY) == true) {
            binding.passLatinOnlyChip.isEnabled = true
        } else {
            binding.passLatinOnlyChip.isEnabled = false
            allRulesMet = false
        }

        // Next needs all rules met plus equal trimmedText for both fields, so a valid password
        // with a differing confirmation keeps it disabled.
        binding.rePassInputLayout.isEnabled = allRulesMet
        val confirmationMatches = allRulesMet &&
                (binding.editTextPass.text.trimmedText() ==
                        binding.editTextRePass.text.trimmedText())

        binding.buttonNext.isEnabled = confirmationMatches
    }

}
