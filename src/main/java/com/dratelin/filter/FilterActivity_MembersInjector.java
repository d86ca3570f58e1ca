/*
 * Fills FilterActivity's injected members after construction. injectMembers reads each of the four
 * providers once and assigns the values through the superclass injectors first
 * (DaggerAppCompatActivity, then BaseActivity, then BaseToolbarActivity) and then sets this
 * class's own viewModel field. The two String providers are kept apart: the first goes to
 * injectSetDummy and the second to injectSetDummy1, so argument order in the constructor and in
 * create decides which superclass gets which string.
 */
package com.dratelin.filter;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<FilterViewModel> viewModelProvider;

  public FilterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<FilterViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<FilterViewModel> viewModelProvider) {
    return new FilterActivity_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Superclass members are injected before the subclass field, so viewModel is the last value
    // set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, stringProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(FilterActivity instance, FilterViewModel viewModel) {
    // This is a direct field write, so viewModel must not be private, or this same-package class
    // would no longer compile.
    instance.viewModel = viewModel;
  }
}
