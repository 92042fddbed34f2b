/*
 * Holds the user profile that Gson reads from JSON. Each field takes the key in its
 * SerializedName, and an absent key leaves the field null. Parcelize makes the profile and its
 * nested card details Parcelable, so both can be passed in Android bundles.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only oobChallengeId is a var, so it alone can change after parsing.
 */
@Parcelize
data class UserProfile(
    @SerializedName("clientId") val clientId: String? = null,
    @SerializedName("featureFlags") val featureFlags: Map<String, FeatureStatus>? = null,
    @SerializedName("userId") val userId: String? = null,
    @SerializedName("userName") val userName: String? = null,
    @SerializedName("userRole") val userRole: UserRole? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("cardInfo") val cardInfo: CardInfo? = null,
    @SerializedName("isMainDevice") val isMainDevice: Boolean? = null,
    @SerializedName("inAppProvisionAdvCount") val inAppProvisionAdvCount: Int? = null,
    @SerializedName("inAppProvisionAdvInterval") val inAppProvisionAdvInterval: Int? = null,
    @SerializedName("isOnboardingError") val isOnboardingError: Boolean? = null,
    @SerializedName("oobChallengeId") var oobChallengeId: String? = null
) : Parcelable {

    /**
     * The nested card details are nullable and parcelable, like the outer profile.
     */
    @Parcelize
    data class CardInfo(
        @SerializedName("maskedNumber") val maskedNumber: String? = null,
        @SerializedName("holderName") val holderName: String? = null
    ) : Parcelable
}
