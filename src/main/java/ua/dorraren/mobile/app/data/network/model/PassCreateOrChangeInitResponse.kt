package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import json.JsonKeyAnnotation

/**
 * Both fields may be null, so callers must handle a response without a challenge.
 */
@Parcelize
data class PassCreateOrChangeInitResponse(
    @JsonKeyAnnotation("challengeType")
    val challengeType: ChallengeType? = null,
    @JsonKeyAnnotation("challengeId")
    val challengeId: String? = null
) : Parcelable
