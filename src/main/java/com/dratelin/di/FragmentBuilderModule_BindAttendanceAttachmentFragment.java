/*
 * Lets dagger.android inject AttendanceAttachmentBottomSheetFragment. Its class key maps to a
 * subcomponent factory, and each injection builds that subcomponent with
 * AttendanceAttachmentModule and the sheet instance.
 */
package com.dratelin.di;

import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentBottomSheetFragment;
import com.dratelin.attendance.advisor.attachmentbottomsheet.AttendanceAttachmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAttendanceAttachmentFragment.AttendanceAttachmentBottomSheetFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAttendanceAttachmentFragment {

    /**
     * Private because the module is only a holder for an abstract binding and a nested
     * subcomponent.
     */
    private FragmentBuilderModule_BindAttendanceAttachmentFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AttendanceAttachmentBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttendanceAttachmentBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * Installs AttendanceAttachmentModule only here, so its bindings are visible to this sheet's
     * injection and not to the parent component.
     */
    @Subcomponent(modules = AttendanceAttachmentModule.class)
    public interface AttendanceAttachmentBottomSheetFragmentSubcomponent extends AndroidInjector<AttendanceAttachmentBottomSheetFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AttendanceAttachmentBottomSheetFragment> {
        }
    }
}
