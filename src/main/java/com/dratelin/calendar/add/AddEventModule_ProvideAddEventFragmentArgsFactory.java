/*
 * Supplies AddEventFragmentArgs through the static AddEventModule.provideAddEventFragmentArgs,
 * which needs no module instance, only the current Fragment.
 */
package com.dratelin.calendar.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEventModule_ProvideAddEventFragmentArgsFactory implements Factory<AddEventFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public AddEventModule_ProvideAddEventFragmentArgsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddEventFragmentArgs get() {
    return provideAddEventFragmentArgs(fragmentProvider.get());
  }

  public static AddEventModule_ProvideAddEventFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AddEventModule_ProvideAddEventFragmentArgsFactory(fragmentProvider);
  }

  /**
   * A null result from the module method throws a NullPointerException with the message below
   * instead of being injected.
   */
  public static AddEventFragmentArgs provideAddEventFragmentArgs(Fragment fragment) {
    return Preconditions.checkNotNull(AddEventModule.provideAddEventFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
