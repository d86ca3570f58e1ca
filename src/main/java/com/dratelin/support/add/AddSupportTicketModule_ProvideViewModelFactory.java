/*
 * Supplies an AddSupportTicketViewModel through the static
 * AddSupportTicketModule.provideViewModel. On each get it passes in a Fragment and a
 * SupportViewModelFactory read from providers. checkNotNull makes a null return from that method
 * fail immediately with a NullPointerException rather than reach the caller.
 */
package com.dratelin.support.add;

import androidx.fragment.app.Fragment;

import com.dratelin.support.SupportViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSupportTicketModule_ProvideViewModelFactory implements Factory<AddSupportTicketViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<SupportViewModelFactory> factoryAddProvider;

  public AddSupportTicketModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<SupportViewModelFactory> factoryAddProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddSupportTicketViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryAddProvider.get());
  }

  /**
   * Returns the concrete factory type, unlike the member injector's create, which returns only the
   * interface.
   */
  public static AddSupportTicketModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<SupportViewModelFactory> factoryAddProvider) {
    return new AddSupportTicketModule_ProvideViewModelFactory(fragmentProvider, factoryAddProvider);
  }

  public static AddSupportTicketViewModel provideViewModel(Fragment fragment,
      SupportViewModelFactory factoryAdd) {
    return Preconditions.checkNotNull(AddSupportTicketModule.provideViewModel(fragment, factoryAdd), "Cannot return null from a non-@Nullable @Provides method");
  }
}
