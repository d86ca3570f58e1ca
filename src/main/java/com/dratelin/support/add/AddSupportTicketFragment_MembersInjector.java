/*
 * Fills the injectable members of an AddSupportTicketFragment from five providers that are stored
 * at construction. injectMembers takes one value from each provider and passes it to the member
 * injector of the class that declares the matching field. The order runs from the DaggerFragment
 * android injector, through the string fields declared on BaseFragment, BaseBindingFragment and
 * BaseValidationFragment, to the fragment's own viewModel, so inherited members are set before the
 * subclass field.
 */
package com.dratelin.support.add;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.core.fragments.BaseValidationFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddSupportTicketFragment_MembersInjector
    implements MembersInjector<AddSupportTicketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> setDummyProvider;

  private final Provider<String> setDummy4Provider;

  private final Provider<String> setDummy5Provider;

  private final Provider<AddSupportTicketViewModel> viewModelProvider;

  public AddSupportTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider,
      Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider,
      Provider<AddSupportTicketViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.setDummyProvider = setDummyProvider;
    this.setDummy4Provider = setDummy4Provider;
    this.setDummy5Provider = setDummy5Provider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it as the
   * MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<AddSupportTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> setDummyProvider,
      Provider<String> setDummy4Provider,
      Provider<String> setDummy5Provider,
      Provider<AddSupportTicketViewModel> viewModelProvider) {
    return new AddSupportTicketFragment_MembersInjector(androidInjectorProvider, setDummyProvider, setDummy4Provider, setDummy5Provider, viewModelProvider);
  }

  @Override
  public void injectMembers(AddSupportTicketFragment instance) {
    // This injector caches nothing, so every provider is asked again on each call; injecting two
    // fragments makes two requests per provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, setDummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, setDummy4Provider.get());
    BaseValidationFragment_MembersInjector.injectSetDummy5(instance, setDummy5Provider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must be visible within this package; it does no null
   * check and replaces any value set earlier.
   */
  public static void injectViewModel(AddSupportTicketFragment instance,
      AddSupportTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
