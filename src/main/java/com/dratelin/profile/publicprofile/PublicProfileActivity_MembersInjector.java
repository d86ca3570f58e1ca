/*
 * Fills the injectable members of a PublicProfileActivity from four providers kept since
 * construction. injectMembers takes one value from each provider and hands them out in a fixed
 * order: the android injector, then two String values through the base-class injectors, and last
 * the activity's own view model field.
 */
package com.dratelin.profile.publicprofile;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublicProfileActivity_MembersInjector implements MembersInjector<PublicProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<PublicProfileViewModel> viewModelProvider;

  public PublicProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<PublicProfileViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PublicProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<PublicProfileViewModel> viewModelProvider) {
    return new PublicProfileActivity_MembersInjector(
        androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(PublicProfileActivity instance) {
    // Members of the classes named DaggerAppCompatActivity, BaseActivity and BaseToolbarActivity
    // are set before the activity's own field, following Dagger's order of injecting supertypes
    // before subclasses.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    // get() is called once per injection, so each injectMembers call asks the provider afresh;
    // whether that yields a new view model depends on the binding behind the provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PublicProfileActivity instance, PublicProfileViewModel viewModel) {
    // Direct field write, so viewModel must stay visible to this package; no null check is made
    // and a null argument is stored as is.
    instance.viewModel = viewModel;
  }
}
