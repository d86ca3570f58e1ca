/*
 * A Dagger module that supplies NotificationListFragment's dependencies. It binds the fragment as
 * a Fragment, which provideViewModel uses as the ViewModelProvider owner, so the view model is
 * scoped to that fragment and survives its configuration changes. It also builds a
 * NavigationHandler from a fixed set of seven navigation processors.
 */
package com.dratelin.notification

import androidx.fragment.app.Fragment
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

@Module
abstract class NotificationListFragmentModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideViewModel(
            fragment: Fragment,
            factory: NotificationListViewModelFactory
        ): NotificationListViewModel {
            // The factory runs only when this fragment's store has no NotificationListViewModel
            // yet; later calls return the stored instance.
            return ViewModelProvider(fragment, factory).get(NotificationListViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideNavigationHandler(): NavigationHandler {
            // Fresh processor instances are created on each provision. setOf keeps this listing
            // order in the Set handed to NavigationHandlerImpl.
            val processors = setOf<NavigationProcessor>(
                MailNavigationProcessor(),
                AssignmentNavigationProcessor(),
                VCRNavigationProcessor(),
                AttachmentNavigationProcessor(),
                TicketNavigationProcessor(),
                DiscussionCommentNavigationProcessor(),
                AnnouncementNavigationProcessor()
            )
            return NavigationHandlerImpl(processors)
        }
    }

    /**
     * Any request for Fragment in this graph resolves to the injected NotificationListFragment.
     */
    @Binds
    abstract fun bindActivity(activity: NotificationListFragment): Fragment
}
