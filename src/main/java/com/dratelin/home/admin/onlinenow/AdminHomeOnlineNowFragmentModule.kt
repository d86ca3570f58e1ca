/*
 * Dagger module for the online-now fragment that exposes it as a plain Fragment and builds the
 * shared AdminHomeViewModel from it. It also picks Storage and Screenshot implementations by the
 * device's API level. Screenshot is built on top of the chosen Storage, so on a device at API 28
 * the graph gets ScreenshotImpl wrapping StorageLegacyImpl. On API 29 or higher it gets
 * ScreenshotImpl wrapping StorageImpl.
 */
package com.dratelin.home.admin.onlinenow

import android.os.Build

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.admin.AdminHomeViewModelFactory
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import com.dortevo.screenshot.Screenshot
import com.dortevo.screenshot.ScreenshotImpl
import com.dortevo.screenshot.ScreenshotLegacyImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class AdminHomeOnlineNowFragmentModule {

    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolOnlineNowFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            return ViewModelProvider(fragment, factory)[AdminHomeViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideStorage(fragment: Fragment): Storage {
            return when {
                // Android 10, API 29, and above use StorageImpl; older releases use the legacy
                // implementation.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    // requireActivity throws if the fragment is not attached when this provider
                    // runs.
                    StorageImpl(fragment.requireActivity())
                }
                else -> {
                    StorageLegacyImpl(fragment.requireActivity())
                }
            }
        }

        @Provides
        @JvmStatic
        fun provideScreenshot(storage: Storage): Screenshot {
            return when {
                // The screenshot split is at Android 8, API 26, which is independent of the
                // storage split at API 29.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    ScreenshotImpl(storage)
                }
                else -> {
                    ScreenshotLegacyImpl(storage)
                }
            }
        }
    }
}
