/*
 * Dagger module that binds the injected EPortfolioFragment as a plain Fragment and uses that
 * fragment with EPortfolioViewModelFactory to supply its EPortfolioViewModel.
 */
package com.dratelin.eportfolio

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EPortfolioFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EPortfolioFragment): Fragment

    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: EPortfolioViewModelFactory): EPortfolioViewModel {
            // The fragment owns the view model, so repeated lookups return the same instance while
            // it lives.
            return ViewModelProvider(fragment, factory)[EPortfolioViewModel::class.java]
        }
    }
}
