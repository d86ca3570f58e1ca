/*
 * Builds a VcrTeacherViewModel through the static VcrTeacherModule.provideViewModel, passing a
 * Fragment and a VcrViewModelFactory fetched from their providers on every get call. Unlike the
 * Companion variant, no module instance is needed.
 */
package com.calrolix.vcr.teacher;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrTeacherModule_ProvideViewModelFactory implements Factory<VcrTeacherViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VcrTeacherModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VcrTeacherViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static VcrTeacherModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    return new VcrTeacherModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static VcrTeacherViewModel provideViewModel(Fragment fragment, VcrViewModelFactory factory) {
    // Throws NullPointerException with the given message if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(VcrTeacherModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
