/*
 * Dagger module for the details screen: MailboxDetailsFragment is bound as Fragment, and
 * provideViewModel uses that binding with MailboxViewModelFactory to get a MailboxDetailsViewModel
 * scoped to the fragment.
 */
package com.dratelin.mailbox.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MailboxDetailsFragmentModule {

    @Binds
    abstract fun bindActivity(activity: MailboxDetailsFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: MailboxViewModelFactory
        ): MailboxDetailsViewModel {
            // Repeated requests from the same fragment return its stored instance.
            return ViewModelProvider(fragment, factory)
                .get(MailboxDetailsViewModel::class.java)
        }
    }
}
