/*
 * Wires the draft screen into Dagger by binding DraftFragment as its Fragment. The view model
 * provider then uses that Fragment with the mailbox factory to supply a fragment-scoped
 * DraftViewModel.
 */
package com.dratelin.mailbox.draft

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class DraftFragmentModule {

    @Suppress("MemberVisibilityCanBePrivate")
    @Binds
    abstract fun bindActivity(activity: DraftFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: MailboxViewModelFactory,
        ): DraftViewModel {
            // The fragment is the ViewModelStore owner, so repeated injections for the same
            // fragment return the same view model instance.
            return ViewModelProvider(fragment, factory).get(DraftViewModel::class.java)
        }
    }
}
