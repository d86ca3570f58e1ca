/*
 * Dagger module that supplies TrueFalseQuestionViewModel: the activity is bound as
 * AppCompatActivity, and provideViewModel obtains the view model from ViewModelProvider with
 * TrueFalseQuestionModelFactory, so it is scoped to that activity.
 */
package com.dratelin.assignments.truefalse

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class TrueFalseQuestionModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(activity: AppCompatActivity,
                             factory: TrueFalseQuestionModelFactory): TrueFalseQuestionViewModel {
            return ViewModelProvider(activity, factory).get(TrueFalseQuestionViewModel::class.java)
        }
    }

    @Binds
    abstract fun bindFragment(fragment: TrueFalseQuestionActivity): AppCompatActivity
}
