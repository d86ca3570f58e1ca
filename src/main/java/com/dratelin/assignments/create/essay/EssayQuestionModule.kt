/*
 * Dagger wiring that gives EssayQuestionActivity its view model, built by
 * EssayQuestionViewModelFactory.
 */
package com.dratelin.assignments.create.essay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class EssayQuestionModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                activity: AppCompatActivity,
                factory: EssayQuestionViewModelFactory
        ): EssayQuestionViewModel {
            // A ViewModelProvider scoped to the activity returns the same instance on later
            // lookups from that activity.
            return ViewModelProvider(activity, factory).get(EssayQuestionViewModel::class.java)
        }
    }

    /**
     * Lets provideViewModel receive the activity as an AppCompatActivity.
     */
    @Binds
    abstract fun bindActivity(activity: EssayQuestionActivity): AppCompatActivity
}
