/*
 * Lets Dagger inject MyCardFragment's view model: the fragment is bound as a Fragment, and that
 * Fragment is used as the owner of a ViewModelProvider built with the card factory.
 */
package com.dratelin.mycard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MyCardFragmentModule {

    @Binds
    abstract fun bindActivity(activity: MyCardFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: MyCardViewModelFactory
        ): MyCardViewModel {
            // The provider reuses the instance already in the fragment's store, so injecting again
            // after recreation returns the same view model.
            return ViewModelProvider(fragment, factory)
                .get(MyCardViewModel::class.java)
        }
    }
}
