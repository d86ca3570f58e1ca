/*
 * Supplies a VcrStudentViewModel by passing the fragment and a VcrViewModelFactory, both taken
 * from providers, to the companion object's provideViewModel. Every get() resolves both providers
 * afresh and calls the companion again, so any reuse of view models is up to that method and the
 * providers' scopes. A null result is turned into an immediate failure.
 */
package com.calrolix.vcr.student;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrStudentModule_Companion_ProvideViewModelFactory implements Factory<VcrStudentViewModel> {
  /**
   * The companion instance whose provideViewModel method is called.
   */
  private final VcrStudentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VcrStudentModule_Companion_ProvideViewModelFactory(VcrStudentModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VcrStudentViewModel get() {
    // The fragment and factory are fetched at this call, not when the factory object is created.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VcrStudentModule_Companion_ProvideViewModelFactory create(
      VcrStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new VcrStudentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static VcrStudentViewModel provideViewModel(VcrStudentModule.Companion instance,
      Fragment fragment, VcrViewModelFactory factory) {
    // A null view model from the companion throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
