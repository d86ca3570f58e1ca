/*
 * Fills the injectable members of a ComposeActivity by taking one value from each of six providers
 * and handing it to the member injector of each class it extends, then setting its own viewModel
 * field. injectMembers runs the steps in a fixed order, starting at the DaggerAppCompatActivity
 * level and going through BaseActivity, BaseToolbarActivity, BaseBindingActivity and
 * BaseValidationActivity before this class's field.
 */
package com.dratelin.mailbox.compose;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The four String providers are matched to setters by position: dummyProvider feeds
   * BaseActivity, dummyProvider2 BaseToolbarActivity, dummyProvider3 BaseBindingActivity and
   * dummyProvider4 BaseValidationActivity, so swapping constructor arguments swaps which setter
   * receives which value.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<String> dummyProvider4;

  private final Provider<ComposeViewModel> viewModelProvider;

  public ComposeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<ComposeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.dummyProvider4 = dummyProvider4;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ComposeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<ComposeViewModel> viewModelProvider) {
    return new ComposeActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, dummyProvider4, viewModelProvider);
  }

  @Override
  public void injectMembers(ComposeActivity instance) {
    // The android injector is set first, before any base-class setter or the view model is filled.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, dummyProvider4.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so ComposeActivity.viewModel cannot be private. The method is
   * public and static so callers can set the field without building a whole injector.
   */
  public static void injectViewModel(ComposeActivity instance, ComposeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
