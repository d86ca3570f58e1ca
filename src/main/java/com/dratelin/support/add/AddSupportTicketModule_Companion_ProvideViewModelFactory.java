/*
 * Supplies an AddSupportTicketViewModel by calling provideViewModel on a stored
 * AddSupportTicketModule.Companion instance. It passes in a Fragment and a SupportViewModelFactory
 * taken from providers. get reads both providers on every call and hands them to the static
 * provideViewModel, which turns a null result into a NullPointerException with the message shown.
 */
package com.dratelin.support.add;

import androidx.fragment.app.Fragment;

import com.dratelin.support.SupportViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSupportTicketModule_Companion_ProvideViewModelFactory implements Factory<AddSupportTicketViewModel> {
  /**
   * The companion instance is stored because the provider method is an instance method on it; the
   * sibling factory in this package calls a static method instead and needs no module.
   */
  private final AddSupportTicketModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportViewModelFactory> factoryAddProvider;

  public AddSupportTicketModule_Companion_ProvideViewModelFactory(AddSupportTicketModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<SupportViewModelFactory> factoryAddProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddSupportTicketViewModel get() {
    // Nothing is cached here, so two get calls make two provideViewModel calls.
    return provideViewModel(module, fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddSupportTicketModule_Companion_ProvideViewModelFactory create(AddSupportTicketModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<SupportViewModelFactory> factoryAddProvider) {
    return new AddSupportTicketModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryAddProvider);
  }

  public static AddSupportTicketViewModel provideViewModel(AddSupportTicketModule.Companion instance,
      Fragment fragment, SupportViewModelFactory factoryAdd) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
