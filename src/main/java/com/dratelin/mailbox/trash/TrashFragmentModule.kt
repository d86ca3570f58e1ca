/*
 * Dagger module that exposes TrashFragment as a Fragment and obtains a TrashViewModel through
 * MailboxViewModelFactory.
 */
package com.dratelin.mailbox.trash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class TrashFragmentModule {

    @Binds
    abstract fun bindActivity(activity: TrashFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: MailboxViewModelFactory): TrashViewModel {
            // The view model is scoped to the fragment's own store, so it survives the fragment's
            // recreation but is not shared with the host activity.
            return ViewModelProvider(fragment, factory).get(TrashViewModel::class.java)
        }
    }
}
