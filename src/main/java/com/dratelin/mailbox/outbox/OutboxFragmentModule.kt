/*
 * Dagger module that exposes the outbox fragment as a plain Fragment and uses it to supply an
 * OutboxViewModel.
 */
package com.dratelin.mailbox.outbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class OutboxFragmentModule {

    @Binds
    abstract fun bindActivity(activity: OutboxFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): OutboxViewModel {
            // The fragment is the ViewModelProvider owner, so the model survives recreation and is
            // shared within that fragment.
            return ViewModelProvider(fragment, factory).get(OutboxViewModel::class.java)
        }
    }
}
