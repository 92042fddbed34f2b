/*
 * Lets the user enter a new password and repeat it, checking the first entry against five rules as
 * it is typed. Each change in the first field writes the rule results into passRules, and its
 * observer calls refreshButtons, which updates the checklist chips. The confirmation field stays
 * disabled until every rule passes, and NEXT is enabled only when the two entries also match.
 * onViewCreated seeds passRules before onStart first validates, and the text watchers are added in
 * onStart and removed in onStop. Submission and success handling go to listener classes that
 * receive this fragment and its binding.
 */
package ua.dorraren.mobile.app.ui.main_screen.more.pass_change

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import app.ui.util.hideKeyboard
import app.biometric.BiometricAuthHelper
import app.logging.Logger
import app.onboarding3.setErrorText
import app.onboarding3.setupPasswordLayout
import app.onboarding3.setupView
import app.password.change.PassChangeNewNgHiltFragment
import app.password.change.NoOpNGBackHandler
import app.password.change.PassNewNGBackHandler
import app.password.change.PassNewNGSubmitClickListener
import app.password.change.PassNewNGSuccessObserver
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.arch.event.EventObserver
import app.security.EncryptedPreferences
import app.ui.binding2.MorePassChangePassNewNgBinding
import app.pager.hasDigit
import app.pager.hasSpecChar
import app.pager.hasUpperLetter
import app.pager.isLatinOnly
import app.pager.onClick
import app.pager.textString
import app.pager.visibility
import app.input.AllowedCharsFilter
import app.input.SimpleTextWatcher

class MorePassChangePassNewNGFragment : PassChangeNewNgHiltFragment(R.layout.fragment_more_pass_change_pass_new_ng) {

    @Inject
    lateinit var encryptedPreferences: EncryptedPreferences

    @Inject
    lateinit var biometricAuthHelper: BiometricAuthHelper

    /**
     * Parsed from the fragment arguments in onCreate, so it is set before onViewCreated and
     * onStart read its title, isClosable, showCloseButton and navigationAction.
     */
    lateinit var args: SuccessScreenArgs

    private val binding by ViewBindingProperty(MorePassChangePassNewNgBinding::class.java, this)
    val viewModel by viewModels<PassNewViewModel>()

    // Password rule checklist state

    enum class PassRule {
        PASS_LENGTH,
        PASS_ONE_UPPER_LETTER,
        PASS_ONE_DIGIT,
        PASS_ONE_SPEC_CHAR,
        PASS_LATIN_ONLY
    }

    /**
     * Latest pass or fail result for each rule. It is seeded all false in onViewCreated, and
     * validatePassword updates the same map in place and sets it again to notify the observer.
     */
    private val passRules = MutableLiveData<Map<PassRule, Boolean>>()

