/*
 * Connects AdminHomeSchoolWeekAbsencesFragment to dagger.android. The class key below routes its
 * injection to a subcomponent built from AdminHomeWeekAbsencesFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.home.admin.weekabsences.AdminHomeSchoolWeekAbsencesFragment;
import com.dratelin.home.admin.weekabsences.AdminHomeWeekAbsencesFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment.AdminHomeSchoolWeekAbsencesFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment {

    private FragmentBuilderModule_BindAdminHomeSchoolWeekAbsencesFragment() {}

    /**
     * The map value type is the wildcard AndroidInjector.Factory<?>, so this entry can sit beside
     * factories for other fragments. The dispatching injector casts it back once the key matches.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolWeekAbsencesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolWeekAbsencesFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AdminHomeWeekAbsencesFragmentModule.class)
    public interface AdminHomeSchoolWeekAbsencesFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolWeekAbsencesFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolWeekAbsencesFragment> {
        }
    }
}
