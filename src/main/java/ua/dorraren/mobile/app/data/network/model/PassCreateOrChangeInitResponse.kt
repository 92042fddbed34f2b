/*
 * Parcelable Gson model that carries a challenge type and a challenge id, both null when missing
 * from the JSON.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class PassCreateOrChangeInitResponse(
    @SerializedName("challengeType")
    val challengeType: ChallengeType? = null,
    @SerializedName("challengeId")
    val challengeId: String? = null
) : Parcelable
