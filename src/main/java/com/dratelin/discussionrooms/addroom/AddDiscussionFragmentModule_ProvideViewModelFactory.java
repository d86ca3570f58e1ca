/*
 * Supplies an AddDiscussionViewModel to Dagger through the static
 * AddDiscussionFragmentModule.provideViewModel. It passes the Fragment and
 * AddDiscussionViewModelFactory taken from providers.
 */
package com.dratelin.discussionrooms.addroom;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDiscussionFragmentModule_ProvideViewModelFactory implements Factory<AddDiscussionViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddDiscussionViewModelFactory> factoryProvider;

  public AddDiscussionFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AddDiscussionViewModel get() {
    // The fragment is fetched before the factory, matching the parameter order of
    // provideViewModel, and both are fetched again on every get().
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static AddDiscussionFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AddDiscussionViewModelFactory> factoryProvider) {
    return new AddDiscussionFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static AddDiscussionViewModel provideViewModel(Fragment fragment,
      AddDiscussionViewModelFactory factory) {
    // Because the module call is static, no module object is stored, unlike in the Companion
    // version. A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(AddDiscussionFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
