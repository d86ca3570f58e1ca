/*
 * Registers how AdminHomeSchoolActiveSectionsFragment is injected: a subcomponent with
 * AdminHomeSchoolActiveSectionFragmentModule, whose factory is stored in the dagger.android
 * injector map under the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionFragmentModule;
import com.dratelin.home.admin.activesections.AdminHomeSchoolActiveSectionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment.AdminHomeSchoolActiveSectionsFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment {

    /**
     * The abstract modifier and private constructor keep this class from being instantiated, so it
     * only carries annotations.
     */
    private FragmentBuilderModule_BindAdminHomeSchoolActiveSectionsFragment() {}

    /**
     * The lookup uses the exact fragment class, so subclasses are not matched and a duplicate key
     * fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolActiveSectionsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolActiveSectionsFragmentSubcomponent.Factory builder);

    /**
     * The module named here, AdminHomeSchoolActiveSectionFragmentModule, provides bindings only
     * inside this subcomponent, which is rebuilt for every injection.
     */
    @Subcomponent(modules = AdminHomeSchoolActiveSectionFragmentModule.class)
    public interface AdminHomeSchoolActiveSectionsFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolActiveSectionsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolActiveSectionsFragment> {
        }
    }
}
