/*
 * Supplies a TeacherHomeViewModel to Dagger by calling provideViewModel on the held
 * TeacherHomeFragmentModule.Companion instance. Each get() takes a Fragment and a
 * TeacherHomeViewModelFactory from the two providers. It then passes them through the static
 * provideViewModel, so every result goes through the same non-null check.
 */
package com.dratelin.home.teacher;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeacherHomeFragmentModule_Companion_ProvideViewModelFactory implements Factory<TeacherHomeViewModel> {
  private final TeacherHomeFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<TeacherHomeViewModelFactory> factoryProvider;

  public TeacherHomeFragmentModule_Companion_ProvideViewModelFactory(
      TeacherHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<TeacherHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TeacherHomeViewModel get() {
    // Nothing is cached here: every call resolves both providers and invokes the module again,
    // fragment first and factory second, matching the parameter order.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TeacherHomeFragmentModule_Companion_ProvideViewModelFactory create(
      TeacherHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<TeacherHomeViewModelFactory> factoryProvider) {
    return new TeacherHomeFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Static so a component can call it without building this wrapper. A null from the module
   * becomes a NullPointerException carrying the message below.
   */
  public static TeacherHomeViewModel provideViewModel(TeacherHomeFragmentModule.Companion instance,
      Fragment fragment, TeacherHomeViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
