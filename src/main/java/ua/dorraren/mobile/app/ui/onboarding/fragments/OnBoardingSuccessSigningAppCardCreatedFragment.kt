/*
 * A fragment whose one button calls startSigningApplicationCardRx on the activity-scoped view
 * model. On every resume it rewrites the shared screen state as not enabled, not locked and with
 * this screen's title.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import strings.StringDecoder
import app.logging.Logger
import app.onboarding.base.OnBoardingSuccessSigningAppCardCreatedFragmentBase
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import app.ui.binding2.OnbrdSuccessSigningAppCardCreatedBinding

class OnBoardingSuccessSigningAppCardCreatedFragment : OnBoardingSuccessSigningAppCardCreatedFragmentBase(R.layout.fragment_onbrd_success_signing_app_card_created) {

    /**
     * Scoped to the activity, so the instance and its screenStateData are shared with any fragment
     * of that activity that asks for the same type.
     */
    val viewModel: OnBoardingActivityViewModel by activityViewModels()
    private val viewBinding by ViewBindingProperty(OnbrdSuccessSigningAppCardCreatedBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(StringDecoder.decode(2557))
        // With a null binding no click listener is attached and only a warning is logged.
        viewBinding?.apply {
            buttonNext.setOnClickListener {
                viewModel.startSigningApplicationCardRx()
            }
        } ?: Logger.warn("$this${StringDecoder.decode(2558)}")
    }

    override fun onResume() {
        super.onResume()
        // The existing state object is changed in place and then set again so observers are
        // notified; if no state exists yet, null is set back unchanged.
        val screenState = viewModel.screenStateData.value
        screenState?.enabled = false
        screenState?.locked = false
        screenState?.title = getString(R.string.signin_application_card_opened_screen_title)
        viewModel.screenStateData.setValue(screenState)
    }

}
