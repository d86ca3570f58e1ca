/*
 * Produces a SupportDetailsViewModel by passing the Fragment and a SupportDetailsViewModelFactory
 * to the static provideViewModel on SupportDetailsFragmentModule. get resolves the Fragment first,
 * then the factory. It hands both to the static method of the same name, which rejects a null
 * result.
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
public final class SupportDetailsFragmentModule_ProvideViewModelFactory implements Factory<SupportDetailsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportDetailsViewModelFactory> factoryProvider;

  public SupportDetailsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SupportDetailsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SupportDetailsViewModel get() {
    // Nothing is cached here: each call resolves both providers again and asks the module for a
    // ViewModel.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SupportDetailsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<SupportDetailsViewModelFactory> factoryProvider) {
    return new SupportDetailsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SupportDetailsViewModel provideViewModel(Fragment fragment,
      SupportDetailsViewModelFactory factory) {
    // A null from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(SupportDetailsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
