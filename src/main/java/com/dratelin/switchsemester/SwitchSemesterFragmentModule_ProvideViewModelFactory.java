/*
 * Does the same job as the Companion-based factory, but calls the static
 * SwitchSemesterFragmentModule.provideViewModel directly and so holds no module instance. get
 * fetches the fragment and the view model factory, passes them through, and rejects a null result.
 */
package com.dratelin.switchsemester;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchSemesterFragmentModule_ProvideViewModelFactory implements Factory<SwitchSemesterViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SwitchSemesterViewModelFactory> factoryProvider;

  public SwitchSemesterFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SwitchSemesterViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SwitchSemesterFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SwitchSemesterViewModelFactory> factoryProvider) {
    // create only wraps the two providers; nothing is fetched until get.
    return new SwitchSemesterFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SwitchSemesterViewModel provideViewModel(Fragment fragment,
      SwitchSemesterViewModelFactory factory) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(SwitchSemesterFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
