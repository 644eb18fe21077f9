package app.locale2

/**
 * The Phrase locale code RalreMexApplication.onCreate passes to
 * PhraseSdk.setLocale for a language code; the language code is used as the locale code.
 */
object LanguageCodes {
    @JvmStatic
    fun fromLanguage(language: String): String = language
}
