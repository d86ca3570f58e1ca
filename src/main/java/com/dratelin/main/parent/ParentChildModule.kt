/*
 * A Dagger module for the child-selection screen. It exposes the activity as its AppCompatActivity
 * and builds ParentChildViewModel through ViewModelProvider with the injected factory.
 */
package com.dratelin.main.parent

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ParentChildModule {

    @Binds
    abstract fun bindActivity(activity: ParentChildActivity): AppCompatActivity


    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(
                activity: AppCompatActivity,
                factory: ParentChildViewModelFactory
        ): ParentChildViewModel {
            // ViewModelProvider returns this activity's existing instance if there is one. The
            // factory runs only when none exists.
            return ViewModelProvider(activity, factory).get(ParentChildViewModel::class.java)
        }
    }
}
