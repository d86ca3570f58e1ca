/*
 * Wires the activity's dependencies: the activity is bound as AppCompatActivity, from which the
 * view model is taken through ViewModelProvider with its factory, and the @Url string is read from
 * the launching intent.
 */
package com.dratelin.selection.userrole

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class MultiUserRoleSelectionActivityModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MultiUserRoleSelectionViewModelFactory
        ): MultiUserRoleSelectionViewModel {
            // ViewModelProvider keys the instance to the activity, so a recreated activity gets
            // the same view model.
            return ViewModelProvider(activity, factory)[MultiUserRoleSelectionViewModel::class.java]
        }

        @Url
        @JvmStatic
        @Provides
        fun provideUrl(activity: AppCompatActivity): String? {
            // Null when the activity was started without a URL.
            return MultiUserRoleSelectionActivity.getUrl(activity)
        }
    }

    @Binds
    abstract fun bindActivity(activity: MultiUserRoleSelectionActivity): AppCompatActivity
}
