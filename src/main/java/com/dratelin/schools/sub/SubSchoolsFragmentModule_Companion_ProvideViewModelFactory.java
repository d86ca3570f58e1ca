/*
 * Dagger factory for SubSchoolsViewModel built through the Companion module instance. Each get()
 * pulls the Fragment, then a SubSchoolsViewModelFactory, from their providers and passes both to
 * provideViewModel. Nothing is cached, so every get() calls the module again, and a null view
 * model throws NullPointerException.
 */
package com.dratelin.schools.sub;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubSchoolsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SubSchoolsViewModel> {
  private final SubSchoolsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  // Supplies the SubSchoolsViewModelFactory handed to provideViewModel together with the fragment.
  private final Provider<SubSchoolsViewModelFactory> factoryProvider;

  public SubSchoolsFragmentModule_Companion_ProvideViewModelFactory(
      SubSchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SubSchoolsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubSchoolsViewModel get() {
    // Each provider is asked once per call. Whether repeated calls share instances depends on how
    // those providers are bound, not on this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SubSchoolsFragmentModule_Companion_ProvideViewModelFactory create(
      SubSchoolsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SubSchoolsViewModelFactory> factoryProvider) {
    return new SubSchoolsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SubSchoolsViewModel provideViewModel(SubSchoolsFragmentModule.Companion instance,
      Fragment fragment, SubSchoolsViewModelFactory factory) {
    // This static form serves callers that already hold the module instance, fragment and factory,
    // without any providers.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
