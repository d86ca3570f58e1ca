/*
 * Fills the injectable fields of an EssayQuestionActivity. injectMembers takes one value from each
 * of six providers and passes them, in a fixed order, to the member injectors of
 * DaggerAppCompatActivity, BaseActivity, BaseToolbarActivity, BaseBindingActivity and
 * BaseValidationActivity, and then to injectViewModel. The providers are stored at construction
 * and queried on every injectMembers call, so each injection may receive fresh values.
 */
package com.dratelin.assignments.create.essay;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EssayQuestionActivity_MembersInjector implements MembersInjector<EssayQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The four string providers have the same type and are told apart only by position. In order,
   * they map to injectSetDummy, injectSetDummy1, injectSetDummy2 and injectSetDummy3, so
   * reordering the constructor or create arguments silently reroutes the strings.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<String> dummyProvider4;

  private final Provider<EssayQuestionViewModel> viewModelProvider;

  public EssayQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<EssayQuestionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.dummyProvider4 = dummyProvider4;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EssayQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<String> dummyProvider4,
      Provider<EssayQuestionViewModel> viewModelProvider) {
    return new EssayQuestionActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, dummyProvider4, viewModelProvider);
  }

  @Override
  public void injectMembers(EssayQuestionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, dummyProvider4.get());
    // The view model goes in last, after the Android injector and all four strings.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible within this package. Being static,
   * it can also be called on its own with a ready view model.
   */
  public static void injectViewModel(EssayQuestionActivity instance,
      EssayQuestionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
