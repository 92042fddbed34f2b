/*
 * Lists the card limit modes, each with a key equal to the string that Gson reads, and maps each
 * mode to a localized display name.
 */
package ua.dorraren.mobile.app.data.network.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.pbu.R

enum class MireLixType(val key: String) {
    @SerializedName("STANDARD")
    STANDARD(key = "STANDARD"),

    @SerializedName("CUSTOM")
    CUSTOM(key = "CUSTOM"),

    @SerializedName("DISABLE")
    DISABLE(key = "DISABLE");

    /**
     * Each name is read from the given Context's string resources.
     */
    fun getName(context: Context): String = when (this) {
        STANDARD -> context.getString(R.string.card_limit_name_default)
        CUSTOM -> context.getString(R.string.card_limit_name_custom)
        DISABLE -> context.getString(R.string.card_limit_name_off)
    }
}
