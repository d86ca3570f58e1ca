/*
 * Fills the injected members of a MultiSelectionActivity from four providers. injectMembers sets
 * the Android injector through the DaggerAppCompatActivity injector, then passes one String each
 * to the BaseActivity and BaseToolbarActivity injectors, and last stores the view model. Each
 * provider is asked once per injectMembers call, so a provider that is not scoped yields new
 * objects for each activity injected.
 */
package com.dratelin.selection;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MultiSelectionActivity_MembersInjector implements MembersInjector<MultiSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its String goes to the BaseActivity injector, and the next provider's String goes to the
   * BaseToolbarActivity one; swapping the two providers in create would swap those values.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<MultiSelectionViewModel> viewModelProvider;

  public MultiSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MultiSelectionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultiSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<MultiSelectionViewModel> viewModelProvider) {
    return new MultiSelectionActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(MultiSelectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MultiSelectionActivity instance,
      MultiSelectionViewModel viewModel) {
    // Assigns the field directly from this class, so viewModel in MultiSelectionActivity must not
    // be private, and it is set only after the three steps above have run.
    instance.viewModel = viewModel;
  }
}
