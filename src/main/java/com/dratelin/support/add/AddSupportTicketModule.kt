/*
 * Dagger wiring for the add-ticket screen: the fragment is bound as Fragment, and the view model
 * comes from a ViewModelProvider scoped to that fragment using SupportViewModelFactory.
 */
package com.dratelin.support.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.support.SupportViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddSupportTicketModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factoryAdd: SupportViewModelFactory
        ): AddSupportTicketViewModel {
            // Because the provider is scoped to the fragment, repeated requests get the same
            // instance.
            return ViewModelProvider(fragment, factoryAdd)[AddSupportTicketViewModel::class.java]
        }
    }

    @Binds
    abstract fun bindActivity(fragmentAdd: AddSupportTicketFragment): Fragment
}
