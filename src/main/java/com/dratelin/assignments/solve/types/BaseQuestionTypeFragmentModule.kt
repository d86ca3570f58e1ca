/*
 * Provides the question view model for a fragment through the given factory, so repeated requests
 * for the same fragment return the one stored instance.
 */
package com.dratelin.assignments.solve.types

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
object BaseQuestionTypeFragmentModule {

    @JvmStatic
    @Provides
    fun provideViewModel(
            fragment: Fragment,
            factory: BaseQuestionTypeViewModelFactory
    ): BaseQuestionTypeViewModel {
        return ViewModelProvider(fragment, factory)[BaseQuestionTypeViewModel::class.java]
    }
}
