/*
 * Gson maps the JSON string "FACE_VERIFICATION" to this single constant, and key repeats that
 * string.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OnboardingChallengesResponse(val key: String) {

    @SerializedName("FACE_VERIFICATION")
    FACE_VERIFICATION("FACE_VERIFICATION")
}
