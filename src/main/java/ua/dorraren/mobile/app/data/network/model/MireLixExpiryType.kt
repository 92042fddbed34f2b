/*
 * Expiry kinds for a card limit, each keyed by the string Gson reads. getName looks up a localized
 * label through the given Context, and NONE returns an empty string.
 */
package ua.dorraren.mobile.app.data.network.model

import android.content.Context
import ua.dorraren.mobile.app.pbu.R
import com.google.gson.annotations.SerializedName

enum class MireLixExpiryType(val key: String) {

    @SerializedName("NONE") NONE("NONE"),
    @SerializedName("END_OF_DAY") END_OF_DAY("END_OF_DAY"),
    @SerializedName("END_OF_WEEK") END_OF_WEEK("END_OF_WEEK"),
    @SerializedName("END_OF_MONTH") END_OF_MONTH("END_OF_MONTH"),
    ;

    /**
     * The when covers all four constants without an else, so adding a constant requires a new
     * branch here.
     */
    fun getName(context: Context): String = when (this) {
        END_OF_DAY -> context.getString(R.string.card_limit_expiry_type_end_of_day)
        END_OF_WEEK -> context.getString(R.string.card_limit_expiry_type_end_of_week)
        END_OF_MONTH -> context.getString(R.string.card_limit_expiry_type_end_of_month)
        NONE -> ""
    }
}
