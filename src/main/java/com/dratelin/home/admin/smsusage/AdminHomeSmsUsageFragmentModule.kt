/*
 * Dagger module that supplies the SMS usage fragment's dependencies. The fragment is bound as
 * Fragment, which the providers use to build the view model and storage. The Storage, chosen by
 * Android version, then feeds the Screenshot provider, which is also chosen by version.
 */
package com.dratelin.home.admin.smsusage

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
abstract class AdminHomeSmsUsageFragmentModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // The view model is kept in the fragment's ViewModelStore, so repeated requests for
            // the same fragment return the same instance.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideStorage(fragment: Fragment): Storage {
            // Android 10 (Q) and newer get StorageImpl; older versions get the legacy
            // implementation.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(fragment.requireActivity())
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

        @Provides
        @JvmStatic
        fun provideScreenshot(storage: Storage): Screenshot {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ScreenshotImpl(storage)
            } else {
                ScreenshotLegacyImpl(storage)
            }
        }
    }
    /**
     * This binding is what lets the Fragment parameters above resolve to this fragment.
     */
    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolSmsUsageFragment): Fragment
}