    /**
     * Re-checks the rules on every change to the new-password field.
     */
    private val passWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            editable?.let { validatePassword(it) }
        }
    }

    /**
     * Shows the mismatch error only when the confirmation is non-empty and differs from the
     * password. The comparison is case-sensitive because ignoreCase is false, so "Abc1!" against
     * "abc1!" shows the error.
     */
    private val confirmWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                binding?.let { v ->
                    if (v.rePassEditText.text.isNullOrEmpty()) {
                        // Empty: clear any error
                        setErrorText(v.rePassInputLayout, null)
                    } else if (!textString(v.passEditText.text).equals(textString(v.rePassEditText.text), false)) {
                        setErrorText(v.rePassInputLayout, getString(R.string.text_onbrd_user_creation_pass_mismatch))
                    } else {
                        setErrorText(v.rePassInputLayout, null)
                    }
                } ?: run {
                    Logger.warn("${this@MorePassChangePassNewNGFragment}${strings.StringDecoder.decode(35554)}")
                }
                // Update rule indicators and NEXT enabled state
                refreshButtons()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated and onStart, which dereference args.
        args = SuccessScreenArgs.fromBundle(arguments)
    }

    override fun onStart() {
        super.onStart()
        val v = binding ?: run {
            Logger.warn("$this${strings.StringDecoder.decode(14132)}")
            return
        }

        args.title?.let { v.toolbar.title = it }
        // Support text shows only when isClosable is exactly true; null hides it like false.
        v.tvSupport.visibility(args.isClosable == true)

        with(v.passEditText) {
            addTextChangedListener(passWatcher)
            // Restricts typed input to one allowed character set. The confirmation field gets the
            // same filter, so both fields accept the same characters.
            filters = arrayOf(AllowedCharsFilter(strings.StringDecoder.decode(14135)))

            // The watcher fires only on changes, so text already present, for example when the
            // screen becomes visible again, is checked here. This relies on passRules already
            // being seeded by onViewCreated.
            text?.let { validatePassword(it) }
        }

        with(v.rePassEditText) {
            addTextChangedListener(confirmWatcher)
            filters = arrayOf(AllowedCharsFilter(strings.StringDecoder.decode(14135)))
        }
    }

    override fun onStop() {
        val v = binding ?: run {
            Logger.warn("$this${strings.StringDecoder.decode(14137)}")
            super.onStop()
            return
        }

        // The watchers added in each onStart are removed here, so repeated start and stop cycles
        // do not stack duplicate listeners.
        super.onStop()

        with(v.passEditText) {
            removeTextChangedListener(passWatcher)
        }

        with(v.rePassEditText) {
            removeTextChangedListener(confirmWatcher)
        }

        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(strings.StringDecoder.decode(14139))

        setupView(this, binding)

        val v = binding ?: run {
            Logger.warn("$this${strings.StringDecoder.decode(14140)}")
            return
        }

        viewModel.apiDelegate.observeErrors(requireActivity(), viewLifecycleOwner)

        with(v) {
            val leftIcon = if (args.showCloseButton) {
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_toolbar_left_arrow)
            } else {
                null
            }

            toolbar.navigationIcon = leftIcon
            // With a close button, the toolbar arrow triggers back, and a custom back handler is
            // registered only when navigationAction is set. Without a close button,
            // NoOpNGBackHandler takes system back presses.
            if (args.showCloseButton) {
                toolbar.setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
                args.navigationAction?.let {
                    activity?.onBackPressedDispatcher?.addCallback(
                        viewLifecycleOwner,
                        onBackPressed = PassNewNGBackHandler(this@MorePassChangePassNewNGFragment)
                    )
                }
            } else {
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressed = NoOpNGBackHandler)
            }

            // Starts the checklist unmet and gives validatePassword a map to update. Until this
            // runs, passRules has no value.
            passRules.setValue(mapOf(
                PassRule.PASS_LENGTH to false,
                PassRule.PASS_ONE_UPPER_LETTER to false,
                PassRule.PASS_ONE_DIGIT to false,
                PassRule.PASS_ONE_SPEC_CHAR to false,
                PassRule.PASS_LATIN_ONLY to false,
            ))

            // Every setValue on passRules, including the seed above, recomputes the chips and
            // button states.
            passRules.observe(viewLifecycleOwner) {
                refreshButtons()
            }

            viewModel.changeResult.observe(
                viewLifecycleOwner,
                EventObserver(PassNewNGSuccessObserver(this@MorePassChangePassNewNGFragment, v))
            )

            buttonNext.onClick(PassNewNGSubmitClickListener(this@MorePassChangePassNewNGFragment, v))

            setupPasswordLayout(passInputLayout)

            setupPasswordLayout(rePassInputLayout)

            // The 400 ms delay pushes the focus request past the initial layout.
            passEditText.postDelayed({
                passEditText.requestFocus()
            }, 400)
        }
    }

    private fun validatePassword(editable: Editable) {
        val pass = editable.toString()

        (passRules.value as MutableMap<PassRule, Boolean>).apply {
            // The inclusive range means 5 characters fail, 6 and 31 pass, and 32 fail.
            this[PassRule.PASS_LENGTH] = pass.length in 6..31
            this[PassRule.PASS_ONE_UPPER_LETTER] = hasUpperLetter(pass)
            this[PassRule.PASS_ONE_DIGIT] = hasDigit(pass)
            this[PassRule.PASS_ONE_SPEC_CHAR] = hasSpecChar(pass)
            this[PassRule.PASS_LATIN_ONLY] = isLatinOnly(pass)

            // Setting the same map instance again is what notifies the observer after the in-place
            // edits.
            passRules.setValue(this)
        }
    }

    /**
     * Called from the passRules observer and from the confirmation watcher. A missing map or entry
     * counts as unmet because of the == true checks.
     */
    fun refreshButtons() {
        val v = binding ?: run {
            Logger.warn("$this${strings.StringDecoder.decode(14130)}")
            return
        }

        // Each indicator shows its own rule; confirmation and NEXT need every rule met
        var allRulesMet = true

        val lengthOk = passRules.value?.get(PassRule.PASS_LENGTH) == true
        v.passLengthChip.isEnabled = lengthOk
        if (!lengthOk) allRulesMet = false

        val upperLetterOk = passRules.value?.get(PassRule.PASS_ONE_UPPER_LETTER) == true
        v.passUpperChip.isEnabled = upperLetterOk
        if (!upperLetterOk) allRulesMet = false

        val digitOk = passRules.value?.get(PassRule.PASS_ONE_DIGIT) == true
        v.passDigitChip.isEnabled = digitOk
        if (!digitOk) allRulesMet = false

        val specCharOk = passRules.value?.get(PassRule.PASS_ONE_SPEC_CHAR) == true
        v.passSpecSymbolChip.isEnabled = specCharOk
        if (!specCharOk) allRulesMet = false

        val latinOnlyOk = passRules.value?.get(PassRule.PASS_LATIN_ONLY) == true
        v.passLatinOnlyChip.isEnabled = latinOnlyOk
        if (!latinOnlyOk) allRulesMet = false

        // NEXT also requires exact equality of both texts. For example, with every rule met,
        // "Passw0rd!" and "Passw0rd" still leave it disabled.
        v.rePassInputLayout.isEnabled = allRulesMet
        v.buttonNext.isEnabled = allRulesMet &&
            textString(v.passEditText.text) == textString(v.rePassEditText.text)
    }
}
