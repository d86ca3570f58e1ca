/*
 * Fills the injectable members of an AddClassVisitFragment, working from its base classes down to
 * its own field. injectMembers first gives the DispatchingAndroidInjector to the DaggerFragment
 * layer. It then gives the setDummy, setDummy4 and setDummy5 strings to the BaseFragment,
 * BaseBindingFragment and BaseValidationFragment layers, and last assigns viewModel directly.
 */
package com.dratelin.classvisits.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddClassVisitFragment_MembersInjector implements MembersInjector<AddClassVisitFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Each of the three String providers feeds exactly one base-class member, in the order used by
  // injectMembers.
  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<String> setDummy5Provider;

  private final Provider<AddClassVisitViewModel> viewModelProvider;

  public AddClassVisitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddClassVisitViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.setDummy5Provider = setDummy5Provider;
    this.viewModelProvider = viewModelProvider;
  }

  // Static entry point that wraps the five providers; nothing is fetched from them until
  // injectMembers runs.
  public static MembersInjector<AddClassVisitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddClassVisitViewModel> viewModelProvider) {
    return new AddClassVisitFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, setDummy5Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddClassVisitFragment instance) {
    // Injection runs from the outermost base class inward, and each provider is read once per
    // injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, setDummy5Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, which requires viewModel to stay accessible from this package.
  public static void injectViewModel(AddClassVisitFragment instance,
      AddClassVisitViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
