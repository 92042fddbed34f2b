/*
 * Gson turns each listed JSON string into the matching constant through @SerializedName, and key
 * stores the identical text for comparisons in code. Gson's enum handling yields null for a value
 * outside this list. Unlike OnBoardingWorkPosition, this enum has no parseOrNull lookup.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingResponseResultCode(val key: String) {

    @SerializedName("DIIA_LINK_INITIALIZED")
    DIIA_LINK_INITIALIZED("DIIA_LINK_INITIALIZED"),

    @SerializedName("CLIENT_EXISTS_IN_DATABASE")
    CLIENT_EXISTS_IN_DATABASE("CLIENT_EXISTS_IN_DATABASE"),

    @SerializedName("FAILED_CUSTOMER_IDENTIFICATION")
    FAILED_CUSTOMER_IDENTIFICATION("FAILED_CUSTOMER_IDENTIFICATION"),

    @SerializedName("DECLINED_BY_BANK")
    DECLINED_BY_BANK("DECLINED_BY_BANK"),

    @SerializedName("DIIA_LINK_EXPIRED")
    DIIA_LINK_EXPIRED("DIIA_LINK_EXPIRED"),

    @SerializedName("FAILED_RECEIVE_DIIA_DATA")
    FAILED_RECEIVE_DIIA_DATA("FAILED_RECEIVE_DIIA_DATA")
}
