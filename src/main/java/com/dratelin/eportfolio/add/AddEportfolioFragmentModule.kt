/*
 * Dagger bindings that expose AddEportfolioFragment as a plain Fragment, then use it with
 * EPortfolioViewModelFactory to obtain AddEportfolioViewModel.
 */
package com.dratelin.eportfolio.add

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.eportfolio.EPortfolioViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AddEportfolioFragmentModule {

    @Binds
    abstract fun bindActivity(fragmentAdd: AddEportfolioFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factoryAdd: EPortfolioViewModelFactory): AddEportfolioViewModel {
            // The fragment is the ViewModel store owner, so repeated lookups on the same fragment
            // return the same instance.
            return ViewModelProvider(fragment, factoryAdd).get(AddEportfolioViewModel::class.java)
        }
    }
}
