/*
 * Runs the first password entry step of user creation and checks the typed password, as the user
 * types, against five rules. onViewCreated sets passwordRules to a map with every rule false,
 * observes it and wires the next button. onStart attaches the text watcher and checks any text
 * already in the field, and onStop detaches the watcher. Each text change goes through
 * updatePasswordRules, which rewrites the map and sets it again so the observer gets the new
 * flags.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments.usercreation

import app.auth2.ViewClickDispatcher
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MutableLiveData
import com.google.android.material.internal.CheckableImageButton
import app.ui.listeners.UserCreationPasswordFragmentBase
import app.ui.binding2.EnterPasswordBinding
import app.pager.containsDigit
import app.pager.containsSpecialChar
import app.pager.containsUppercase
import app.pager.matchesSecondaryPattern
import app.input.AllowedCharsFilter
import app.input.DebouncedClickListener
import app.input.SimpleTextWatcher
import kotlinx.coroutines.internal.m_2
import app.onboarding.base.FragmentLiveDataObserver
import logging.Logger
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.AndroidUtils
import app.ui.util.UiUtils

class UserCreationEnterPassword2Fragment : UserCreationPasswordFragmentBase(
    R.layout.fragment_usercreation_enter_password2
) {

    /**
     * The binding can be null, so each lifecycle method checks it and only logs a warning instead
     * of touching views.
     */
    val binding by ViewBindingProperty(EnterPasswordBinding::class.java, this)
    val viewModel by createViewModelLazy(
        OnBoardingActivityViewModel::class,
        { m_2.d(this, strings.StringDecoder.decode(36000)) },
        { m_2.f(this, strings.StringDecoder.decode(35988)) },
        { m_2.c(this, strings.StringDecoder.decode(35974)) }
    )

    /**
     * Holds one flag per PasswordRule, and its value is null until onViewCreated fills it, so
     * updatePasswordRules must not run before onViewCreated.
     */
    val passwordRules = MutableLiveData<Map<PasswordRule, Boolean>>()
    /**
     * A single instance is kept so that onStop removes exactly the watcher that onStart added.
     */
    private val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                updatePasswordRules(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val binding = binding
        if (binding == null) {
            Logger.forest.warn("$this${strings.StringDecoder.decode(5609)}")
            return
        }
        // The current toolbar state, which may be null and hence the safe calls, is changed in
        // place and then set again so that observers of toolbarState are notified.
        viewModel.toolbarState.setValue(viewModel.toolbarState.value.apply {
            this?.enabled = false
            this?.title = getString(R.string.user_creation_enter_password_screen_title)
        })
        with(binding.editTextPass) {
            addTextChangedListener(textWatcher)
            // This replaces any filters already on the field with one that admits only the
            // characters of the decoded set.
            filters = arrayOf(AllowedCharsFilter(strings.StringDecoder.decode(5610)))
            // The field may already hold text when the screen starts again, so the rules are
            // checked once here rather than waiting for the next keystroke.
            this.text?.let {
                updatePasswordRules(it)
            }
        }
    }

    override fun onStop() {
        val binding = binding
        if (binding == null) {
            Logger.forest.warn("$this${strings.StringDecoder.decode(5612)}")
            super.onStop()
            return
        }
        // The super call comes first, and then the watcher is removed and the keyboard hidden
        // while the binding is still known to be present.
        super.onStop()
        binding.editTextPass.removeTextChangedListener(textWatcher)
        UiUtils.hideKeyboard(this@UserCreationEnterPassword2Fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.forest.debug(strings.StringDecoder.decode(5614))
        binding?.run {
            // Gives the end icon of the input layout 8 dp margins converted to pixels; assigning
            // layoutParams back makes the view request a new layout with them.
            textInputLayoutPass.findViewById<CheckableImageButton>(R.id.text_input_end_icon)?.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = AndroidUtils.dpToPx(8)
                    bottomMargin = AndroidUtils.dpToPx(8)
                    topMargin = AndroidUtils.dpToPx(8)
                }.also {
                    layoutParams = it
                }
            }
            // Every rule starts as false, so the observer shows all rules unmet before anything is
            // typed.
            passwordRules.setValue(
                mapOf(
                    PasswordRule.PASS_LENGTH to false,
                    PasswordRule.PASS_ONE_UPPER_LETTER to false,
                    PasswordRule.PASS_ONE_DIGIT to false,
                    PasswordRule.PASS_ONE_SPEC_CHAR to false,
                    PasswordRule.PASS_LATIN_ONLY to false
                )
            )
            // Tied to viewLifecycleOwner, so the observer stops receiving updates once the view is
            // destroyed.
            passwordRules.observe(
                viewLifecycleOwner,
                FragmentLiveDataObserver(8, (PasswordRulesObserver(this@UserCreationEnterPassword2Fragment) as (Any?) -> Any?))
            )
            // Clicks on the next button go through the debouncing wrapper before reaching the
            // dispatcher.
            DebouncedClickListener(ViewClickDispatcher(7, this@UserCreationEnterPassword2Fragment, this)).also {
                buttonNext.setOnClickListener(it)
            }
        } ?: Logger.forest.warn("$this${strings.StringDecoder.decode(5615)}")
    }

    /**
     * Overwrites each of the five flags in the map already held by passwordRules and then passes
     * that same map to setValue, so observers fire even though the instance is unchanged.
     */
    fun updatePasswordRules(editable: Editable) {

        (passwordRules.value as MutableMap<PasswordRule, Boolean>).apply {
            val password = editable.toString()
            // The range is 6 until 32, so the length must be 6 to 31: "Abc12!" (6) passes, while 5
            // or 32 characters fail.
            put(PasswordRule.PASS_LENGTH, password.length in 6 until 32)
            put(PasswordRule.PASS_ONE_UPPER_LETTER, password.containsUppercase())
            put(PasswordRule.PASS_ONE_DIGIT, password.containsDigit())
            put(PasswordRule.PASS_ONE_SPEC_CHAR, password.containsSpecialChar())
            put(PasswordRule.PASS_LATIN_ONLY, password.matchesSecondaryPattern())
        }.run(passwordRules::setValue)
    }

    /**
     * The keys of passwordRules; onViewCreated and updatePasswordRules both write all five.
     */
    enum class PasswordRule {
        PASS_LENGTH,
        PASS_ONE_UPPER_LETTER,
        PASS_ONE_DIGIT,
        PASS_ONE_SPEC_CHAR,
        PASS_LATIN_ONLY
    }

}
