/*
 * Shows the final onboarding screen and also listens for events. A matching event copies the token
 * from sessionData into the shared view model, and the next button finishes onboarding through the
 * navigator. Like the earlier steps, the screen state is disabled and retitled on each resume.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.OnBoardingSuccessFinalFragmentBase
import app.ui.binding2.OnbrdSuccessFinalBinding
import events.Event
import listeners.EventListener
import logging.Logger
import app.security.EncryptedPreferences
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSuccessFinalFragment : OnBoardingSuccessFinalFragmentBase(R.layout.fragment_onbrd_success_final),
    EventListener {

    private val binding by ViewBindingProperty(OnbrdSuccessFinalBinding::class.java, this)

    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    /**
     * Must be assigned before a matching event arrives; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionData: EncryptedPreferences

    override fun onResume() {
        super.onResume()
        // If the screen state is null, null is written back.
        viewModel.screenState.value?.also {
            it.enabled = false
        }?.also {
            it.title = getString(R.string.finish_step_onboarding_complete_screen_title)
        }.also {
            viewModel.screenState.setValue(it)
        }
    }

    // Publishes the stored auth token when the matching event arrives
    override fun onEvent(event: Event?) {
        // Null events and events of any other type are ignored.
        if (event != null && event.type == strings.StringDecoder.decode(34230)) {
            viewModel.sessionData.setValue(sessionData.getToken())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug(strings.StringDecoder.decode(34233))
        val safeBinding = binding ?: return Logger.warn("$this${strings.StringDecoder.decode(34234)}")

        safeBinding.buttonNext.setOnClickListener {
            viewModel.navigator.finishOnBoarding(this@OnBoardingSuccessFinalFragment)
        }
    }
}
