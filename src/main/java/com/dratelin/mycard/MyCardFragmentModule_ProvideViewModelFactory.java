/*
 * Supplies a MyCardViewModel through the static MyCardFragmentModule.provideViewModel, keeping
 * only the fragment and factory providers and no module instance. Both providers are asked on
 * every get().
 */
package com.dratelin.mycard;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCardFragmentModule_ProvideViewModelFactory implements Factory<MyCardViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MyCardViewModelFactory> factoryProvider;

  public MyCardFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<MyCardViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyCardViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static MyCardFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<MyCardViewModelFactory> factoryProvider) {
    return new MyCardFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Shared by get() and direct callers. A null result from the module method throws with the
   * message below.
   */
  public static MyCardViewModel provideViewModel(Fragment fragment, MyCardViewModelFactory factory) {
    return Preconditions.checkNotNull(MyCardFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
