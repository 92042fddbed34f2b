package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.ui.binding2.SigningCustDataDeclineBinding
import app.pager.setDebouncedClickListener
import app.input.SimpleTextWatcher
import app.logging.Logger2
import app.onboarding.base.DeclineTextAction
import app.onboarding.base.OnBrdDeclineBaseFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.util.UiUtils

/**
 * Screen for typing a decline reason. The confirm button is enabled only while the reason field
 * holds at least one character.
 */
class OnBoardingSigningAppCustDataDeclineFragment : OnBrdDeclineBaseFragment(R.layout.fragment_onbrd_signing_app_cust_data_decline) {

    private val binding by ViewBindingProperty(SigningCustDataDeclineBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()
    /**
     * Re-checks the confirm button after every edit. It is attached in onResume and removed in
     * onPause, so it only fires while the screen is resumed.
     */
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
            updateButtonState()
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = this.binding

        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(20387)}")
        } else {
            // The shared header is changed in place and then reposted so observers pick up the
            // change. Because let is not null-safe, a missing header is posted as null.
            viewModel.header.value?.apply {
                isEnabled = true
                isForwardNavigationEnabled = false
                title = getString(R.string.signin_application_decline_reason_screen_title)
            }.let(viewModel.header::postValue)

            // Paired with the removal in onPause, so repeated resume cycles never attach the
            // watcher twice.
            binding.editTextReason.addTextChangedListener(textWatcher)
            binding.editTextReason.apply {
                requestFocus()
                val context = requireContext()
                // Focus the reason field and bring up the soft keyboard for it
                requestFocus()
                requestFocusFromTouch()
                val inputMethodManager = context.getSystemService(InputMethodManager::class.java) as InputMethodManager
                inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }

            // The watcher only reacts to later edits, so text already in the field (for example,
            // restored on return) needs this explicit check.
            updateButtonState()
        }
    }

    override fun onPause() {
        super.onPause()
        val binding = this.binding

        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(20392)}")
        } else {
            binding.editTextReason.removeTextChangedListener(textWatcher)

            UiUtils.hideKeyboard(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.debug(strings.StringDecoder.decode(20394))
        val binding = this.binding

        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(20395)}")
        } else {
            binding.buttonNext.setDebouncedClickListener(DeclineTextAction(this, binding)::invoke)

            updateButtonState()
        }
    }

    private fun updateButtonState() {
        val binding = this.binding

        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(20386)}")
        } else {
            val reasonText = binding.editTextReason.text
            // Only an empty field disables the button; a reason of just spaces still enables it.
            val isFieldEmpty = reasonText.isNullOrEmpty()
            binding.buttonNext.isEnabled = !isFieldEmpty
        }
    }
}
