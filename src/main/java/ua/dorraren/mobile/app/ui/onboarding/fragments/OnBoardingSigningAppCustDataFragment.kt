package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import app.ui.binding2.OnbrdSigningAppCustDataBinding
import app.input.DebouncedClickListener
import app.logging.Logger2
import app.onboarding.base.FragmentLiveDataObserver
import app.onboarding.base.OnBoardingSigningCaptionInputHandler
import app.onboarding.base.OnBrdSigningDataBaseFragment
import app.onboarding.base.SigningAppClickListener
import app.onboarding.base.SigningAppClickListener2
import app.onboarding.base.SigningAppCustDataInputHandler
import app.onboarding.base.SigningAppDataCallback
import app.ui.state.SwitchObserver
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSigningAppCustDataFragment : OnBrdSigningDataBaseFragment(R.layout.fragment_onbrd_signing_app_cust_data) {

    val binding by ViewBindingProperty(OnbrdSigningAppCustDataBinding::class.java, this)
    val viewModel by activityViewModels<OnBoardingActivityViewModel>()

    /**
     * Both header flags are off here; only the title changes.
     */
    override fun onResume() {
        super.onResume()

        viewModel.header.value?.apply {
            isEnabled = false
            isForwardNavigationEnabled = false
            title = getString(R.string.signin_application_screen_title)
        }.let(viewModel.header::postValue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger2.debug(strings.StringDecoder.decode(37101))
        val binding = this.binding

        if (binding == null) {
            Logger2.warn("$this${strings.StringDecoder.decode(37102)}")
        } else {
            // The second argument selects the clause pair: 0 for the cfdAgreeWithPPClause views, 1
            // for the cfdCategory1 views.
            binding.nextButton.setOnClickListener(SigningAppClickListener(this, 0))
            binding.noSignButton.setOnClickListener(DebouncedClickListener(SigningAppClickListener2(this, 0)))
            binding.custDovidkaButton.setOnClickListener(DebouncedClickListener(SigningAppClickListener(this, 1)))
            binding.custAnketaExampleButton.setOnClickListener(DebouncedClickListener(SigningAppClickListener2(this, 1)))
            // Observers are tied to viewLifecycleOwner. They detach when the view is destroyed and
            // are not duplicated when the view is recreated.
            viewModel.signingAppData.observe(viewLifecycleOwner, FragmentLiveDataObserver(3, SigningAppDataCallback(this) as (Any?) -> Any?))
            viewModel.signingDataCb.observe(viewLifecycleOwner, SwitchObserver(29, SigningAppCustDataInputHandler(this, binding) as (Any?) -> Unit))
            viewModel.signingCaption.observe(viewLifecycleOwner, FragmentLiveDataObserver(4, OnBoardingSigningCaptionInputHandler(this, binding)))
        }
    }

    companion object {
        @JvmStatic
        fun navigateToPdfViewer(fragment: OnBoardingSigningAppCustDataFragment, saError: String?, bcError: String?) =
            fragment.run {
                // Either error may be null. The bundle keeps null values, so the viewer receives
                // both keys in every case.
                val arguments = bundleOf(strings.StringDecoder.decode(5478) to saError, strings.StringDecoder.decode(5473) to bcError)
                // requireView throws IllegalStateException if this is called while the fragment
                // has no view.
                requireView()
                    .findNavController()
                    .navigate(R.id.action_onBoardingSigningAppCustDataFragment_to_onBoardingPdfViewerCommonFragment, arguments, null, null)
            }
    }
}
