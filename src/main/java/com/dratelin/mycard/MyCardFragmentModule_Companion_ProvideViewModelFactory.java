/*
 * Supplies a MyCardViewModel to Dagger by calling provideViewModel on a
 * MyCardFragmentModule.Companion instance with a Fragment and a MyCardViewModelFactory. Both come
 * from their providers on every get(). Nothing is cached, so each request runs the companion
 * method again.
 */
package com.dratelin.mycard;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCardFragmentModule_Companion_ProvideViewModelFactory implements Factory<MyCardViewModel> {
  private final MyCardFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<MyCardViewModelFactory> factoryProvider;

  public MyCardFragmentModule_Companion_ProvideViewModelFactory(
      MyCardFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MyCardViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MyCardViewModel get() {
    // Left-to-right evaluation asks the fragment provider before the factory provider.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MyCardFragmentModule_Companion_ProvideViewModelFactory create(
      MyCardFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<MyCardViewModelFactory> factoryProvider) {
    return new MyCardFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  /**
   * Callable directly with ready values as well as from get(). A null from the companion method
   * throws here rather than being returned.
   */
  public static MyCardViewModel provideViewModel(MyCardFragmentModule.Companion instance,
      Fragment fragment, MyCardViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
