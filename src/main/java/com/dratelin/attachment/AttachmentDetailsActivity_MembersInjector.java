/*
 * Fills the injectable fields of an AttachmentDetailsActivity after the object exists. It starts
 * with the DaggerAppCompatActivity injector, then the project's base activity injectors, and ends
 * with the view model. injectMembers takes one value from each provider and hands it to the
 * matching static injector of each base class, then writes the viewModel field itself. The three
 * String providers are separate, so each base class setter can receive a different string.
 */
package com.dratelin.attachment;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AttachmentDetailsActivity_MembersInjector implements MembersInjector<AttachmentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds BaseActivity_MembersInjector.injectSetDummy, while stringProvider2 and stringProvider3
   * feed the toolbar and binding base injectors.
   */
  private final Provider<String> stringProvider;

  private final Provider<String> stringProvider2;

  private final Provider<String> stringProvider3;

  private final Provider<AttachmentDetailsViewModel> viewModelProvider;

  public AttachmentDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<AttachmentDetailsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.stringProvider = stringProvider;
    this.stringProvider2 = stringProvider2;
    this.stringProvider3 = stringProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttachmentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> stringProvider, Provider<String> stringProvider2,
      Provider<String> stringProvider3, Provider<AttachmentDetailsViewModel> viewModel2Provider) {
    // The argument named viewModel2Provider is stored as viewModelProvider. Position, not name,
    // decides which slot each provider fills, so callers must pass the three String providers in
    // order.
    return new AttachmentDetailsActivity_MembersInjector(androidInjectorProvider, stringProvider, stringProvider2, stringProvider3, viewModel2Provider);
  }

  @Override
  public void injectMembers(AttachmentDetailsActivity instance) {
    // Base-class members are set before the activity's own field, so the view model is always
    // assigned last.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, stringProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, stringProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, stringProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AttachmentDetailsActivity instance,
      AttachmentDetailsViewModel viewModel) {
    // A direct field write from another class in the same package, so viewModel cannot be private
    // in AttachmentDetailsActivity.
    instance.viewModel = viewModel;
  }
}
