/*
 * Collects a customer's hand-drawn signature during onboarding and passes it to the next step
 * through the activity-scoped OnBoardingActivityViewModel. When Next is tapped, the pad's bitmap
 * is stored in requestSignatureBitmap. It is put back into the pad when the view is rebuilt, and
 * cleared by onReady, by the clear action and in onDestroy. onResume unlocks and enables the
 * shared toolbar action config and sets its title.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import app.ui.state.Refreshable

import app.ui.binding2.OnbrdSigningCustSignBinding

import strings.StringDecoder

import app.input.DebouncedClickListener

import app.logging.Logger2 as L

import app.onboarding.base.ButtonStateCallback
import app.onboarding.base.OnBrdSignBaseFragment

import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSigningAppCustSignFragment : OnBrdSignBaseFragment(R.layout.fragment_onbrd_sgning_app_cust_sign_new), Refreshable {
    private val viewBinding: OnbrdSigningCustSignBinding? by ViewBindingProperty(
        OnbrdSigningCustSignBinding::class.java, this
    )

    /**
     * Scoped to the host activity, so requestSignatureBitmap outlives this fragment's view and is
     * shared with the other onboarding screens.
     */
    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    override fun onReady() {
        if (viewBinding == null) {
            L.w("$this${StringDecoder.decode(14909)}")
        } else {
            // Drops any signature left from an earlier pass, but only when the binding exists.
            viewModel.requestSignatureBitmap = null
        }
    }

    override fun onDestroy() {
        viewModel.requestSignatureBitmap = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        val config = viewModel.configActionObservable.value
        config?.apply {
            isEnabled = true
            isLocked = false
            title = getString(R.string.signin_application_cust_sign_screen_title)
        }
        // The changed object is assigned back so observers of configActionObservable see the
        // update; a null config is written back as null.
        viewModel.configActionObservable.value = config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.d(StringDecoder.decode(14911))
        viewBinding?.also { binding ->
            binding.buttonNext.setOnClickListener(DebouncedClickListener {
                // Stored before navigating so the bitmap is already in the view model when the
                // next screen starts.
                viewModel.requestSignatureBitmap = binding.signaturePadView.getBitmapFromView()

                findNavController().navigate(
                    OnBoardingSigningAppCustSignFragmentDirections.actionGoToPrepareForCameraFaceLiveness()
                )
            })

            binding.clearTextView.setOnClickListener(DebouncedClickListener {
                binding.signaturePadView.clear()
                viewModel.requestSignatureBitmap = null
            })

            val buttonStateCallback = ButtonStateCallback(binding)
            binding.signaturePadView.apply {
                setCallBack(buttonStateCallback)

                // Restores a saved signature when the view is recreated. Next is enabled directly
                // because the pad already holds a signature.
                viewModel.requestSignatureBitmap?.also {
                    setBitmap(it)

                    binding.buttonNext.isEnabled = true
                }
            }
        } ?: kotlin.run {
            L.w("$this${StringDecoder.decode(14912)}")
        }
    }

}
