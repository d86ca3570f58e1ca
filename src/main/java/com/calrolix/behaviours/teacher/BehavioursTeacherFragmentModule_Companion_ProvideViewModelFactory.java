/*
 * Supplies a BehavioursTeacherViewModel. It pulls the current Fragment and a
 * BehavioursViewModelFactory from their providers and passes both to the Companion object's
 * provideViewModel. get resolves both dependencies only when called, then delegates to the static
 * provideViewModel. That static method can also be called alone to run the module method with the
 * same non-null check.
 */
package com.calrolix.behaviours.teacher;

import androidx.fragment.app.Fragment;

import com.calrolix.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BehavioursTeacherFragmentModule_Companion_ProvideViewModelFactory implements Factory<BehavioursTeacherViewModel> {
  private final BehavioursTeacherFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public BehavioursTeacherFragmentModule_Companion_ProvideViewModelFactory(
      BehavioursTeacherFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BehavioursTeacherViewModel get() {
    // Java evaluates arguments left to right, so fragmentProvider.get() runs before
    // factoryProvider.get() on each call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BehavioursTeacherFragmentModule_Companion_ProvideViewModelFactory create(
      BehavioursTeacherFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    return new BehavioursTeacherFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static BehavioursTeacherViewModel provideViewModel(
      BehavioursTeacherFragmentModule.Companion instance, Fragment fragment,
      BehavioursViewModelFactory factory) {
    // If the Companion returns null for the given fragment and factory, this throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
