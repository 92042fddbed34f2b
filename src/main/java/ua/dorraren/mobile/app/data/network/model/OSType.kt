package ua.dorraren.mobile.app.data.network.model

import uc.JsonKeyAnnotation

/**
 * Each constant's key equals both its name and its JSON key.
 */
enum class OSType(val key: String) {
    @JsonKeyAnnotation("ANDROID") ANDROID("ANDROID"),
    @JsonKeyAnnotation("IOS") IOS("IOS")
}
