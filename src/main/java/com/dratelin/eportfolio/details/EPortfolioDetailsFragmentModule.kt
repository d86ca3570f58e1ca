/*
 * Dagger module that supplies the details screen's view model. The fragment is bound as a plain
 * Fragment, which both providers take. The factory provider reads the fragment's navigation
 * arguments and passes them with the two repositories to the factory. provideViewModel hands that
 * factory to a ViewModelProvider scoped to the fragment, so repeated requests within the same
 * fragment return one instance.
 */
package com.dratelin.eportfolio.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.repositories.eportfolios.EPortfolioRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EPortfolioDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: EPortfolioDetailsFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: EPortfolioDetailsViewModelFactory
        ): EPortfolioDetailViewModel {
            return ViewModelProvider(fragment, factory)
                .get(EPortfolioDetailViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideEPortfolioDetailsViewModelFactory(
            fragment: Fragment,
            ePortfolioRepository: EPortfolioRepository,
            userRepository: UserRepository
        ): EPortfolioDetailsViewModelFactory {
            // Reading value parses the arguments immediately, so this must run after the fragment
            // has its arguments Bundle. Missing keys make fromBundle throw
            // IllegalArgumentException.
            val args = fragment.navArgs<EPortfolioDetailsFragmentArgs>().value
            return EPortfolioDetailsViewModelFactory(args, ePortfolioRepository, userRepository)
        }
    }
}
