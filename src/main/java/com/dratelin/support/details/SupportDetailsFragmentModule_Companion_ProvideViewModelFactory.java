/*
 * Produces the SupportDetailsViewModel for Dagger by passing the Fragment and a
 * SupportDetailsViewModelFactory to the module's companion instance. It depends on whatever
 * supplies the factory. get asks factoryProvider for the factory and hands both objects to
 * provideViewModel, which applies the non-null check.
 */
package com.dratelin.support.details;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportDetailsFragmentModule_Companion_ProvideViewModelFactory implements Factory<SupportDetailsViewModel> {
  private final SupportDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportDetailsViewModelFactory> factoryProvider;

  public SupportDetailsFragmentModule_Companion_ProvideViewModelFactory(
      SupportDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SupportDetailsViewModel get() {
    // The Fragment is fetched before the factory. Both are requested again on every call, so no
    // ViewModel or factory is cached here.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SupportDetailsFragmentModule_Companion_ProvideViewModelFactory create(
      SupportDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<SupportDetailsViewModelFactory> factoryProvider) {
    return new SupportDetailsFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static SupportDetailsViewModel provideViewModel(SupportDetailsFragmentModule.Companion instance,
      Fragment fragment, SupportDetailsViewModelFactory factory) {
    // A null from the companion's provideViewModel aborts with a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
