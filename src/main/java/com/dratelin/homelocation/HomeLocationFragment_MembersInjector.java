/*
 * Fills a HomeLocationFragment's injectable members: the Android injector, one String handed to an
 * inherited setter, and the view model field. Each provider's get() is called once per
 * injectMembers call.
 */
package com.dratelin.homelocation;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeLocationFragment_MembersInjector implements MembersInjector<HomeLocationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<HomeLocationViewModel> viewModelProvider;

  public HomeLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<HomeLocationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<HomeLocationViewModel> viewModelProvider) {
    return new HomeLocationFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HomeLocationFragment instance) {
    // The injector and the base setter run first, so base members are in place before viewModel is
    // written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct field write, so viewModel on HomeLocationFragment must stay non-private. The static
   * form lets a component inject it without building this injector.
   */
  public static void injectViewModel(HomeLocationFragment instance,
      HomeLocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
