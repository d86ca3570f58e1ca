/*
 * Dagger module that exposes MultipleQuestionActivity as an AppCompatActivity and builds its view
 * model from that activity.
 */
package com.dratelin.assignments.mcq

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class MultipleQuestionModule {

    @Binds
    abstract fun bindFragment(
            fragment: MultipleQuestionActivity
    ): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
                activity: AppCompatActivity,
                factory: MultipleQuestionModelFactory
        ): MultipleQuestionViewModel {
            // The ViewModel is scoped to the activity, so the factory runs once and later calls
            // return the same instance across configuration changes.
            return ViewModelProvider(activity, factory)
                    .get(MultipleQuestionViewModel::class.java)
        }

    }

}
