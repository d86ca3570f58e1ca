/*
 * Supplies an AddAssignmentViewModel through the static AddAssignmentModule.provideViewModel.
 * Unlike the Companion variant it holds no module instance, only the fragment and factory
 * providers, which it reads on each get().
 */
package com.dratelin.assignments.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAssignmentModule_ProvideViewModelFactory implements Factory<AddAssignmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAssignmentViewModelFactory> factoryProvider;

  public AddAssignmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddAssignmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddAssignmentViewModel get() {
    // Each call goes through the module again; no view model is stored between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddAssignmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AddAssignmentViewModelFactory> factoryProvider) {
    return new AddAssignmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddAssignmentViewModel provideViewModel(Fragment fragment,
      AddAssignmentViewModelFactory factory) {
    // A null view model is rejected with a NullPointerException carrying this message instead of
    // being passed on to whoever asked for it.
    return Preconditions.checkNotNull(AddAssignmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
