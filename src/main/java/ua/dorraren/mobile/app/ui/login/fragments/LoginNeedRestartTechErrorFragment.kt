/*
 * Shows a technical-error screen that asks the user to restart, and blocks back navigation while
 * the fragment is active. onCreate registers a back callback that swallows presses. onViewCreated
 * fills in the title and subtitle and wires the support chip and the restart button. onDestroy
 * disables and removes the callback.
 */
package ua.dorraren.mobile.app.ui.login.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import app.logging.Logger2
import app.onboarding3.applyTopPadding
import app.pager.setDebouncedClickListener
import app.security.EncryptedPreferences
import app.ui.actions.SwitchClickListener
import app.ui.binding2.LoginNeedRestartTechErrorBinding
import javax.inject.Inject
import login.hilt.HiltLoginNeedRestartTechErrorFragment
import login.hilt.LoginNeedRestartTechErrorClickListener
import strings.StringDecoder
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.login.viewmodel.LoginActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class LoginNeedRestartTechErrorFragment : HiltLoginNeedRestartTechErrorFragment(
    R.layout.fragment_login_need_restart_tech_error
) {
    /**
     * lateinit is enough here because it is set in onCreate, which always runs before onDestroy
     * reads it.
     */
    private lateinit var backPressedCallback: OnBackPressedCallback

    private val binding: LoginNeedRestartTechErrorBinding? by ViewBindingProperty(
        LoginNeedRestartTechErrorBinding::class.java,
        this
    )
    val viewModel: LoginActivityViewModel by activityViewModels()
    @Inject lateinit var navigator: EncryptedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as lifecycle owner, so it only takes part
        // while the fragment is started. Its empty body consumes the press, so the activity never
        // handles it.
        backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            // ignore back press during error state
        }
        backPressedCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is called with the possibly null binding, before the null check below.
        applyTopPadding(binding)

        val binding = binding
        if (binding == null) {
            Logger2.log("$this${StringDecoder.decode(28475)}")
            return
        }
        binding.supportChip.setOnClickListener(
            SwitchClickListener(this, 12)
        )

        binding.titleTextView.text = getString(
            ua.dorraren.mobile.app.pbu.R.string.text_login_need_restart_tech_error_title
        )
        binding.subTitleTextView.text = getString(
            ua.dorraren.mobile.app.pbu.R.string.text_login_need_restart_tech_error_subtitle
        )

        // A new click handler is built for each debounced click and given the clicked view.
        binding.restartButton.setDebouncedClickListener(
            { LoginNeedRestartTechErrorClickListener(this).invoke(it) }
        )
    }

    override fun onDestroy() {
        backPressedCallback.isEnabled = false
        // The callback is removed explicitly so it is dropped from the dispatcher as the fragment
        // is destroyed.
        backPressedCallback.remove()

        super.onDestroy()
    }
}
