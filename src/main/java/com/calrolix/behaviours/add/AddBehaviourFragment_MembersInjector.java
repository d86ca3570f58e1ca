/*
 * Fills the injectable members of an AddBehaviourFragment from five providers. injectMembers first
 * sets the Android injector and three String values through the static injectors of the
 * DaggerFragment, BaseFragment, BaseBindingFragment and BaseValidationFragment levels. It sets the
 * fragment's own view model last. Each provider is asked once per injectMembers call, so injecting
 * the same fragment twice fetches and overwrites every value again.
 */
package com.calrolix.behaviours.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddBehaviourFragment_MembersInjector implements MembersInjector<AddBehaviourFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * setDummyProvider, setDummy4Provider and setDummy5Provider share the type Provider<String>.
   * Swapping them in the constructor still compiles, but each String would then reach the wrong
   * setter, so the argument order is the only guard.
   */
  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<String> setDummy5Provider;

  private final Provider<AddBehaviourViewModel> viewModelProvider;

  public AddBehaviourFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddBehaviourViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.setDummy5Provider = setDummy5Provider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AddBehaviourFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider, Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider, Provider<AddBehaviourViewModel> viewModelProvider) {
    return new AddBehaviourFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, setDummy5Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddBehaviourFragment instance) {
    // Members declared higher in the class chain are set first, running from the DaggerFragment
    // level down to the validation level, before the view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, setDummy5Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(AddBehaviourFragment instance,
      AddBehaviourViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay non-private and this injector must stay
    // in the fragment's package.
    instance.viewModel = viewModel;
  }
}
