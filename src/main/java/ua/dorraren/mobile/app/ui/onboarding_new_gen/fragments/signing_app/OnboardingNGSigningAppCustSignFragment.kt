/*
 * Screen that collects a signature during onboarding signing. onCreate rebuilds FragmentArgs from
 * the arguments and registers a back callback that pops the navigation stack; onStop disables and
 * removes that callback. When the view binding exists, onViewCreated sets up the shared toolbar
 * state, passes the signing application to the screen's view model, and connects the clear button,
 * signature pad and next button to the signing helper classes. onStart and onResume only log when
 * the binding is missing.
 */
package ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.signing_app

import app.ui.util.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.binding2.CustSignBinding
import app.arch.event.EventObserver
import app.pager.setDebouncedClickListener
import app.logging.Logger2
import signing.OnboardingSignFragmentBase
import signing.SignActionClickListener
import signing.SignLoadingObserver
import signing.SigningCompletionHandler
import signing.SigningSignatureListener
import app.onboarding3.applyToolbarTopPadding
import ua.dorraren.mobile.app.data.network.model.OnBoardingResponse.Data.SigningApplication
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.base.toolbar_ng.ToolBarNgView
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGActivityViewModel
import ua.dorraren.mobile.app.ui.onboarding_new_gen.viewmodels.OnboardingNGSigningAppCustSignViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnboardingNGSigningAppCustSignFragment : OnboardingSignFragmentBase(R.layout.fragment_onbrd_ng_signing_app_cust_sign) {

    /**
     * Nullable, so each view step checks for null before touching views.
     */
    val binding: CustSignBinding? by ViewBindingProperty(CustSignBinding::class.java, this)

    /**
     * Scoped to the hosting activity, so the toolbar settings below change state shared with the
     * activity and other fragments in it.
     */
    val activityViewModel: OnboardingNGActivityViewModel by activityViewModels()

    private val viewModel: OnboardingNGSigningAppCustSignViewModel by viewModels()

    lateinit var args: FragmentArgs

    lateinit var backCallback: OnBackPressedCallback

    lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads args.signingApplication.
        args = FragmentArgs.fromBundle(arguments)
        // Back press returns to the previous navigation destination
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this@OnboardingNGSigningAppCustSignFragment).popBackStack()
        }
        backCallback.isEnabled = true
    }

    override fun onStop() {
        backCallback.isEnabled = false
        // Once removed, back presses fall through to other handlers on the dispatcher.
        backCallback.remove()

        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (binding === null) {
            Logger2.log(toString() + strings.StringDecoder.decode(22862))
            return
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding === null) {
            Logger2.log(toString() + strings.StringDecoder.decode(22863))
            return
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Apply toolbar top padding
        applyToolbarTopPadding(binding)

        val dataBinding = binding
        if (dataBinding === null) {
            Logger2.log(toString() + strings.StringDecoder.decode(22865))
        } else {
            activityViewModel.bind(requireActivity(), viewLifecycleOwner)
            activityViewModel.setToolbarStyle(ToolBarNgView.ToolBarStyle.DARK)
            activityViewModel.setToolbarTitle(getString(R.string.text_onbrd_sap_toolbar_title))
            activityViewModel.setSaveProgressButtonEnabled(true)
            activityViewModel.setUnlockToolbarNavBack(true)
            activityViewModel.setToolbarProgress(4)

            val signViewModel = viewModel
            // Only a non-null argument overwrites the view model value, so a value already held
            // there survives when the argument is missing.
            args.signingApplication?.let { signViewModel.signingApplication.value = it }

            // Observed with the view lifecycle, so the observer detaches when the view is
            // destroyed.
            activityViewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver<Boolean>(SignLoadingObserver(this)::invoke))

            val textClearDialogStub = dataBinding.clearTextView
            // Every debounced click builds a new SignActionClickListener around the current
            // binding.
            textClearDialogStub.setDebouncedClickListener { SignActionClickListener(dataBinding).invoke(it) }

            dataBinding.signaturePad.setCallBack(SigningSignatureListener(dataBinding))

            dataBinding.buttonNext.setDebouncedClickListener(SigningCompletionHandler(this))
        }

        // Runs whether or not the binding was null.
        analyticsTracker.logEventAsync(strings.StringDecoder.decode(22870))
    }

    /**
     * Both properties are null only when there is no arguments bundle at all.
     */
    data class FragmentArgs(
        val index: Int? = null,
        val signingApplication: SigningApplication? = null
    ) {
        companion object {
            fun fromBundle(bundle: Bundle?): FragmentArgs {
                // With a null bundle the result is null; with a bundle whose key is absent or
                // holds null, as NavigateToCustSignAction sends, Bundle.getInt returns the default
                // 0.
                val index = bundle?.getInt(strings.StringDecoder.decode(6416), 0)

                val signingApplication: SigningApplication? = if (bundle !== null) {
                    val key = strings.StringDecoder.decode(6417)
                    // On API 33 and above the typed lookup is used; below it, the untyped lookup
                    // and safe cast give null for a value of another type instead of throwing.
                    val application: SigningApplication? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            key,
                            SigningApplication::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>(key) as? SigningApplication
                    }
                    application
                } else {
                    null
                }

                return FragmentArgs(index, signingApplication)
            }
        }
    }
}
