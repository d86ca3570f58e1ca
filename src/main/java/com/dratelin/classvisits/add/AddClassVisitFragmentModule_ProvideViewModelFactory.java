/*
 * Supplies an AddClassVisitViewModel to Dagger through the static
 * AddClassVisitFragmentModule.provideViewModel, with no module instance involved. Each get call
 * pulls a Fragment and a factory from the providers. Preconditions.checkNotNull turns a null
 * result into an exception.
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
public final class AddClassVisitFragmentModule_ProvideViewModelFactory implements Factory<AddClassVisitViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddClassVisitViewModelFactory> factoryProvider;

  public AddClassVisitFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider, Provider<AddClassVisitViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddClassVisitViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddClassVisitFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AddClassVisitViewModelFactory> factoryProvider) {
    return new AddClassVisitFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddClassVisitViewModel provideViewModel(Fragment fragment,
      AddClassVisitViewModelFactory factory) {
    // If the module returns null, checkNotNull throws NullPointerException with this message,
    // because the binding is declared non-nullable.
    return Preconditions.checkNotNull(AddClassVisitFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
