/*
 * Fills SettingsFragment's viewModel field once the fragment exists: injectMembers pulls one
 * SettingsViewModel from the provider and writes it straight into the field through
 * injectViewModel.
 */
package com.dratelin.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SettingsFragment instance, SettingsViewModel viewModel) {
    // This is a direct field write, so viewModel must be visible to this package; any earlier
    // value is replaced.
    instance.viewModel = viewModel;
  }
}
