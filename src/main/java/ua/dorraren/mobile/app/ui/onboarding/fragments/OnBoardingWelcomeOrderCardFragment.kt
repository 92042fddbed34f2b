/*
 * Fills a product screen from the first questionary's product in the shared on-boarding response.
 * It shows the title, one benefits row per benefit and a card image loaded with Glide from a
 * storage reference. Its next button starts the second questionary step, and each resume updates
 * the activity-wide screen state. The image helper must be assigned before a view with a product
 * image is created.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.google.firebase.storage.StorageReference
import strings.StringDecoder
import app.ui.util.AppFormatter
import app.ui.util.GlideRequestManager
import app.ui.util.ImageDensity
import app.logging.Logger
import app.onboarding.base.OnBoardingWelcomeOrderCardFragmentBase
import ua.dorraren.mobile.app.pbu.R
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty
import ua.dorraren.mobile.app.utils.view.ListItemBenefits
import app.ui.binding2.WelcomeOrderCardBinding

class OnBoardingWelcomeOrderCardFragment : OnBoardingWelcomeOrderCardFragmentBase(R.layout.fragment_onbrd_welcome_order_card) {

    /**
     * Used only when the product has an image; if it is still unassigned then,
     * createStorageReference throws UninitializedPropertyAccessException.
     */
    lateinit var imageStorageHelper: AppFormatter

    val viewModel: OnBoardingActivityViewModel by activityViewModels()
    private val viewBinding by ViewBindingProperty(WelcomeOrderCardBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.debug(StringDecoder.decode(36131))
        viewBinding?.apply {
            buttonNext.setOnClickListener {
                viewModel.startQuestionaryStep2()
            }

            productNameTextView.text = viewModel.onBoardingResponse?.data?.questionary1?.product?.title

            benefitsListLinearLayout.apply {
                // Clearing first means the list holds only the rows added below, whatever it
                // contained before.
                removeAllViews()

                // A null response, product or benefits list adds nothing; a null benefit still
                // gets a row, with a null caption.
                viewModel.onBoardingResponse?.data?.questionary1?.product?.benefits?.forEach {
                    addView(ListItemBenefits(requireContext()).apply {
                        setCaptionText(it?.title)
                    }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            }


            val cardImage = viewModel.onBoardingResponse?.data?.questionary1?.product?.image

            // Without an image object no load starts and the view keeps what the layout gives it.
            cardImage?.let {
                // Used for any missing part of the image location
                val fallback = StringDecoder.decode(36134)
                // Each missing part is replaced on its own, so a null extension with bucket and
                // path present keeps those two and uses the fallback only for the extension; the
                // 2x density key picks the size.
                val ref: StorageReference = imageStorageHelper.createStorageReference(
                    it.bucket ?: fallback,
                    it.path ?: fallback,
                    it.extention ?: fallback,
                    app.ui.util.ImageSize(ImageDensity.SIZE_2X.key)
                )

                (Glide.with(requireContext()) as GlideRequestManager)
                    .load(ref)
                    .placeholder(R.drawable.card_fake)
                    .error(R.drawable.card_fake)
                    .into(cardImageView)
            }
        } ?: Logger.warn("$this${StringDecoder.decode(36132)}")

    }

    override fun onResume() {
        super.onResume()
        // Only enabled and title change here; locked keeps its previous value, and a missing state
        // is set back as null.
        val screenState = viewModel.screenStateData.value
        screenState?.enabled = false
        screenState?.title = getString(R.string.questionary1_product_step_screen_title)
        viewModel.screenStateData.setValue(screenState)
    }
}
