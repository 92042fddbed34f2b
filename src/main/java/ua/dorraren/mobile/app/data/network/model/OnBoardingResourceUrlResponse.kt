package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonKeyAnnotation

/**
 * Wraps a single string read from the response key data.
 */
@Parcelize
internal data class OnBoardingResourceUrlResponse(
    @JsonKeyAnnotation("data") val data: String? = null
) : Parcelable
