/*
 * Shows or hides the utility payment option on the payments screen from the user profile's feature
 * flags. A null profile leaves the current visibility untouched.
 */
package app.payments

import app.di.BooleanConstants
import app.pager.setVisibleOrGone
import app.ui.binding2.MainscreenPaymentsBinding
import ua.dorraren.mobile.app.data.network.model.FeatureName
import ua.dorraren.mobile.app.data.network.model.FeatureStatus
import ua.dorraren.mobile.app.data.network.model.UserProfile

class UtilityCommunicationVisibility(
    @JvmField val binding: MainscreenPaymentsBinding
) : Function1<UserProfile?, Unit> {

    override fun invoke(userProfile: UserProfile?) {
        // The item is shown only when ProductionCommunicationLayer is true and the flag resolves
        // to ENABLED. A null featureFlags map also resolves to ENABLED, while any other status
        // hides the item.
        userProfile?.let { profile ->
            // A missing flag counts as enabled.
            binding.paymentsUtilityOptionItem.setVisibleOrGone(BooleanConstants.ProductionCommunicationLayer &&
                    (profile.featureFlags?.get(FeatureName.UTILITY_COMMUNICATION.key)
                        ?: FeatureStatus.ENABLED) == FeatureStatus.ENABLED)
        }
    }
}
