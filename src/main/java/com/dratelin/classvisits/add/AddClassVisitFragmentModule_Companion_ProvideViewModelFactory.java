/*
 * Supplies an AddClassVisitViewModel to Dagger. On each get call it takes a Fragment and an
 * AddClassVisitViewModelFactory from their providers and passes both to the companion module's
 * provideViewModel. The static provideViewModel turns a null result into an exception, so get
 * never returns null.
 */
package com.dratelin.classvisits.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddClassVisitFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddClassVisitViewModel> {
  // Companion instance that actually builds the view model; it is kept so that every get call can
  // delegate to it.
  private final AddClassVisitFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddClassVisitViewModelFactory> factoryProvider;

  public AddClassVisitFragmentModule_Companion_ProvideViewModelFactory(
      AddClassVisitFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddClassVisitViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddClassVisitViewModel get() {
    // Both providers are queried again on every call, so whether the same fragment or factory
    // comes back depends on how those providers are scoped.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddClassVisitFragmentModule_Companion_ProvideViewModelFactory create(
      AddClassVisitFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddClassVisitViewModelFactory> factoryProvider) {
    return new AddClassVisitFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddClassVisitViewModel provideViewModel(AddClassVisitFragmentModule.Companion instance,
      Fragment fragment, AddClassVisitViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
