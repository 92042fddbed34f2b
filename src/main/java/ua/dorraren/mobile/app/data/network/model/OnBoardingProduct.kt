package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonKeyAnnotation

/**
 * Every field is nullable with a null default, so any key absent from the response stays null.
 */
@Parcelize
internal data class OnBoardingProduct(
    @JsonKeyAnnotation("code") val code: String? = null,
    @JsonKeyAnnotation("name") val name: String? = null,
    @JsonKeyAnnotation("currency") val currency: CurrencyType? = null,
    @JsonKeyAnnotation("title") val title: String? = null,
    @JsonKeyAnnotation("benefits") val benefits: List<OnBoardingBenefitsModel?>? = null,
    @JsonKeyAnnotation("image") val image: OnBoardingImageFile? = null
) : Parcelable
