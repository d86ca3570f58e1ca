/*
 * Dagger factory for SubSchoolsViewModel that calls the static
 * SubSchoolsFragmentModule.provideViewModel, so no module instance is stored. Each get() resolves
 * the Fragment first, then the SubSchoolsViewModelFactory, and passes both on. A null result
 * throws NullPointerException.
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
public final class SubSchoolsFragmentModule_ProvideViewModelFactory implements Factory<SubSchoolsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SubSchoolsViewModelFactory> factoryProvider;

  public SubSchoolsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SubSchoolsViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubSchoolsViewModel get() {
    // Both dependencies are resolved on every call, so no view model is kept between calls by this
    // factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static SubSchoolsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SubSchoolsViewModelFactory> factoryProvider) {
    return new SubSchoolsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static SubSchoolsViewModel provideViewModel(Fragment fragment,
      SubSchoolsViewModelFactory factory) {
    // A null view model from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(SubSchoolsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
