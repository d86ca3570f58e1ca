/*
 * Does the same job as the Companion-based factory, but calls the static
 * TeacherHomeFragmentModule.provideViewModel directly, so no module instance is held. Each get()
 * resolves the fragment and factory providers once and passes both through the null check below.
 */
package com.dratelin.home.teacher;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherHomeFragmentModule_ProvideViewModelFactory implements Factory<TeacherHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TeacherHomeViewModelFactory> factoryProvider;

  public TeacherHomeFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<TeacherHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TeacherHomeViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static TeacherHomeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<TeacherHomeViewModelFactory> factoryProvider) {
    return new TeacherHomeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static TeacherHomeViewModel provideViewModel(Fragment fragment,
      TeacherHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(TeacherHomeFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
