/*
 * Registers an injector for AdminHomeFragment: a subcomponent using AdminHomeFragmentModule, whose
 * factory is put into the dagger.android injector map under the fragment's class.
 */
package com.dratelin.di;

import com.dratelin.home.admin.AdminHomeFragment;
import com.dratelin.home.admin.AdminHomeFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAdminHomeFragment.AdminHomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAdminHomeFragment {

    private FragmentBuilderModule_BindAdminHomeFragment() {}

    /**
     * The class key must be unique, so binding AdminHomeFragment again elsewhere would fail as a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(AdminHomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdminHomeFragmentSubcomponent.Factory builder);

    /**
     * AdminHomeFragmentModule bindings stay local to this subcomponent, which is created for each
     * injection.
     */
    @Subcomponent(modules = AdminHomeFragmentModule.class)
    public interface AdminHomeFragmentSubcomponent extends AndroidInjector<AdminHomeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AdminHomeFragment> {
        }
    }
}
