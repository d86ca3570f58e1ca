/*
 * Supplies an AddAssignmentViewModel by calling provideViewModel on an
 * AddAssignmentModule.Companion instance, with a Fragment and an AddAssignmentViewModelFactory
 * taken from the two providers. Nothing is cached here, so each get() runs the module method
 * again.
 */
package com.dratelin.assignments.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAssignmentModule_Companion_ProvideViewModelFactory implements Factory<AddAssignmentViewModel> {
  private final AddAssignmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAssignmentViewModelFactory> factoryProvider;

  public AddAssignmentModule_Companion_ProvideViewModelFactory(AddAssignmentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddAssignmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddAssignmentViewModel get() {
    // Both providers are read here rather than in the constructor, so the fragment and factory are
    // whatever the providers return at the moment get() is called.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddAssignmentModule_Companion_ProvideViewModelFactory create(
      AddAssignmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddAssignmentViewModelFactory> factoryProvider) {
    return new AddAssignmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddAssignmentViewModel provideViewModel(AddAssignmentModule.Companion instance,
      Fragment fragment, AddAssignmentViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException with this message, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
