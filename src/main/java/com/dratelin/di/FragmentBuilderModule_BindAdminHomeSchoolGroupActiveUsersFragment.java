/*
 * Registers AdminHomeSchoolGroupActiveUsersFragment with dagger.android. Injecting it creates a
 * child subcomponent, declared through the module's subcomponents attribute, whose bindings come
 * from AdminHomeSchoolGroupActiveUsersFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragment;
import com.dratelin.home.admin.schoolgroupactiveusers.AdminHomeSchoolGroupActiveUsersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment.AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment {

    /**
     * Private and never called, because Dagger only reads the abstract binding and never needs an
     * instance of this module.
     */
    private FragmentBuilderModule_BindAdminHomeSchoolGroupActiveUsersFragment() {}

    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolGroupActiveUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolGroupActiveUsersFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = AdminHomeSchoolGroupActiveUsersFragmentModule.class)
    public interface AdminHomeSchoolGroupActiveUsersFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolGroupActiveUsersFragment> {

        /**
         * Inherits create(instance) from AndroidInjector.Factory, which binds the fragment itself
         * into the subcomponent so that its module can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolGroupActiveUsersFragment> {
        }
    }
}
