/*
 * Supplies a BehavioursTeacherViewModel by passing the Fragment and BehavioursViewModelFactory
 * from their providers to the static BehavioursTeacherFragmentModule.provideViewModel.
 */
package com.calrolix.behaviours.teacher;

import androidx.fragment.app.Fragment;

import com.calrolix.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursTeacherFragmentModule_ProvideViewModelFactory implements Factory<BehavioursTeacherViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public BehavioursTeacherFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BehavioursTeacherViewModel get() {
    // Both providers are queried on every get, the fragment first, so the result depends on
    // whatever they return at that moment.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static BehavioursTeacherFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    return new BehavioursTeacherFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static BehavioursTeacherViewModel provideViewModel(Fragment fragment,
      BehavioursViewModelFactory factory) {
    // Uses a static call on the module class, with no Companion instance; a null view model throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(BehavioursTeacherFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
