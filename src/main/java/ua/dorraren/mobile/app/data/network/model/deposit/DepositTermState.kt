package ua.dorraren.mobile.app.data.network.model.deposit

import com.google.gson.annotations.SerializedName

/**
 * Key and SerializedName carry the same text; change them together.
 */
enum class DepositTermState(val key: String) {
    @SerializedName("AUTOPROLONG_SOON")
    AUTOPROLONG_SOON("AUTOPROLONG_SOON"),

    @SerializedName("GENERAL")
    GENERAL("GENERAL"),
}
