/*
 * Wraps a single optional userComment for Gson JSON and Android parcelling, and toString prints it
 * after decoded text and before a closing parenthesis.
 */
package ua.dorraren.mobile.app.data.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import strings.StringDecoder
import com.google.gson.annotations.SerializedName

@Parcelize
data class OnBoardingCompleteUnconfirm (
        @SerializedName("userComment")
        val userComment: String? = null,
) : Parcelable {

        override fun toString(): String = "${StringDecoder.decode(8469)}$userComment)"
}
