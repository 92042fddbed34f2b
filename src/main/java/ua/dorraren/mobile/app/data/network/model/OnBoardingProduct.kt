/*
 * Gson fills this Parcelable model from a JSON object. Every property is nullable and defaults to
 * null, so any field missing from the response stays null instead of failing.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnBoardingProduct(
    @SerializedName("code") val code: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("currency") val currency: CurrencyType? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("benefits") val benefits: List<OnBoardingBenefitsModel?>? = null,
    @SerializedName("image") val image: OnBoardingImageFile? = null
) : Parcelable
