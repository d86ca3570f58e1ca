/*
 * Supplies a VcrTeacherViewModel by passing a Fragment and a VcrViewModelFactory, each pulled from
 * its own provider, to provideViewModel on the held VcrTeacherModule.Companion. get runs that path
 * on every call. The static provideViewModel can be called directly when both arguments are
 * already at hand.
 */
package com.calrolix.vcr.teacher;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrTeacherModule_Companion_ProvideViewModelFactory implements Factory<VcrTeacherViewModel> {
  private final VcrTeacherModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VcrTeacherModule_Companion_ProvideViewModelFactory(VcrTeacherModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VcrTeacherViewModel get() {
    // The fragment provider is read before the factory provider, since Java evaluates arguments
    // left to right.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VcrTeacherModule_Companion_ProvideViewModelFactory create(
      VcrTeacherModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new VcrTeacherModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static VcrTeacherViewModel provideViewModel(VcrTeacherModule.Companion instance,
      Fragment fragment, VcrViewModelFactory factory) {
    // A null view model from the module ends in NullPointerException instead of being passed on to
    // the caller.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
