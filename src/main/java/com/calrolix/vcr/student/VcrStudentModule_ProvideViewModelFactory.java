/*
 * Supplies a VcrStudentViewModel through the static provideViewModel on VcrStudentModule, passing
 * a fragment and a VcrViewModelFactory. No module instance is held, and both inputs are taken from
 * their providers on every get(). A null view model fails at once.
 */
package com.calrolix.vcr.student;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrStudentModule_ProvideViewModelFactory implements Factory<VcrStudentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VcrStudentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VcrStudentViewModel get() {
    // The fragment and factory are resolved per call, so a later get() can see different
    // instances.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static VcrStudentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    return new VcrStudentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static VcrStudentViewModel provideViewModel(Fragment fragment,
      VcrViewModelFactory factory) {
    // A null return from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(VcrStudentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
