/*
 * Registers PersonalFragment for member injection: its class keys a factory that creates a
 * subcomponent holding PersonalFragmentModule bindings.
 */
package com.dratelin.di;

import com.dratelin.profile.personal.PersonalFragment;
import com.dratelin.profile.personal.PersonalFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindPersonalFragment.PersonalFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindPersonalFragment {

    private FragmentBuilderModule_BindPersonalFragment() {}

    /**
     * Only the exact class PersonalFragment matches this key when an instance is dispatched for
     * injection.
     */
    @Binds
    @IntoMap
    @ClassKey(PersonalFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PersonalFragmentModule.class)
    public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {

        /**
         * create takes the fragment and binds it so its modules can depend on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PersonalFragment> {
        }
    }
}
