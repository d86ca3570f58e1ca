/*
 * Supplies the AddEventViewModel by handing the current Fragment and an AddEventViewModelFactory
 * to the module companion's provideViewModel, and rejects a null result.
 */
package com.dratelin.calendar.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEventModule_Companion_ProvideViewModelFactory implements Factory<AddEventViewModel> {
  private final AddEventModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddEventViewModelFactory> factoryProvider;

  public AddEventModule_Companion_ProvideViewModelFactory(AddEventModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddEventViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are queried on every call, fragment first, then factory; any reuse of the view
   * model across calls is up to the companion method.
   */
  @Override
  public AddEventViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddEventModule_Companion_ProvideViewModelFactory create(AddEventModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<AddEventViewModelFactory> factoryProvider) {
    return new AddEventModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * checkNotNull turns a null view model from the companion into a NullPointerException here
   * rather than letting it reach the injected field.
   */
  public static AddEventViewModel provideViewModel(AddEventModule.Companion module,
      Fragment fragment, AddEventViewModelFactory factory) {
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
