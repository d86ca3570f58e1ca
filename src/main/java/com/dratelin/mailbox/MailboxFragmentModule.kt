/*
 * Dagger module that binds MailboxFragment as a Fragment and provides MailboxViewModel, built by
 * MailboxViewModelFactory and stored in that fragment's ViewModelProvider.
 */
package com.dratelin.mailbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MailboxFragmentModule {

    @Binds
    abstract fun bindActivity(activity: MailboxFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
                fragment: Fragment,
                factory: MailboxViewModelFactory
        ): MailboxViewModel {
            // Within one fragment, later calls return the stored instance instead of a new one.
            return ViewModelProvider(fragment, factory).get(MailboxViewModel::class.java)
        }
    }
}
