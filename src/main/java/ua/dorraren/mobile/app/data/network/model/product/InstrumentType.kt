/*
 * Names the instrument kinds that Gson reads from JSON. Each kind carries an order value from 0 to
 * 4 that follows its declaration position.
 */
package ua.dorraren.mobile.app.data.network.model.product

import com.google.gson.annotations.SerializedName

enum class InstrumentType(val order: Int) {

    @SerializedName(value = "CARD")
    CARD(0),

    @SerializedName(value = "ACCOUNT")
    ACCOUNT(1),

    @SerializedName(value = "PHONE")
    PHONE(2),

    @SerializedName(value = "REQUISITES")
    REQUISITES(3),

    @SerializedName(value = "SAVINGS_ACCOUNT")
    SAVINGS_ACCOUNT(4);
}
