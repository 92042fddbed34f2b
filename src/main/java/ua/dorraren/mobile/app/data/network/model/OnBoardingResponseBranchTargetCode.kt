/*
 * Gson maps each listed JSON string to the constant of the same name, and key holds that same
 * text.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingResponseBranchTargetCode(val key: String) {

    @SerializedName("NON_CITIZEN")
    NON_CITIZEN("NON_CITIZEN"),

    @SerializedName("OTHER_COUNTRY_RESIDENCE")
    OTHER_COUNTRY_RESIDENCE("OTHER_COUNTRY_RESIDENCE")
}
