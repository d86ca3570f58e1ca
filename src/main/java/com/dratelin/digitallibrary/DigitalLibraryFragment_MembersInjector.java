/*
 * Fills the injected members of a DigitalLibraryFragment. The Android injector and the dummy
 * string are set through the injectors of its supertypes, and then its own viewModel field is set.
 * Each injectMembers call takes fresh values from all three providers.
 */
package com.dratelin.digitallibrary;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DigitalLibraryFragment_MembersInjector implements MembersInjector<DigitalLibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<DigitalLibraryViewModel> viewModelProvider;

  public DigitalLibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DigitalLibraryViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DigitalLibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DigitalLibraryViewModel> viewModelProvider) {
    return new DigitalLibraryFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DigitalLibraryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DigitalLibraryFragment instance,
      DigitalLibraryViewModel viewModel) {
    // This is a plain field assignment, so viewModel has to stay visible to this package; making
    // it private would break this line. Calling this static method directly sets only the view
    // model and leaves the other two members untouched.
    instance.viewModel = viewModel;
  }
}
