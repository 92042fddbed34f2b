/*
 * Lists the identity flow types. For each constant, the Gson name and the serializedName value
 * both equal the constant name, so JSON strings map to constants one to one.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class IdentityType(val serializedName: String) {
    @SerializedName("IDENTITY_BY_CONTACT_CENTER")
    IDENTITY_BY_CONTACT_CENTER("IDENTITY_BY_CONTACT_CENTER"),
    @SerializedName("IDENTITY_BY_WB2PASS")
    IDENTITY_BY_WB2PASS("IDENTITY_BY_WB2PASS"),
    @SerializedName("IDENTITY_BY_DIIA")
    IDENTITY_BY_DIIA("IDENTITY_BY_DIIA")
}
