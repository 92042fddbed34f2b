/*
 * Builds an ErrorResponse with only iconCode, title and message set, defaulting to the ERROR icon.
 */
@file:JvmName("ErrorResponseKt")

package ua.dorraren.mobile.app.data.network.model

fun makeWith(
    iconCode : ErrorIconCodeType = ErrorIconCodeType.ERROR,
    title : String? = null,
    message : String? = null,
) : ErrorResponse = ErrorResponse(
    error = ErrorResponse.Error(
        iconCode = iconCode,
        title = title,
        message = message,
    )
)
