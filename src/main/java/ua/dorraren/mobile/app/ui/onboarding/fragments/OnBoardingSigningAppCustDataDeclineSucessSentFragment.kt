package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding2.FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding
import app.logging.Logger2
import app.onboarding.base.OnBrdDeclineSentBaseFragment
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

/**
 * Shown once a decline has been sent.
 */
class OnBoardingSigningAppCustDataDeclineSucessSentFragment : OnBrdDeclineSentBaseFragment(R.layout.fragment_onbrd_signing_app_cust_data_decline_success_sent) {

    private val binding by ViewBindingProperty(FragmentOnbrdSigningAppCustDataDeclineSuccessSentBinding::class.java, this)
    private val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    override fun onResume() {
        super.onResume()

        // The header flags are the reverse of the decline input screen: isEnabled is off and
        // forward navigation is on.
        viewModel.header.value?.apply {
            isEnabled = false
            isForwardNavigationEnabled = true
            title = getString(R.string.signin_application_decline_sent_success_screen_title)
        }.let(viewModel.header::postValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.debug(strings.StringDecoder.decode(34154))
        val binding = this.binding

        // The binding is only checked and logged; no views on this screen get listeners.
        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(34155)}")
        }
    }
}
