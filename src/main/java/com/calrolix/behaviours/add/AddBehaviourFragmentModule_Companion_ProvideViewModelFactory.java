/*
 * Builds an AddBehaviourViewModel for Dagger. It passes the Fragment and the
 * BehavioursViewModelFactory from two providers to the provideViewModel method of an
 * AddBehaviourFragmentModule.Companion instance. Each get() call fetches both dependencies again
 * and repeats the call, and this class keeps no result between calls.
 */
package com.calrolix.behaviours.add;

import androidx.fragment.app.Fragment;

import com.calrolix.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBehaviourFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddBehaviourViewModel> {
  /**
   * The companion instance whose provideViewModel builds the view model; get() hands it to the
   * static helper on every call.
   */
  private final AddBehaviourFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public AddBehaviourFragmentModule_Companion_ProvideViewModelFactory(
      AddBehaviourFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddBehaviourViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Only wraps the three arguments; no provider is asked for a value until get() runs.
   */
  public static AddBehaviourFragmentModule_Companion_ProvideViewModelFactory create(
      AddBehaviourFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    return new AddBehaviourFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddBehaviourViewModel provideViewModel(AddBehaviourFragmentModule.Companion instance,
      Fragment fragment, BehavioursViewModelFactory factory) {
    // If the companion returns null, this throws a NullPointerException with this message, so
    // injection fails at once instead of storing null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
