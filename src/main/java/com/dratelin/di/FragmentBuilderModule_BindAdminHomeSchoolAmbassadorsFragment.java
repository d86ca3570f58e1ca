/*
 * Lets dagger.android inject AdminHomeSchoolAmbassadorsFragment. The subcomponent factory below
 * goes into the class-keyed factory map, and each injection builds one subcomponent over
 * AdminHomeSchoolAmbassadorsFragmentModule for that fragment instance.
 */
package com.dratelin.di;

import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragment;
import com.dratelin.home.admin.schoolambassadors.AdminHomeSchoolAmbassadorsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment.AdminHomeSchoolAmbassadorsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment {

    private FragmentBuilderModule_BindAdminHomeSchoolAmbassadorsFragment() {}

    /**
     * Adds an entry to the map of injector factories keyed by fragment class. The dispatching
     * injector looks up the fragment's exact runtime class, so a subclass of this fragment finds
     * no entry here.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolAmbassadorsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolAmbassadorsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AdminHomeSchoolAmbassadorsFragmentModule.class)
    public interface AdminHomeSchoolAmbassadorsFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolAmbassadorsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolAmbassadorsFragment> {
        }
    }
}
