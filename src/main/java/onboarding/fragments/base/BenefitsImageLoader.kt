/*
 * Fills the card image on the onboarding benefits screen. With no image file it shows the bundled
 * card drawable. Otherwise the fragment's calcHelper builds a storage reference from the file's
 * bucket, path and extension, and Glide loads it. The same drawable serves as placeholder, error
 * and fallback image.
 */
package onboarding.fragments.base

import app.logging.Logger2
import app.pager.setDrawableRes
import app.ui.util.GlideRequestManager
import com.bumptech.glide.Glide
import ua.dorraren.mobile.app.data.network.model.OnBoardingImageFile
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding_new_gen.fragments.OnboardingNGBenefitsFragment

internal class BenefitsImageLoader(private val fragment: OnboardingNGBenefitsFragment) : (OnBoardingImageFile?) -> Unit {

    override fun invoke(it: OnBoardingImageFile?) {
        val binding = fragment.viewBinding
        // Without a binding there is no ImageView to fill, so the call only writes a log line.
        if (binding == null) {
            Logger2.log(fragment.toString() + strings.StringDecoder.decode(6873))
            return
        }
        val ivCard = binding.ivCard
        if (it == null) {
            ivCard.setDrawableRes(R.drawable.ic_onbrd_card)
        } else {
            val storageHelper = fragment.calcHelper
            // A missing bucket, path or extension is each replaced by this same decoded default.
            val defaultValue = strings.StringDecoder.decode(6874)
            val storageReference = storageHelper
                .createStorageReference(
                    it.bucket ?: defaultValue, it.path ?: defaultValue, it.extention ?: defaultValue, null
                )
            (Glide.with(fragment.requireContext()) as GlideRequestManager)
                .load(storageReference)
                .placeholder(R.drawable.ic_onbrd_card)
                .error(R.drawable.ic_onbrd_card)
                .fallback(R.drawable.ic_onbrd_card)
                .centerInside()
                .listener(DrawableLoadListener())
                .into(ivCard)
        }
    }

}
