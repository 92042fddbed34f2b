/*
 * Maps the interest-payment term values in JSON to enum constants through Gson's SerializedName,
 * and turns each constant into a localized label from string resources.
 */
package ua.dorraren.mobile.app.data.network.model.deposit

import android.content.Context

import ua.dorraren.mobile.app.pbu.R

import com.google.gson.annotations.SerializedName

/**
 * Each key matches the constant's SerializedName name.
 */
enum class DepositRateTermType(val key: String) {
    @SerializedName("END_OF_TERM")
    END_OF_TERM("END_OF_TERM"),

    @SerializedName("MONTHLY")
    MONTHLY("MONTHLY"),

    ;

    fun getName(context: Context?): String? {
        // Returns null without a context; the exhaustive when stops compiling if a constant is
        // added without a label.
        return if (context == null) null else context.getString(
            when (this) {
                END_OF_TERM -> R.string.text_deposit_open_interest_pay_term_end_of_term
                MONTHLY -> R.string.text_deposit_open_interest_pay_term_monthly
            }
        )
    }
}
