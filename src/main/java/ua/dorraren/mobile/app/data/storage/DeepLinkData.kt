/*
 * A closed hierarchy with a single case, Deeplink, whose kind is never null even though the base
 * type is nullable.
 */
package ua.dorraren.mobile.app.data.storage

/** A deep link the app was opened with, kept in ProductStorage.deepLink until the main screen follows it. */
sealed class DeepLinkData(val type: DeepLinkKind?) {

    class Deeplink(kind: DeepLinkKind) : DeepLinkData(kind)

    /** The deep-link targets, by the link value ([key]) that names them. */
    enum class DeepLinkKind {
        DEPOSIT_OPEN,
        DEPOSIT_LIST;

        /**
         * The key is the constant's name, so DEPOSIT_LIST has the key "DEPOSIT_LIST".
         */
        val key: String get() = name
    }
}
