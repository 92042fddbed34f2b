/*
 * Platform values that Gson writes as their SerializedName strings.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class OSType(val key: String) {
    @SerializedName("ANDROID") ANDROID("ANDROID"),
    @SerializedName("IOS") IOS("IOS")
}
