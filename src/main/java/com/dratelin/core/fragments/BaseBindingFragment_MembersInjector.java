/*
 * Fills the injectable members of a BaseBindingFragment after the fragment exists. injectMembers
 * pulls one value from each of three providers and hands them over parent-type first: the Android
 * injector, then setDummy, then setDummy4. The static injectSetDummy4 is public, so injectors for
 * subtypes such as BaseValidationFragment can call it directly.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseBindingFragment_MembersInjector
        implements MembersInjector<BaseBindingFragment> {
    private final Provider<String> dummy4Provider;

    public BaseBindingFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<String> dummyProvider,
            Provider<String> dummy4Provider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.dummyProvider = dummyProvider;
        this.dummy4Provider = dummy4Provider;
    }

    public static void injectSetDummy4(BaseBindingFragment instance, String dummy4) {
        instance.setDummy4(dummy4);
    }

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<String> dummyProvider;

    public static MembersInjector<BaseBindingFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<String> dummyProvider,
            Provider<String> dummy4Provider) {
        return new BaseBindingFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummy4Provider);
    }

    @Override
    public void injectMembers(BaseBindingFragment instance) {
        // These calls reuse the static helpers of the DaggerFragment and BaseFragment injectors,
        // so inherited members are set the same way as on those types before this type's own
        // setter runs.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        com.dratelin.core.fragments.BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
        injectSetDummy4(instance, dummy4Provider.get());
    }
}
