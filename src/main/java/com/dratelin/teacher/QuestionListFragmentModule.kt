/*
 * Dagger module that exposes the questions list fragment as a plain Fragment and supplies its view
 * model through a ViewModelProvider scoped to that fragment.
 */
package com.dratelin.teacher

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class QuestionListFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: QuestionsListFragment): Fragment

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: QuestionListModelFactory
        ): QuestionsListViewModel {
            // Because the provider is scoped to the fragment, later lookups on the same fragment
            // return the same view model.
            return ViewModelProvider(fragment, factory).get(QuestionsListViewModel::class.java)
        }
    }
}
