/*
 * Dagger module that lets RecipientActivity be injected as an AppCompatActivity and uses that
 * binding to obtain a RecipientViewModel built by MailboxViewModelFactory.
 */
package com.dratelin.mailbox.recipients

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.mailbox.MailboxViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class RecipientActivityModule {

    @Binds
    abstract fun bindActivity(activity: RecipientActivity): AppCompatActivity

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MailboxViewModelFactory
        ): RecipientViewModel {
            // The view model is kept in the activity's store, so repeated lookups, including after
            // recreation, return the same instance.
            return ViewModelProvider(activity, factory).get(RecipientViewModel::class.java)
        }
    }
}
