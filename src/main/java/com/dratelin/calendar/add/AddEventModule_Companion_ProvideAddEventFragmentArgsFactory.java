/*
 * Supplies AddEventFragmentArgs by passing the current Fragment to the module companion's
 * provideAddEventFragmentArgs and refusing a null result.
 */
package com.dratelin.calendar.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEventModule_Companion_ProvideAddEventFragmentArgsFactory implements Factory<AddEventFragmentArgs> {
  private final AddEventModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AddEventModule_Companion_ProvideAddEventFragmentArgsFactory(
      AddEventModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Asks the fragment provider and calls the companion again on every get(); nothing is cached
   * here.
   */
  @Override
  public AddEventFragmentArgs get() {
    return provideAddEventFragmentArgs(module, fragmentProvider.get());
  }

  public static AddEventModule_Companion_ProvideAddEventFragmentArgsFactory create(
      AddEventModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AddEventModule_Companion_ProvideAddEventFragmentArgsFactory(module, fragmentProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the companion
   * returns null, so consumers never receive null args.
   */
  public static AddEventFragmentArgs provideAddEventFragmentArgs(AddEventModule.Companion module,
      Fragment fragment) {
    return Preconditions.checkNotNull(module.provideAddEventFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
