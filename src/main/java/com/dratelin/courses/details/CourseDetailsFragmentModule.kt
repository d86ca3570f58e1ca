/*
 * Dagger wiring for the course details screen. It binds CourseDetailsFragment as a plain Fragment
 * so the providers can take a Fragment. It then builds the view model factory from that fragment's
 * navigation arguments and the repositories, and finally obtains the view model through a
 * ViewModelProvider scoped to the fragment.
 */
package com.dratelin.courses.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.repositories.courses.CoursesRepository
import com.dratelin.data.repositories.vcr.VcrRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class CourseDetailsFragmentModule {

    @Binds
    abstract fun bindFragment(fragment: CourseDetailsFragment): Fragment

    @Module
    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: CourseDetailsViewModelFactory
        ): CourseDetailsViewModel {
            // ViewModelProvider returns the instance already held in the fragment's ViewModelStore
            // if one exists. The factory is only invoked the first time, so the view model
            // outlives configuration changes.
            return ViewModelProvider(fragment, factory)[CourseDetailsViewModel::class.java]
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            coursesRepository: CoursesRepository,
            attachmentRepository: AttachmentRepository,
            prefs: Prefs,
            vcrRepository: VcrRepository
        ): CourseDetailsViewModelFactory {
            // navArgs is a lazy delegate that reads the fragment's arguments bundle when first
            // accessed, here on the next statement. It fails if the fragment has no arguments set
            // at that point.
            val arguments by fragment.navArgs<CourseDetailsFragmentArgs>()
            return CourseDetailsViewModelFactory(
                arguments,
                coursesRepository,
                attachmentRepository,
                prefs,
                vcrRepository
            )
        }
    }
}
