/*
 * Each subclass passes its three arguments to the base fields by position. type is derived from
 * the subclass on every read and never stored.
 */
package ua.dorraren.mobile.app.data.storage

/**
 * A push the app was opened from, kept in ProductStorage.pushData until the main screen handles
 * it: its id, title and body as the push extras carry them.
 */
sealed class PushData(val id: String?, val title: String?, val body: String?) {

    class Onboarding(id: String?, url: String?, message: String?) : PushData(id, url, message)

    /**
     * The second argument fills title, so a Transaction's title holds id2.
     */
    class Transaction(id: String?, id2: String?, message: String?) : PushData(id, id2, message)

    class Oob3DSPush(id: String?, url: String?, message: String?) : PushData(id, url, message)

    /** The kind of this push. */
    val type: PushType
        get() = when (this) {
            is Onboarding -> PushType.ONBOARDING
            is Transaction -> PushType.TRANSACTION
            is Oob3DSPush -> PushType.OOB_3DS
        }

    /** The push kinds, by the type value the push carries. */
    enum class PushType {
        ONBOARDING,
        TRANSACTION,
        /**
         * No subclass maps to the DEPOSIT kinds; they can only come from fromValue.
         */
        DEPOSIT_OPEN,
        DEPOSIT_OPEN_2,
        DEPOSIT_LIST,
        DEPOSIT_LIST_2,
        OOB_3DS;

        /**
         * Matching is exact and case-sensitive on the constant name: "OOB_3DS" matches, while
         * "oob_3ds" or an empty value gives null.
         */
        companion object {
            /** Null for a missing or unknown type. */
            @JvmStatic
            fun fromValue(value: String?): PushType? = values().firstOrNull { it.name == value }
        }
    }
}
