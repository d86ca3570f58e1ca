/*
 * Fills an AddVcrFragment's injectable members from five providers, taking one value per provider
 * on each injectMembers call. Values are set in a fixed order: the Android injector, then one
 * String for each of three base fragment setters, then the fragment's own viewModel field. The
 * three String providers share a type, so they are told apart only by their position among the
 * constructor and create arguments.
 */
package com.calrolix.vcr.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddVcrFragment_MembersInjector implements MembersInjector<AddVcrFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<AddVcrViewModel> viewModelProvider;

  public AddVcrFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<AddVcrViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddVcrFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<AddVcrViewModel> viewModelProvider) {
    return new AddVcrFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider);
  }

  @Override
  public void injectMembers(AddVcrFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    // dummyProvider2 feeds injectSetDummy4 and dummyProvider3 feeds injectSetDummy5; swapping
    // those constructor arguments would cross them with no type error, since all three are
    // Provider<String>.
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, dummyProvider3.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null view model would be stored as is.
   */
  public static void injectViewModel(AddVcrFragment instance, AddVcrViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
