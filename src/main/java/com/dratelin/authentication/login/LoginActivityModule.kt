package com.dratelin.authentication.login

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.dratelin.authentication.AuthenticationViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The activity module of [LoginActivity].
 */
@Module
internal abstract class LoginActivityModule {

    /**
     * Bind activity.
     * @param activity the activity instance.
     */
    @Binds
    abstract fun bindActivity(activity: LoginActivity): AppCompatActivity

    /**
     * The companion is a module too, so Dagger can call the static provider without an instance of
     * the abstract class.
     */
    @Module
    companion object {

        /**
         * Provide [LoginViewModel].
         * @param activity the activity instance.
         * @return the [LoginViewModel] instance.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: AuthenticationViewModelFactory
        ): LoginViewModel {
            // Scoping to the activity returns the same LoginViewModel across configuration changes
            // instead of creating a new one each time.
            return ViewModelProvider(activity, factory).get(LoginViewModel::class.java)
        }
    }
}
