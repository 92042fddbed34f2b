/*
 * Shows the delivery confirmation step, where the user sees which branch the card will be picked
 * up from. On start, it sets the shared screen state to enabled and unlocked with the delivery
 * title. Once the view exists, it shows the name and address of the deliveryBranch held by the
 * activity-scoped view model. If deliveryBranch is null, both template parts render as the text
 * null. The next button is wired to a SwitchClickListener built with the value 25.
 */
package ua.dorraren.mobile.app.ui.onboarding.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.onboarding.base.OnBoardingDeliveryConfirmFragmentBase
import app.ui.binding2.DeliveryCardConfirm
import app.ui.actions.SwitchClickListener
import logging.Logger
import strings.StringDecoder
import ua.dorraren.mobile.app.ui.onboarding.viewmodel.OnBoardingActivityViewModel
import ua.dorraren.mobile.app.ui.viewbinding.ViewBindingProperty

class OnBoardingDeliveryConfirmFragment :
    OnBoardingDeliveryConfirmFragmentBase(ua.dorraren.mobile.app.pbu.R.layout.fragment_onbrd_delivery_card_confirm_app) {

    private val binding: DeliveryCardConfirm? by ViewBindingProperty(DeliveryCardConfirm::class.java, this)

    val viewModel: OnBoardingActivityViewModel by activityViewModels()

    // Updates the shared screen state for this step and republishes it, even when there is none.
    override fun onStart() {
        super.onStart()
        // This reads the value directly instead of inside apply, with the same effect: a missing
        // state skips the field updates.
        val state = viewModel.screenState.value
        state?.enabled = true
        state?.locked = false
        state?.title =
            getString(ua.dorraren.mobile.app.pbu.R.string.plastic_delivery_delivery_confirm_screen_title)

        // Setting the same object again is what lets observers see the updated fields.
        viewModel.screenState.setValue(state)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        Logger.debug(StringDecoder.decode(34093))
        val binding = binding
        if (binding == null) {
            Logger.error("$this" + StringDecoder.decode(34094))
        } else {
            // Branch name on the first line, its address on the second.
            binding.pickupCardPlaceTextView.text =
                "${viewModel.deliveryBranch?.name}\n${viewModel.deliveryBranch?.address}"

            // The 25 passed here differs from the 24 used by the agreement step, and the listener
            // receives it together with this fragment.
            binding.buttonNext.setOnClickListener(SwitchClickListener(this, 25))
        }
    }
}
