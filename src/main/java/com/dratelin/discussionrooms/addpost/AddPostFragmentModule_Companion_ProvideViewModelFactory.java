/*
 * Supplies an AddPostViewModel to Dagger by calling provideViewModel on the module's Companion
 * object. It passes in the current Fragment and an AddPostViewModelFactory, both taken from
 * providers at call time.
 */
package com.dratelin.discussionrooms.addpost;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPostFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddPostViewModel> {
  /**
   * The Companion instance is kept because its provideViewModel is an instance method, unlike the
   * static module call used by AddPostFragmentModule_ProvideViewModelFactory.
   */
  private final AddPostFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddPostViewModelFactory> factoryProvider;

  public AddPostFragmentModule_Companion_ProvideViewModelFactory(
      AddPostFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddPostViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddPostViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static AddPostFragmentModule_Companion_ProvideViewModelFactory create(
      AddPostFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddPostViewModelFactory> factoryProvider) {
    return new AddPostFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static AddPostViewModel provideViewModel(AddPostFragmentModule.Companion instance,
      Fragment fragment, AddPostViewModelFactory factory) {
    // A null result from the module is rejected here. checkNotNull throws a NullPointerException
    // with this message, so null never reaches whoever asked for the view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
