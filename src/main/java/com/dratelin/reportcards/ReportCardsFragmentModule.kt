/*
 * Dagger module for the report cards screen. It binds ReportCardsFragment as a Fragment, so the
 * providers below can take a Fragment. One provider gives the view model and the other picks the
 * Storage implementation by API level.
 */
package com.dratelin.reportcards

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class ReportCardsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: ReportCardsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: ReportCardsViewModelFactory
        ): ReportCardsViewModel {
            // ViewModelProvider keeps the view model in the fragment's store. A second call for
            // the same fragment returns the existing instance, and the factory is used only the
            // first time.
            return ViewModelProvider(
                fragment,
                factory
            ).get(ReportCardsViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideStorage(fragment: Fragment): Storage {
            // API level 29 and up get StorageImpl; lower levels use the legacy implementation.
            return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The newer implementation gets only the application context, while the legacy one
                // below is given the activity.
                StorageImpl(fragment.requireContext().applicationContext)
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

    }

}
