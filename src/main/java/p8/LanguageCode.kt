package p8

import java.util.Locale

/**
 * The app's languages, each with the locale it stands for.
 */
enum class LanguageCode(val locale: Locale) {
    CHINESE(Locale.SIMPLIFIED_CHINESE),
    ENGLISH(Locale.ENGLISH)
}
