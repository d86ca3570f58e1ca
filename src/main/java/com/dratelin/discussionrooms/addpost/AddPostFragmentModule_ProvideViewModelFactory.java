/*
 * Supplies an AddPostViewModel to Dagger through the static
 * AddPostFragmentModule.provideViewModel. It feeds that method the current Fragment and an
 * AddPostViewModelFactory taken from providers.
 */
package com.dratelin.discussionrooms.addpost;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPostFragmentModule_ProvideViewModelFactory implements Factory<AddPostViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddPostViewModelFactory> factoryProvider;

  public AddPostFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddPostViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddPostViewModel get() {
    // The fragment is fetched before the factory, matching the parameter order, and the module
    // call is repeated on each get().
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddPostFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AddPostViewModelFactory> factoryProvider) {
    return new AddPostFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddPostViewModel provideViewModel(Fragment fragment,
      AddPostViewModelFactory factory) {
    // No module instance is needed because the module method is reached statically; a null return
    // fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(AddPostFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
