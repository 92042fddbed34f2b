/*
 * Enumerates feature-flag kinds read from JSON via SerializedName and turns each kind into a
 * display label taken from Android string resources.
 */
package ua.dorraren.mobile.app.data.network.model

import android.content.Context
import com.google.gson.annotations.SerializedName
import ua.dorraren.mobile.app.pbu.R

enum class FeatureFlagType(val key: String) {
    @SerializedName(value = "NO_TYPE")
    NO_TYPE("NO_TYPE"),

    @SerializedName(value = "NEW_TYPE")
    NEW_TYPE("NEW_TYPE"),

    @SerializedName(value = "PROGRESS_TYPE")
    PROGRESS_TYPE("PROGRESS_TYPE");

    fun getName(context: Context): String {
        return when (this) {
            NEW_TYPE -> context.getString(R.string.option3_item_view_new_feature_flag)
            PROGRESS_TYPE -> context.getString(R.string.option3_item_view_in_development_feature_flag)
            // NO_TYPE gives an empty label instead of a resource string, so the when covers every
            // constant and always returns text.
            NO_TYPE -> ""
        }
    }
}
