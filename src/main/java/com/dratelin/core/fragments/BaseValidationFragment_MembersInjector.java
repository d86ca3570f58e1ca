/*
 * Injects a BaseValidationFragment from four providers, following its type chain: the Android
 * injector from DaggerFragment, setDummy from BaseFragment, setDummy4 from BaseBindingFragment,
 * and finally its own setDummy5. Only injectSetDummy5 is defined here. The inherited steps call
 * the static helpers of the parent injectors, so a change to how a parent setter is injected also
 * reaches this class.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseValidationFragment_MembersInjector
        implements MembersInjector<BaseValidationFragment> {
    private final Provider<String> dummy5Provider;

    /**
     * Parameter order matters: dummyProvider, dummy4Provider and dummy5Provider are all
     * Provider<String>, so swapping two of them still compiles but sends each String to the wrong
     * setter.
     */
    public BaseValidationFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<String> dummyProvider,
            Provider<String> dummy4Provider, Provider<String> dummy5Provider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.dummyProvider = dummyProvider;
        this.dummy4Provider = dummy4Provider;
        this.dummy5Provider = dummy5Provider;
    }

    public static void injectSetDummy5(BaseValidationFragment instance, String dummy5) {
        instance.setDummy5(dummy5);
    }

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<String> dummyProvider;

    private final Provider<String> dummy4Provider;

    public static MembersInjector<BaseValidationFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<String> dummyProvider,
            Provider<String> dummy4Provider, Provider<String> dummy5Provider) {
        return new BaseValidationFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider, dummy5Provider);
    }

    @Override
    public void injectMembers(BaseValidationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        com.dratelin.core.fragments.BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
        com.dratelin.core.fragments.BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummy4Provider.get());
        injectSetDummy5(instance, dummy5Provider.get());
    }
}
