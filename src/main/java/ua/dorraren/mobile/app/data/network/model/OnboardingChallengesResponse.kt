package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Single constant; its key and JSON name are identical.
 */
internal enum class OnboardingChallengesResponse(val key: String) {

    @JsonKeyAnnotation("FACE_VERIFICATION")
    FACE_VERIFICATION("FACE_VERIFICATION")
}
