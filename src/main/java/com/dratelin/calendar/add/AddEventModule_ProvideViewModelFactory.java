/*
 * Supplies the AddEventViewModel through the static AddEventModule.provideViewModel, taking the
 * current Fragment and an AddEventViewModelFactory from providers, with no module instance
 * involved.
 */
package com.dratelin.calendar.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEventModule_ProvideViewModelFactory implements Factory<AddEventViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddEventViewModelFactory> factoryProvider;

  public AddEventModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddEventViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddEventViewModel get() {
    // Each get() queries both providers again and calls the module method once more.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddEventModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<AddEventViewModelFactory> factoryProvider) {
    return new AddEventModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * checkNotNull makes a null view model from the module fail here with a NullPointerException.
   */
  public static AddEventViewModel provideViewModel(Fragment fragment, AddEventViewModelFactory factory) {
    return Preconditions.checkNotNull(AddEventModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
