/*
 * Dagger module for MainActivity: it exposes the activity as an AppCompatActivity so that
 * provideViewModel can get a MainViewModel kept in that activity's ViewModelStore and built by
 * MainViewModelFactory. It also builds the NavigationHandler from a fixed set of seven navigation
 * processors.
 */
package com.dratelin.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.notigation.AnnouncementNavigationProcessor
import com.dratelin.notigation.AssignmentNavigationProcessor
import com.dratelin.notigation.AttachmentNavigationProcessor
import com.dratelin.notigation.DiscussionCommentNavigationProcessor
import com.dratelin.notigation.MailNavigationProcessor
import com.dratelin.notigation.NavigationHandler
import com.dratelin.notigation.NavigationHandlerImpl
import com.dratelin.notigation.NavigationProcessor
import com.dratelin.notigation.TicketNavigationProcessor
import com.dratelin.notigation.VCRNavigationProcessor
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class MainActivityModule {

    /**
     * Any dependency asking for AppCompatActivity gets the MainActivity instance; provideViewModel
     * relies on this binding.
     */
    @Binds
    abstract fun bindActivity(activity: MainActivity): AppCompatActivity

    @Module
    @Suppress("unused")
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            activity: AppCompatActivity,
            factory: MainViewModelFactory
        ): MainViewModel {
            // ViewModelProvider returns the MainViewModel already held by the activity if there is
            // one, so the factory only runs the first time and the same instance survives
            // configuration changes.
            return ViewModelProvider(activity, factory)[MainViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideNavigationHandler(): NavigationHandler {
            // A new handler and new processor instances are created on each call of this method.
            return NavigationHandlerImpl(
                setOf<NavigationProcessor>(
                    MailNavigationProcessor(),
                    AssignmentNavigationProcessor(),
                    VCRNavigationProcessor(),
                    AttachmentNavigationProcessor(),
                    TicketNavigationProcessor(),
                    DiscussionCommentNavigationProcessor(),
                    AnnouncementNavigationProcessor()
                )
            )
        }

    }
}
