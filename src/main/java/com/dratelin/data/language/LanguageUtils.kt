/*
 * Builds a context localized to the language saved in prefs. It wraps the base context in
 * LanguageContext, sets locale and layout direction, and derives a configuration context from the
 * result.
 */
package com.dratelin.data.language

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.dratelin.data.prefs.Prefs
import java.util.Locale

object LanguageUtils {

    /**
     * The suppression covers the deprecated locale field written on the older branch.
     */
    @Suppress("DEPRECATION")
    fun applyLocalizationContext(baseContext: Context, prefs: Prefs): Context {
        val languageCode = prefs.language
        val locale = Locale(languageCode)
        val context = LanguageContext(baseContext, prefs)
        val configuration = context.resources.configuration

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // This changes the process-wide default locale list, so other locale-sensitive code in
            // the app follows it too.
            LocaleList.setDefault(localeList)
            configuration.setLocale(locale)
            configuration.setLocales(localeList)
            configuration.setLayoutDirection(locale)
            // The returned context, not the LanguageContext, carries the adjusted configuration.
            context.createConfigurationContext(configuration)
        } else {
            configuration.setLocale(locale)
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            context.createConfigurationContext(configuration)
        }
    }
}
