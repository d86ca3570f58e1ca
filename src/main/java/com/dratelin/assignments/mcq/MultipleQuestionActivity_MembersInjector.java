/*
 * Fills the injectable members of a MultipleQuestionActivity from six providers. injectMembers
 * starts at the top of the activity hierarchy: the Android injector for DaggerAppCompatActivity,
 * then the dummy strings for BaseActivity, BaseToolbarActivity, BaseBindingActivity and
 * BaseValidationActivity in that order, and last the activity's own viewModel. The static
 * injectViewModel lets that single field be set separately.
 */
package com.dratelin.assignments.mcq;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MultipleQuestionActivity_MembersInjector implements MembersInjector<MultipleQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each of the four String providers feeds a different base class, and the four are told apart
   * only by position, so swapping two arguments at construction would route a value to the wrong
   * base class without any compile error.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> toolbarDummyProvider;

  private final Provider<String> bindingDummyProvider;

  private final Provider<String> validationDummyProvider;

  private final Provider<MultipleQuestionViewModel> viewModelProvider;

  public MultipleQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> toolbarDummyProvider,
      Provider<String> bindingDummyProvider, Provider<String> validationDummyProvider,
      Provider<MultipleQuestionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.toolbarDummyProvider = toolbarDummyProvider;
    this.bindingDummyProvider = bindingDummyProvider;
    this.validationDummyProvider = validationDummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MultipleQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> toolbarDummyProvider,
      Provider<String> bindingDummyProvider, Provider<String> validationDummyProvider,
      Provider<MultipleQuestionViewModel> viewModelProvider) {
    return new MultipleQuestionActivity_MembersInjector(androidInjectorProvider, dummyProvider, toolbarDummyProvider, bindingDummyProvider, validationDummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MultipleQuestionActivity instance) {
    // Inherited members are filled before the activity's own field, so every base-class value is
    // in place by the time viewModel is assigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, toolbarDummyProvider.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, bindingDummyProvider.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, validationDummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(MultipleQuestionActivity instance,
      MultipleQuestionViewModel viewModel) {
    // Direct assignment from the same package, which requires viewModel to be non-private in
    // MultipleQuestionActivity.
    instance.viewModel = viewModel;
  }
}
