/*
 * Everything here is one instance per component. Application is the entry point: it opens the
 * default preferences and the Room database. The SharedPreferences instance in turn is the only
 * input to Prefs, so both share one preference store.
 */
package com.dratelin.di

import android.app.Application
import android.content.SharedPreferences
import androidx.browser.customtabs.CustomTabsIntent
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.dratelin.data.binding.BindingAdapters
import com.dratelin.data.binding.BindingAdaptersImpl
import com.dratelin.data.database.Database
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.prefs.PrefsImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * App-wide singletons: the preferences (the default ones, which the settings screen and
 * BaseActivity read too), the Room database, the custom-tabs intent and the binding adapters.
 */
@Module
object CommonModule {

    /**
     * Uses the default preferences file, so any code reading PreferenceManager's defaults sees the
     * same values that Prefs writes.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Wraps the singleton SharedPreferences, so every Prefs user shares one underlying store.
     */
    @Provides
    @Singleton
    fun providePrefs(sharedPreferences: SharedPreferences): Prefs = PrefsImpl(sharedPreferences)

    /**
     * The file name identifies the on-disk database, so changing it starts an empty one. No
     * migrations or fallback are added here, so a schema version change needs one before Room will
     * open the file; build() itself does not open it.
     */
    @Provides
    @Singleton
    fun provideDatabase(context: Application): Database =
        Room.databaseBuilder(context, Database::class.java, "school.db").build()

    @Provides
    @Singleton
    fun provideCustomTabsIntent(context: Application): CustomTabsIntent =
        CustomTabsIntent.Builder().build()

    @Provides
    @Singleton
    fun provideBindingAdapters(): BindingAdapters = BindingAdaptersImpl()

    /**
     * Feeds the setDummy methods, whose only purpose is to give each base class an injector.
     */
    @Provides
    @Singleton
    fun provideDummyObject(): String = "dummy"
}
