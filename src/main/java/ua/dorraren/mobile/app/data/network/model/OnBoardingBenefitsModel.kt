/*
 * Holds one onboarding benefit read from JSON by Gson, a title and a QuickAction iconCode, and
 * travels between Android components as a Parcelable.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.address.QuickAction
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnBoardingBenefitsModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("iconCode")
    var iconCode: QuickAction? = null,
): Parcelable {

    /**
     * Wraps title and iconCode in decoded text and ends with a closing parenthesis.
     */
    override fun toString(): String =
        "${StringDecoder.decode(26048)}$title${StringDecoder.decode(26049)}$iconCode)"
}
