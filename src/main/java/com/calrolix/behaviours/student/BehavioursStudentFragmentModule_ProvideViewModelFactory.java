/*
 * Supplies a BehavioursStudentViewModel by passing the Fragment and BehavioursViewModelFactory
 * from their providers to the static BehavioursStudentFragmentModule.provideViewModel.
 */
package com.calrolix.behaviours.student;

import androidx.fragment.app.Fragment;

import com.calrolix.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursStudentFragmentModule_ProvideViewModelFactory implements Factory<BehavioursStudentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public BehavioursStudentFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BehavioursStudentViewModel get() {
    // Both providers are queried on every get, the fragment first, so the result depends on
    // whatever they return at that moment.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static BehavioursStudentFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    return new BehavioursStudentFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static BehavioursStudentViewModel provideViewModel(Fragment fragment,
      BehavioursViewModelFactory factory) {
    // Uses a static call on the module class, with no Companion instance; a null view model throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(BehavioursStudentFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
