/*
 * Injects a BaseFragment: injectMembers sets the Android injector declared on DaggerFragment, then
 * calls setDummy with a String from dummyProvider. Both providers are read on each call, and
 * create is a static shortcut for the constructor. Injectors for subtypes, such as those for
 * BaseBindingFragment and CoursesFragment, call injectSetDummy directly, so the base member is set
 * the same way everywhere.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    public BaseFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<String> dummyProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.dummyProvider = dummyProvider;
    }

    /**
     * Static, so other injectors can reach it without an instance of this class.
     */
    public static void injectSetDummy(BaseFragment instance, String dummy) {
        instance.setDummy(dummy);
    }

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<String> dummyProvider;

    public static MembersInjector<BaseFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<String> dummyProvider) {
        return new BaseFragment_MembersInjector(androidInjectorProvider, dummyProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectSetDummy(instance, dummyProvider.get());
    }
}
