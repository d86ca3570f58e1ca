/*
 * Dagger module for the compose screen: ComposeActivity is bound as AppCompatActivity, and
 * provideViewModel then uses that binding to obtain ComposeViewModel through
 * MailboxViewModelFactory.
 */
package com.dratelin.mailbox.compose

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class ComposeActivityModule {

    @Binds
    abstract fun bindActivity(activity: ComposeActivity): AppCompatActivity

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MailboxViewModelFactory
        ): ComposeViewModel {
            // The ViewModel is scoped to the activity, so repeated requests return the same stored
            // instance.
            return ViewModelProvider(activity, factory).get(ComposeViewModel::class.java)
        }
    }
}
