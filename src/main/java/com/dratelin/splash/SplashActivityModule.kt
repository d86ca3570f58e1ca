/*
 * Wires the splash screen's view model into Dagger. The activity is bound as AppCompatActivity so
 * that the provider can scope SplashViewModel to it through SplashViewModelFactory.
 */
package com.dratelin.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class SplashActivityModule {

    @Binds
    abstract fun bindActivity(activity: SplashActivity): AppCompatActivity

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: SplashViewModelFactory
        ): SplashViewModel {
            // ViewModelProvider returns the same instance for the same activity owner and only
            // calls the factory when none exists yet.
            return ViewModelProvider(activity, factory).get(SplashViewModel::class.java)
        }
    }
}
