/*
 * Instrument actions; Gson writes each as its lowercase name, which value also holds.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class InstrumentAction(val value: String) {
    @SerializedName("block") BLOCK("block"),
    @SerializedName("unblock") UNBLOCK("unblock"),
    @SerializedName("activate") ACTIVATE("activate")
}
