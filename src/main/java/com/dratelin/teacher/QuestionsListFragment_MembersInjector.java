/*
 * Fills the injected members of a QuestionsListFragment in a fixed order. The Android injector
 * field from DaggerFragment goes first, then the dummy string through BaseFragment's setter, then
 * the fragment's own viewModel field. Each value is taken from its provider at the moment
 * injectMembers runs.
 */
package com.dratelin.teacher;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionsListFragment_MembersInjector implements MembersInjector<QuestionsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // String handed to the fragment's setDummy injector; its content comes entirely from this
  // provider.
  private final Provider<String> dummyProvider;

  private final Provider<QuestionsListViewModel> viewModelProvider;

  public QuestionsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<QuestionsListViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<QuestionsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<QuestionsListViewModel> viewModelProvider) {
    return new QuestionsListFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(QuestionsListFragment instance) {
    // Superclass members are injected first, from DaggerFragment down to BaseFragment, and only
    // then the fragment's own view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(QuestionsListFragment instance,
      QuestionsListViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay visible to this package and must not be
    // made private.
    instance.viewModel = viewModel;
  }
}
