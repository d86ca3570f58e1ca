/*
 * Dagger module that binds FullScreenActivity as the AppCompatActivity and provides its view model
 * from the injected factory.
 */
package com.dratelin.attachmentcomponents.fullscreen

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class FullScreenActivityModule {

    @Binds
    abstract fun bindActivity(activity: FullScreenActivity): AppCompatActivity

    @Suppress("unused")
    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: FullScreenActivityViewModelFactory
        ): FullScreenActivityViewModel {
            // Scoped to the activity, so the same instance survives configuration changes and the
            // factory runs only the first time.
            return ViewModelProvider(activity, factory)
                .get(FullScreenActivityViewModel::class.java)
        }
    }
}
