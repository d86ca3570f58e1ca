/*
 * Context wrapper whose resources follow the language stored in prefs. The language is read again
 * on every getResources call, so a changed preference applies to the next lookup.
 */
package com.dratelin.data.language

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import com.dratelin.data.prefs.Prefs
import java.util.Locale

class LanguageContext(base: Context, private val prefs: Prefs) : ContextWrapper(base) {

    override fun getResources(): Resources {
        val locale = Locale(prefs.language)

        // This is the base resources' own configuration object, so the base configuration changes
        // too. The new Resources below reuses the same assets and display metrics.
        val configuration = super.getResources().configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configuration.setLocales(LocaleList(locale))
        }
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return Resources(assets, super.getResources().displayMetrics, configuration)
    }
}
