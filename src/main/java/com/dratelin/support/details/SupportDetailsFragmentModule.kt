/*
 * Dagger providers for the ticket details screen. The fragment is bound as Fragment, and its
 * navigation arguments are parsed when the factory is provided. They are handed to
 * SupportDetailsViewModelFactory, which feeds the fragment-scoped view model. Storage is chosen by
 * the device's API level.
 */
package com.dratelin.support.details

import android.app.Application
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.storage.Storage
import com.dratelin.storage.StorageImpl
import com.dratelin.storage.StorageLegacyImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class SupportDetailsFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: SupportDetailsViewModelFactory
        ): SupportDetailsViewModel {

            return ViewModelProvider(fragment, factory)[SupportDetailsViewModel::class.java]
        }

        /**
         * navArgs parses the fragment's arguments through SupportDetailsFragmentArgs.fromBundle,
         * so a missing title or ticketId throws here, while the factory is being provided.
         */
        @Provides
        @JvmStatic
        fun provideSupportDetailsViewModelFactory(
            fragment: Fragment,
            supportRepository: SupportRepository,
            userRepository: UserRepository,
            application: Application
        ): SupportDetailsViewModelFactory = SupportDetailsViewModelFactory(
            fragment.navArgs<SupportDetailsFragmentArgs>().value, supportRepository, userRepository, application
        )

        @Provides
        @JvmStatic
        fun provideStorage(fragment: Fragment): Storage {

            // API level Q and up get StorageImpl; lower levels use StorageLegacyImpl.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // requireActivity throws if the fragment is not attached to an activity at
                // injection time.
                StorageImpl(fragment.requireActivity())
            } else {
                StorageLegacyImpl(fragment.requireActivity())
            }
        }

    }

    @Binds
    abstract fun bindActivity(activity: SupportDetailsFragment): Fragment
}
