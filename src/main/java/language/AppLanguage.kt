/*
 * Lists the supported languages by code and resolves codes, ignoring case, to an enum constant.
 */
package language

import java.util.Locale

/** The app's languages, each with its ISO 639 code and [locale]. */
enum class AppLanguage(val code: String) {
    UK("uk"),
    RU("ru"),
    EN("en");

    /**
     * Builds a new Locale from the language code alone, so it has no country part.
     */
    val locale: Locale get() = Locale(code)

    companion object {
        /** The language of a language code (any case), or null for a language the app lacks. */
        @JvmStatic
        fun fromLanguage(language: String?): AppLanguage? = values().firstOrNull { it.code.equals(language, ignoreCase = true) }

        // fromCode and fromLanguageCode are aliases of fromLanguage and match in the same way.
        @JvmStatic
        fun fromCode(code: String?): AppLanguage? = fromLanguage(code)

        @JvmStatic
        fun fromLanguageCode(code: String?): AppLanguage? = fromLanguage(code)

        /** The language a new install starts in. */
        @JvmStatic
        fun getDefaults(): AppLanguage = UK
    }
}
