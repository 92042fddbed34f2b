/*
 * Shows the card-preparation onboarding step. It reads the product image of the current signing
 * application from the shared view model, builds a storage reference for it and loads it with
 * Glide into the card view, using a local card drawable as placeholder and fallback. The signing
 * application name is observed for the lifetime of the view and handed to
 * SigningApplicationNameConsumer. onResume disables the shared toolbar action and sets its title.
 * The Next button moves to the waiting-for-card screen.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide

import app.ui.binding2.FragmentOnbrdSigningAppPrepareCardBinding

import strings.StringDecoder

import app.ui.util.AppFormatter
import app.ui.util.GlideRequestManager
import app.ui.util.ImageDensity

import javax.inject.Inject

import app.logging.Logger2 as L

import app.onboarding.base.OnBrdPrepareCardBaseFragment
import app.onboarding.base.SigningApplicationNameConsumer

import ua.dorraren.mobile.app.data.network.model.OnBoardingImageFile
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingSigningAppPrepareCardFragment : OnBrdPrepareCardBaseFragment(R.layout.fragment_onbrd_signing_app_prepare_card) {

    /**
     * Field-injected, and read in onViewCreated to build the image reference, so it must be set
     * before the view is created or the lateinit access throws.
     */
    @Inject
    lateinit var imageUrlProvider: AppFormatter

    val viewBinding: FragmentOnbrdSigningAppPrepareCardBinding? by ViewBindingProperty(
        FragmentOnbrdSigningAppPrepareCardBinding::class.java, this
    )

    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        val config = viewModel.configActionObservable.value
        config?.apply {
            isEnabled = false
            title =
                getString(R.string.signin_application_prepare_card_screen_title)
        }
        // Assigning the same object back lets observers of configActionObservable see the disabled
        // state; a null config stays null.
        viewModel.configActionObservable.value = config
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.d(StringDecoder.decode(33109))
        viewBinding?.also { binding ->
            binding.buttonNext.setOnClickListener {
                findNavController().navigate(R.id.action_go_to_waiting_pick_card_fragment)
            }
            viewModel.signingApplicationName.observe(viewLifecycleOwner, androidx.lifecycle.Observer(SigningApplicationNameConsumer(this)::invoke))

            // Read once here rather than observed. The image reflects the data present when the
            // view is created, and nothing is loaded if any link in the chain is null.
            val apiResponse = viewModel.signingApplicationDataObservable
            val productImage: OnBoardingImageFile? = apiResponse?.data?.signingApplication?.product?.image

            productImage?.also {
                // Each missing part of the image location falls back to the same decoded default.
                // The 2x density key selects the requested image size.
                val imageReference = imageUrlProvider.createStorageReference(
                    it.bucket ?: StringDecoder.decode(33111),
                    it.path ?: StringDecoder.decode(33111),
                    it.extention ?: StringDecoder.decode(33111),
                    app.ui.util.ImageSize(ImageDensity.SIZE_2X.key)
                )

                (Glide.with(requireContext()) as GlideRequestManager)
                    .load(imageReference)
                    .placeholder(R.drawable.card_fake)
                    .error(R.drawable.card_fake)
                    .into(binding.cardImageView)
            }
        } ?: L.w("$this${StringDecoder.decode(33110)}")
    }
}
