/*
 * Supplies AddVcrFragmentArgs by handing the Fragment from its provider to
 * AddVcrModule.Companion.provideAddVcrFragmentArgs on each get() call. Preconditions.checkNotNull
 * turns a null result into a NullPointerException carrying the message below, so get() never
 * returns null.
 */
package com.calrolix.vcr.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVcrModule_Companion_ProvideAddVcrFragmentArgsFactory implements Factory<AddVcrFragmentArgs> {
  private final AddVcrModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public AddVcrModule_Companion_ProvideAddVcrFragmentArgsFactory(AddVcrModule.Companion module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddVcrFragmentArgs get() {
    return provideAddVcrFragmentArgs(module, fragmentProvider.get());
  }

  public static AddVcrModule_Companion_ProvideAddVcrFragmentArgsFactory create(
      AddVcrModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new AddVcrModule_Companion_ProvideAddVcrFragmentArgsFactory(module, fragmentProvider);
  }

  /**
   * Static entry point usable with a fragment already at hand; get() delegates here, so the null
   * check sits in one place.
   */
  public static AddVcrFragmentArgs provideAddVcrFragmentArgs(AddVcrModule.Companion instance,
      Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideAddVcrFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
