/*
 * Registers an injector for AdminHomeAllSchoolActiveUsersFragment: a subcomponent using
 * AdminHomeAllSchoolActiveUsersFragmentModule, whose factory is placed in the dagger.android
 * injector map under the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragment;
import com.dratelin.home.admin.allschoolsactiveusers.AdminHomeAllSchoolActiveUsersFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment.AdminHomeAllSchoolActiveUsersFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment {

    /**
     * This class is abstract with only a private constructor, so it is never instantiated and is
     * read only for its annotations.
     */
    private FragmentBuilderModule_BindAdminHomeAllSchoolActiveUsersFragment() {}

    /**
     * The fragment's exact class is the key, so subclasses do not resolve through this entry and a
     * duplicate key fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeAllSchoolActiveUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeAllSchoolActiveUsersFragmentSubcomponent.Factory builder);

    /**
     * AdminHomeAllSchoolActiveUsersFragmentModule bindings are visible only within this
     * subcomponent, which is created anew for each injection.
     */
    @Subcomponent(modules = AdminHomeAllSchoolActiveUsersFragmentModule.class)
    public interface AdminHomeAllSchoolActiveUsersFragmentSubcomponent extends AndroidInjector<AdminHomeAllSchoolActiveUsersFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeAllSchoolActiveUsersFragment> {
        }
    }
}
