/*
 * Gson maps each stage string from JSON onto the constant with the same name, and key keeps that
 * string for callers. Reordering the constants changes their ordinal() values. It does not change
 * JSON parsing, which matches on the serialized name.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingStageCode(val key: String) {

    @SerializedName("UNCONFIRM_SIGNING_APPLICATION")
    UNCONFIRM_SIGNING_APPLICATION("UNCONFIRM_SIGNING_APPLICATION"),

    @SerializedName("CUSTOMER_IDENTIFICATION")
    CUSTOMER_IDENTIFICATION("CUSTOMER_IDENTIFICATION"),

    @SerializedName("QUESTIONARY1")
    QUESTIONARY1("QUESTIONARY1"),

    @SerializedName("QUESTIONARY2")
    QUESTIONARY2("QUESTIONARY2"),

    @SerializedName("SIGNING_APPLICATION")
    SIGNING_APPLICATION("SIGNING_APPLICATION"),

    @SerializedName("USER_CREATION")
    USER_CREATION("USER_CREATION"),

    @SerializedName("PLASTIC_DELIVERY")
    PLASTIC_DELIVERY("PLASTIC_DELIVERY")
}
