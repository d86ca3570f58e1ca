/*
 * Fills the injectable members of an EPortfolioDetailsFragment: the Android injector declared for
 * DaggerFragment, one String for each of two base fragment classes, and then its own viewModel.
 * injectMembers resolves the four providers once per call in that order, so the base-class setters
 * run before the ViewModel is assigned.
 */
package com.dratelin.eportfolio.details;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EPortfolioDetailsFragment_MembersInjector implements MembersInjector<EPortfolioDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Two separate String providers, one for BaseFragment's injectSetDummy and one for
   * BaseBindingFragment's injectSetDummy4. Swapping them in the constructor would cross the two
   * values.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<EPortfolioDetailViewModel> viewModelProvider;

  public EPortfolioDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<EPortfolioDetailViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EPortfolioDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<EPortfolioDetailViewModel> viewModelProvider) {
    return new EPortfolioDetailsFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(EPortfolioDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    // The ViewModel is resolved and assigned last, after every base-class member is in place.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EPortfolioDetailsFragment instance,
      EPortfolioDetailViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay non-private and visible in this package;
    // hiding or renaming it breaks this line.
    instance.viewModel = viewModel;
  }
}
