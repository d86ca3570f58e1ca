/*
 * Supplies an AddDiscussionViewModel to Dagger by calling provideViewModel on the
 * AddDiscussionFragmentModule Companion. It passes the current Fragment and an
 * AddDiscussionViewModelFactory, both taken from providers at call time.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddDiscussionViewModel> {
  /**
   * The Companion is held as an instance because its provideViewModel is not static.
   */
  private final AddDiscussionFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddDiscussionViewModelFactory> factoryProvider;

  public AddDiscussionFragmentModule_Companion_ProvideViewModelFactory(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddDiscussionViewModel get() {
    // Each get() fetches a Fragment and a factory anew and repeats the module call. Whether
    // instances are shared depends on how those providers and the module behave.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddDiscussionFragmentModule_Companion_ProvideViewModelFactory create(
      AddDiscussionFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    return new AddDiscussionFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddDiscussionViewModel provideViewModel(AddDiscussionFragmentModule.Companion instance,
      Fragment fragment, AddDiscussionViewModelFactory factory) {
    // A null result from the Companion throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
