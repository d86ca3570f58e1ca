/*
 * Registers an injector for AdminHomeSchoolActiveUsersFragment: a subcomponent with
 * AdminHomeSchoolActiveUsersFragmentModule, whose factory is placed in the dagger.android injector
 * map keyed by the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragment;
import com.dratelin.home.admin.schoolactiveusers.AdminHomeSchoolActiveUsersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment.AdminHomeSchoolActiveUsersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment {

    /**
     * With only a private constructor in an abstract class, this type is never instantiated; only
     * its annotations matter.
     */
    private FragmentBuilderModule_BindAdminHomeSchoolActiveUsersFragment() {}

    /**
     * This key is the fragment's exact class, and it must not clash with the separate all-schools
     * active-users fragment's key or any other entry.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeSchoolActiveUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeSchoolActiveUsersFragmentSubcomponent.Factory builder);

    /**
     * AdminHomeSchoolActiveUsersFragmentModule bindings are scoped to this subcomponent, which is
     * created fresh for each injection.
     */
    @Subcomponent(modules = AdminHomeSchoolActiveUsersFragmentModule.class)
    public interface AdminHomeSchoolActiveUsersFragmentSubcomponent extends AndroidInjector<AdminHomeSchoolActiveUsersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeSchoolActiveUsersFragment> {
        }
    }
}
