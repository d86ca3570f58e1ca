/*
 * Builds an AddBehaviourViewModel through the static AddBehaviourFragmentModule.provideViewModel,
 * so no module instance is stored or passed. get() fetches the Fragment and the
 * BehavioursViewModelFactory from their providers on every call and returns whatever that method
 * builds.
 */
package com.calrolix.behaviours.add;

import androidx.fragment.app.Fragment;

import com.calrolix.behaviours.BehavioursViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBehaviourFragmentModule_ProvideViewModelFactory implements Factory<AddBehaviourViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<BehavioursViewModelFactory> factoryProvider;

  public AddBehaviourFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<BehavioursViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddBehaviourViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Stores the two providers and nothing else; neither is asked for a value until get() runs.
   */
  public static AddBehaviourFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<BehavioursViewModelFactory> factoryProvider) {
    return new AddBehaviourFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddBehaviourViewModel provideViewModel(Fragment fragment,
      BehavioursViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // rather than being returned.
    return Preconditions.checkNotNull(AddBehaviourFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
