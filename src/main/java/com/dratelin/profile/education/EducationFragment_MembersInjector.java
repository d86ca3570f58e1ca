/*
 * Fills the injectable members of an EducationFragment in three steps. The
 * DispatchingAndroidInjector goes in through DaggerFragment's injector, a String through
 * BaseFragment's setDummy injector, and the EducationViewModel straight into the fragment's
 * viewModel field. Each value is read from its provider only when injectMembers runs, and the two
 * inherited members are set before the fragment's own field.
 */
package com.dratelin.profile.education;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EducationFragment_MembersInjector implements MembersInjector<EducationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the String handed to BaseFragment's setDummy injector.
   */
  private final Provider<String> dummyProvider;

  private final Provider<EducationViewModel> viewModelProvider;

  public EducationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EducationViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EducationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<EducationViewModel> viewModelProvider) {
    return new EducationFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EducationFragment instance) {
    // Each provider's get() is called here, once per injected fragment, so a provider that builds
    // new objects gives each fragment its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EducationFragment instance, EducationViewModel viewModel) {
    // The field is assigned directly, so viewModel in EducationFragment must stay visible to this
    // class from the same package; making it private would break this line.
    instance.viewModel = viewModel;
  }
}
