/*
 * Icon codes in error responses; Gson maps the JSON value to ERROR.
 */
package ua.dorraren.mobile.app.data.network.model

import com.google.gson.annotations.SerializedName

enum class ErrorIconCodeType {
    @SerializedName("ERROR")
    ERROR
}
