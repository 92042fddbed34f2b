/*
 * Captures ErrorResponse as a Gson type token, so error bodies can be parsed by its full type.
 */
package ua.dorraren.mobile.app.data.network

import ua.dorraren.mobile.app.data.network.model.ErrorResponse

class ErrorResponseTypeToken : com.google.gson.reflect.TypeToken<ErrorResponse>()
