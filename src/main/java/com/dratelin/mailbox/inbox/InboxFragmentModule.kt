/*
 * Dagger module for InboxFragment that binds it as a Fragment and provides an InboxViewModel from
 * a ViewModelProvider scoped to that fragment and built with MailboxViewModelFactory.
 */
package com.dratelin.mailbox.inbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class InboxFragmentModule {

    @Binds
    abstract fun bindActivity(activity: InboxFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): InboxViewModel {
            // The provider keeps one instance per fragment store, so repeated lookups return the
            // same view model.
            return ViewModelProvider(fragment, factory).get(InboxViewModel::class.java)
        }

    }

}
