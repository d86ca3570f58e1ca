/*
 * Builds an AssessmentsViewModel on demand by passing a Fragment and an AssessmentsModelFactory
 * from their providers to the static AssessmentsFragmentModule.provideViewModel. No module
 * instance is held, and each get() fetches both dependencies again.
 */
package com.dratelin.asessments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssessmentsFragmentModule_ProvideViewModelFactory implements Factory<AssessmentsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssessmentsModelFactory> factoryProvider;

  public AssessmentsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AssessmentsModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssessmentsViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AssessmentsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AssessmentsModelFactory> factoryProvider) {
    return new AssessmentsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AssessmentsViewModel provideViewModel(Fragment fragment,
      AssessmentsModelFactory factory) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so consumers never receive a null view model.
    return Preconditions.checkNotNull(AssessmentsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
