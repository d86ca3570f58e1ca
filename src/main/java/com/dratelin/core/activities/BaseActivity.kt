/*
 * Forces the UI language to the one stored in preferences and records the root content view after
 * creation. attachBaseContext wraps the new base context through LanguageUtils, using prefs read
 * from that context. getResources, and getApplicationContext below API 26, reapply the stored
 * language on each call. onPostCreate then finds parentView for subclasses.
 */
package com.dratelin.core.activities

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.View

import androidx.appcompat.widget.ContentFrameLayout
import androidx.preference.PreferenceManager

import com.dratelin.data.language.LanguageUtils
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

import javax.inject.Inject

/**
 * Base class for any activity in the application.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    /**
     * The parent view of the activity content.
     */
    var parentView: View? = null

    /**
     * Created on first access. Reading shared preferences through this activity needs its base
     * context, so this must not be touched before attachBaseContext.
     */
    val prefs: Prefs by lazy {
        PrefsImpl(PreferenceManager.getDefaultSharedPreferences(this))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findParentView()
    }

    override fun getApplicationContext(): Context {
        // From API 26 (O) the application context is returned unchanged. Below that it is wrapped
        // with the stored language.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.getApplicationContext()
        } else {
            LanguageUtils.applyLocalizationContext(super.getApplicationContext(), prefs)
        }
    }

    override fun getResources(): Resources {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Mutates the shared Configuration in place and sets the process-wide default
            // LocaleList. For example, a stored "ar" makes Locale("ar") the default and gives a
            // right-to-left layout direction.
            val languageCode = prefs.language
            val locale = Locale(languageCode)
            val configuration: Configuration = super.getResources().configuration
            configuration.setLocale(locale)
            val list = LocaleList(locale)
            LocaleList.setDefault(list)
            configuration.setLocales(list)
            configuration.setLayoutDirection(locale)

            super.getResources()
        } else {
            val configuration: Configuration = super.getResources().configuration
            configuration.locale = Locale(prefs.language)
            configuration.setLayoutDirection(Locale(prefs.language))
            // Below API 26 every call builds a new Resources from the configuration, with its
            // locale field overwritten.
            return Resources(
                assets, super.getResources().displayMetrics, configuration
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Reads prefs from newBase, because this activity's own prefs would read from the activity
        // before its base context is attached.
        val prefs: Lazy<Prefs> = lazy {
            PrefsImpl(PreferenceManager.getDefaultSharedPreferences(newBase))
        }
        val configuration = LanguageUtils.applyLocalizationContext(newBase, prefs.value)
        super.attachBaseContext(configuration)
    }

    /**
     * Finds the parent view from the [android.R.id.content]
     */
    private fun findParentView() {
        val contentView = findViewById<View>(android.R.id.content)
        // Prefers the first child of AppCompat's content frame, the inflated layout root.
        // Otherwise it falls back to the content view itself, which can be null.
        if (contentView is ContentFrameLayout) {
            if (contentView.childCount > 0) {
                parentView = contentView.getChildAt(0)
            }
        }
        if (parentView == null) {
            parentView = contentView
        }
    }

    /**
     * Member injection requires a String binding in this activity's Dagger graph.
     */
    @Inject
    fun setDummy(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseActivity] has been injected.
         * This method mustn't be removed.
         */
    }
}
