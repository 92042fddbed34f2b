package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import json.JsonKeyAnnotation
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers can pass any subset by name.
 */
@Parcelize
data class UserProfileRequest(
    @JsonKeyAnnotation("preferredLanguage") val preferredLanguage: String? = null,
    @JsonKeyAnnotation("setDeviceAsMain") val setDeviceAsMain: Boolean? = null,
    @JsonKeyAnnotation("deviceToken") val deviceToken: String? = null
) : Parcelable
