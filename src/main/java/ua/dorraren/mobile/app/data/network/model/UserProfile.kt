package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key absent from the JSON stays null. oobChallengeId is the
 * only var, and changing it also changes this data class's equals and hashCode.
 */
@Parcelize
data class UserProfile(
    @JsonKeyAnnotation("clientId") val clientId: String? = null,
    @JsonKeyAnnotation("featureFlags") val featureFlags: Map<String, FeatureStatus>? = null,
    @JsonKeyAnnotation("userId") val userId: String? = null,
    @JsonKeyAnnotation("userName") val userName: String? = null,
    @JsonKeyAnnotation("userRole") val userRole: UserRole? = null,
    @JsonKeyAnnotation("email") val email: String? = null,
    @JsonKeyAnnotation("cardInfo") val cardInfo: CardInfo? = null,
    @JsonKeyAnnotation("isMainDevice") val isMainDevice: Boolean? = null,
    @JsonKeyAnnotation("inAppProvisionAdvCount") val inAppProvisionAdvCount: Int? = null,
    @JsonKeyAnnotation("inAppProvisionAdvInterval") val inAppProvisionAdvInterval: Int? = null,
    @JsonKeyAnnotation("isOnboardingError") val isOnboardingError: Boolean? = null,
    @JsonKeyAnnotation("oobChallengeId") var oobChallengeId: String? = null
) : Parcelable {

    @Parcelize
    data class CardInfo(
        @JsonKeyAnnotation("maskedNumber") val maskedNumber: String? = null,
        @JsonKeyAnnotation("holderName") val holderName: String? = null
    ) : Parcelable
}
