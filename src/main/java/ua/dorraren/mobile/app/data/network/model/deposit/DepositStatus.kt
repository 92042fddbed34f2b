package ua.dorraren.mobile.app.data.network.model.deposit

import com.google.gson.annotations.SerializedName

/**
 * Keys repeat the SerializedName names; keep them identical when editing.
 */
enum class DepositStatus(val key: String) {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),

    @SerializedName("CREATING")
    CREATING("CREATING"),

    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE")
}
