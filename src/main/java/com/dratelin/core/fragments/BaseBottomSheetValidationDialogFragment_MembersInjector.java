/*
 * Injects a BaseBottomSheetValidationDialogFragment by first running the parent type's setDummy
 * through BaseBottomSheetDialogFragment_MembersInjector and then its own setDummy6. Each setter is
 * fed from its own String provider. The constructor and create take the providers in that same
 * order, dummy first and dummy6 second.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBottomSheetValidationDialogFragment_MembersInjector
        implements MembersInjector<BaseBottomSheetValidationDialogFragment> {
    private final Provider<String> dummy6Provider;

    public BaseBottomSheetValidationDialogFragment_MembersInjector(Provider<String> dummyProvider,
            Provider<String> dummy6Provider) {
        this.dummyProvider = dummyProvider;
        this.dummy6Provider = dummy6Provider;
    }

    public static void injectSetDummy6(BaseBottomSheetValidationDialogFragment instance,
            String dummy6) {
        instance.setDummy6(dummy6);
    }

    private final Provider<String> dummyProvider;

    public static MembersInjector<BaseBottomSheetValidationDialogFragment> create(
            Provider<String> dummyProvider, Provider<String> dummy6Provider) {
        return new BaseBottomSheetValidationDialogFragment_MembersInjector(dummyProvider, dummy6Provider);
    }

    @Override
    public void injectMembers(BaseBottomSheetValidationDialogFragment instance) {
        // Calling the parent's static helper keeps the inherited member injected, because this
        // class keeps no separate injection logic for it.
        com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
        injectSetDummy6(instance, dummy6Provider.get());
    }
}
