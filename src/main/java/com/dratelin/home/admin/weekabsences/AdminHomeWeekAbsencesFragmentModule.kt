/*
 * Dagger module that provides the week-absences fragment's dependencies: its view model, a Storage
 * and a Screenshot. The fragment is bound as a plain Fragment, which the providers take as input.
 * Storage depends on that fragment, and Screenshot is built from Storage. Both the Storage and the
 * Screenshot implementation are chosen by the device's API level.
 */
package com.dratelin.home.admin.weekabsences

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

@Module
abstract class AdminHomeWeekAbsencesFragmentModule {

    /**
     * This binding lets the providers below ask for Fragment; the fragment instance itself must
     * already be available in the graph.
     */
    @Binds
    abstract fun bindActivity(activity: AdminHomeSchoolWeekAbsencesFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: AdminHomeViewModelFactory
        ): AdminHomeViewModel {
            // The provider is scoped to the fragment, so repeated requests return the same view
            // model for as long as that fragment's store lives; the factory builds it only on the
            // first request.
            return ViewModelProvider(fragment, factory).get(AdminHomeViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideStorage(fragment: Fragment): Storage {
            // Q is API 29, so an API 28 device gets StorageLegacyImpl. requireActivity throws if
            // the fragment is not attached when this provider runs.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StorageImpl(fragment.requireActivity())
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

        @Provides
        @JvmStatic
        fun provideScreenshot(storage: Storage): Screenshot {
            // The Screenshot check is API 26 and independent of the Storage check, so an API 27
            // device gets ScreenshotImpl wrapping StorageLegacyImpl.
            return if (Build.VERSION.SDK_INT >= 26) {
                ScreenshotImpl(storage)
            } else {
                ScreenshotLegacyImpl(storage)
            }
        }
    }
}
