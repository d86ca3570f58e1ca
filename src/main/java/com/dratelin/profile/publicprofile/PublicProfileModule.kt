package com.dratelin.profile.publicprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The module DI responsible for providing the view model regarding
 * the public profile activity
 *
 */
@Module
abstract class PublicProfileModule {

    /**
     * The binder method used to bind the activity of interface
     *
     * @param activity The view of the activity for public profile
     */
    @Binds
    abstract fun bindActivity(activity: PublicProfileActivity): AppCompatActivity

    /**
     * An object that holds a [Module] to be used solely for the purpose of creating actual module instances.
     *
     */
    @Module
    companion object {
        /**
         *The provider method used to provide instance
         *of view model for this activity
         *
         * @param activity the view of the activity
         * @param factory the factory to be used to create the view model
         */
        @Provides
        @JvmStatic
        fun provideViewModel(activity: AppCompatActivity, factory: PublicProfileViewModelFactory): PublicProfileViewModel {
            // Scoping to the activity lets the same view model survive configuration changes, and
            // the factory supplies the repository constructor argument.
            return ViewModelProvider(activity, factory).get(PublicProfileViewModel::class.java)
        }
    }
}
