/*
 * Fills a TrueFalseQuestionActivity's injectable members in one pass. injectMembers reads each of
 * the six providers once and passes each value to its matching injector. The Android injector goes
 * first, then four strings through the BaseActivity, BaseToolbarActivity, BaseBindingActivity and
 * BaseValidationActivity injectors, and last the activity's own view model field. The providers
 * are held from construction, and create only forwards to the constructor.
 */
package com.dratelin.assignments.truefalse;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;
import com.dratelin.core.activities.BaseValidationActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TrueFalseQuestionActivity_MembersInjector implements MembersInjector<TrueFalseQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The four String providers share one type, so only their position ties each to its target.
   * Swapping two of them in create or the constructor would still compile but feed the wrong
   * string to a setter.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<String> stringProvider3;

  private final Provider<String> stringProvider4;

  private final Provider<TrueFalseQuestionViewModel> viewModelProvider;

  public TrueFalseQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<String> stringProvider4,
      Provider<TrueFalseQuestionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.stringProvider3 = stringProvider3;
    this.stringProvider4 = stringProvider4;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TrueFalseQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<String> stringProvider4,
      Provider<TrueFalseQuestionViewModel> viewModelProvider) {
    return new TrueFalseQuestionActivity_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, stringProvider3, stringProvider4, viewModelProvider);
  }

  @Override
  public void injectMembers(TrueFalseQuestionActivity instance) {
    // Each provider's get is called once per injectMembers call, so injecting the same instance
    // twice asks every provider again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, stringProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, stringProvider3.get());
    BaseValidationActivity_MembersInjector.injectSetDummy3(instance, stringProvider4.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible to this package. The method is
   * public static, so it can be called without an injector instance, as injectMembers does here.
   */
  public static void injectViewModel(TrueFalseQuestionActivity instance,
      TrueFalseQuestionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
