/*
 * Fills the injectable members of a MultiUserRoleSelectionActivity from four providers.
 * injectMembers sets the members declared by the parent activity classes first: the Android
 * injector, then the String for the base activity, then the String for the toolbar activity. The
 * view model is set last. A fresh value is drawn from each provider on every call.
 */
package com.dratelin.selection.userrole;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MultiUserRoleSelectionActivity_MembersInjector implements MembersInjector<MultiUserRoleSelectionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The two String providers are kept apart because each feeds a different setter declared in a
   * different parent class.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> toolbarDummyProvider;

  private final Provider<MultiUserRoleSelectionViewModel> viewModelProvider;

  public MultiUserRoleSelectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> toolbarDummyProvider,
      Provider<MultiUserRoleSelectionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.toolbarDummyProvider = toolbarDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultiUserRoleSelectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> toolbarDummyProvider,
      Provider<MultiUserRoleSelectionViewModel> viewModelProvider) {
    return new MultiUserRoleSelectionActivity_MembersInjector(androidInjectorProvider, dummyProvider, toolbarDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MultiUserRoleSelectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, toolbarDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MultiUserRoleSelectionActivity instance,
      MultiUserRoleSelectionViewModel viewModel) {
    // Direct field assignment, so viewModel must stay visible within this package; making it
    // private would break this line.
    instance.viewModel = viewModel;
  }
}
