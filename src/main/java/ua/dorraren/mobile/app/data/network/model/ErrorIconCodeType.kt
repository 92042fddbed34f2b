package ua.dorraren.mobile.app.data.network.model

import serialization.JsonKeyAnnotation

/**
 * Single constant, also the icon code that makeWith uses by default.
 */
enum class ErrorIconCodeType {
    @JsonKeyAnnotation("ERROR")
    ERROR
}
