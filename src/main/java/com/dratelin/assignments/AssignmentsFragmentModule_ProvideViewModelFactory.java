/*
 * Supplies an AssignmentsViewModel by passing a Fragment and an AssignmentsModelFactory, taken
 * from its two providers, to the static AssignmentsFragmentModule.provideViewModel. Unlike the
 * Companion-based factory, it holds no module instance, only the two providers.
 */
package com.dratelin.assignments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssignmentsFragmentModule_ProvideViewModelFactory implements Factory<AssignmentsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AssignmentsModelFactory> factoryProvider;

  public AssignmentsFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AssignmentsModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AssignmentsViewModel get() {
    // Both providers are queried on every call, and no result is kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AssignmentsFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AssignmentsModelFactory> factoryProvider) {
    return new AssignmentsFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AssignmentsViewModel provideViewModel(Fragment fragment,
      AssignmentsModelFactory factory) {
    // A null return from the module becomes a NullPointerException carrying this message rather
    // than a null view model.
    return Preconditions.checkNotNull(AssignmentsFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
