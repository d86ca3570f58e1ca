/*
 * Wires the attendance attachment bottom sheet for Dagger. It binds the concrete fragment as
 * Fragment, builds the view model factory from that fragment's navigation arguments and the
 * repository, and gets the view model from a ViewModelProvider scoped to the fragment.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.dratelin.data.repositories.attendance.AttendanceRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
internal abstract class AttendanceAttachmentModule {

    @Binds
    abstract fun bindFragment(fragment: AttendanceAttachmentBottomSheetFragment): Fragment

    companion object {

        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: AttendanceAttachmentViewModelFactory
        ): AttendanceAttachmentViewModel {
            // The provider is scoped to the fragment, so while the fragment lives it returns the
            // same instance, and the factory runs only on the first request.
            return ViewModelProvider(fragment, factory).get(AttendanceAttachmentViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideViewModelFactory(
            fragment: Fragment,
            attendanceRepository: AttendanceRepository
        ): AttendanceAttachmentViewModelFactory {
            // Reading value parses the fragment's arguments through fromBundle. It throws if the
            // fragment has no arguments or a required key is missing.
            val args = fragment.navArgs<AttendanceAttachmentBottomSheetFragmentArgs>().value
            return AttendanceAttachmentViewModelFactory(args, attendanceRepository)
        }
    }
}
