/*
 * Shows the customer-data step of signing the onboarding application: it reads its arguments from
 * the fragment bundle, swallows the system back action, and sets up the shared activity toolbar as
 * step 4. The screen view model's signingApplication LiveData drives the view through
 * SigningAppDataBinder and is seeded from the arguments when they carry one. documentParams events
 * open PDFs through PdfViewerNavigator. Two option rows launch PDF click actions bound to this
 * fragment.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.ui.util.AnalyticsTracker
import app.ui.binding2.FragmentOnbrdNgSigningAppCustDataBinding
import app.arch.event.EventObserver
import strings.StringDecoder
import app.logging.Logger2
import app.onboarding3.applyToolbarTopPadding
import app.pager.setDebouncedClickListener

import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGSigningAppCustDataViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

import signing.AnketaExamplePdfClickAction
import signing.DovidkaPdfClickAction
import signing.OnboardingDataFragmentBase
import signing.PdfViewerNavigator
import signing.SigningAppDataBinder

class OnboardingNGSigningAppCustDataFragment :
    OnboardingDataFragmentBase(R.layout.fragment_onbrd_ng_signing_app_cust_data) {

    /**
     * Set in onCreate and used again in onDetach, so it must be assigned before the fragment
     * detaches.
     */
    lateinit var backCallback: OnBackPressedCallback

    val binding by ViewBindingProperty(FragmentOnbrdNgSigningAppCustDataBinding::class.java, this)

    val activityViewModel: OnboardingNGActivityViewModel by activityViewModels()

    val viewModel: OnboardingNGSigningAppCustDataViewModel by viewModels()

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Assigned in onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var args: SigningAppArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle still gives an instance, with both fields null.
        args = SigningAppArgs.fromBundle(arguments)

        // The callback is enabled and its body is empty, so back presses are consumed and do
        // nothing while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressed = {}
        ).also {
            backCallback = it
            it.isEnabled = true
        }
    }

    /**
     * Disabling and removing the callback here gives back presses to other handlers once the
     * fragment leaves its activity.
     */
    override fun onDetach() {
        backCallback.isEnabled = false
        backCallback.remove()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyToolbarTopPadding(binding)

        // This local shadows the property with a non-null value. If there is no binding, the
        // fragment is logged and view setup stops.
        val binding = binding ?: run {
            Logger2.log("$this${StringDecoder.decode(12828)}")
            return
        }

        activityViewModel.initialize(requireActivity(), viewLifecycleOwner)
        viewModel.uiHandler.observeErrors(requireActivity(), viewLifecycleOwner)

        with(activityViewModel) {
            setToolbarVisible(true)
            setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
            setToolbarTitle(getString(R.string.text_onbrd_sap_toolbar_title))
            setBackVisible(false)
            setNextVisible(true)
            setStep(4)
        }

        viewModel.signingApplication.observe(
            /* owner = */ viewLifecycleOwner,
            /* observer = */ Observer(SigningAppDataBinder(this))
        )
        // The view model's value is replaced only when the arguments carry an application.
        // Otherwise the value it already holds is kept.
        args.signingApplication?.let { application ->
            viewModel.signingApplication.setValue(application)
        }
        viewModel.documentParams.observe(viewLifecycleOwner, EventObserver(PdfViewerNavigator(this)))

        with(binding) {
            // Each debounced click creates a new action for this fragment and runs it with the
            // clicked view.
            optionFGFO.setDebouncedClickListener { DovidkaPdfClickAction(this@OnboardingNGSigningAppCustDataFragment).invoke(it) }
            optionAnketa.setDebouncedClickListener { AnketaExamplePdfClickAction(this@OnboardingNGSigningAppCustDataFragment).invoke(it) }
        }
    }

    /**
     * Holds the values read from the arguments bundle. Both are nullable so that a missing bundle
     * gives an all-null instance.
     */
    data class SigningAppArgs(

        val step: Int?,

        val signingApplication: OnBoardingResponse.Data.SigningApplication?

    ) {

        /**
         * The no-argument form gives that same all-null state.
         */
        constructor() : this(
            null, null
        )

        companion object Factory {
            // step is null only when the bundle is null. A bundle without the key gives 0 because
            // of the default.
            fun fromBundle(bundle: Bundle?): SigningAppArgs = SigningAppArgs(
                step = bundle?.getInt(StringDecoder.decode(11292), 0),
                signingApplication = bundle?.run {
                    // From API 33, the typed getParcelable overload is used. Older versions read
                    // an untyped Parcelable and cast it safely, so a value of another type becomes
                    // null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(StringDecoder.decode(11293), OnBoardingResponse.Data.SigningApplication::class.java)
                    } else {
                        @Suppress("DEPRECATION") getParcelable<Parcelable>(StringDecoder.decode(11293)) as? OnBoardingResponse.Data.SigningApplication
                    }
                },

            )
        }

    }
}
