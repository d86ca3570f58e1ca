/*
 * Passes a String from dummyProvider to setDummy on a BaseBottomSheetDialogFragment. The static
 * injectSetDummy is also called by BaseBottomSheetValidationDialogFragment_MembersInjector for the
 * inherited setter.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector
        implements MembersInjector<BaseBottomSheetDialogFragment> {
    public BaseBottomSheetDialogFragment_MembersInjector(Provider<String> dummyProvider) {
        this.dummyProvider = dummyProvider;
    }

    public static void injectSetDummy(BaseBottomSheetDialogFragment instance, String dummy) {
        instance.setDummy(dummy);
    }

    private final Provider<String> dummyProvider;

    public static MembersInjector<BaseBottomSheetDialogFragment> create(Provider<String> dummyProvider) {
        return new BaseBottomSheetDialogFragment_MembersInjector(dummyProvider);
    }

    @Override
    public void injectMembers(BaseBottomSheetDialogFragment instance) {
        // The provider is asked again on every injectMembers call, so injecting the same fragment
        // twice may hand over a different String.
        injectSetDummy(instance, dummyProvider.get());
    }
}
