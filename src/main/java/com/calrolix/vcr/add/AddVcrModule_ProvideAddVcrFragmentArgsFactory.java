/*
 * Builds AddVcrFragmentArgs through the static AddVcrModule.provideAddVcrFragmentArgs, so no
 * module object is held. Each get() takes a Fragment from the provider, builds the args and lets
 * Preconditions.checkNotNull throw a NullPointerException instead of returning null.
 */
package com.calrolix.vcr.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVcrModule_ProvideAddVcrFragmentArgsFactory implements Factory<AddVcrFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public AddVcrModule_ProvideAddVcrFragmentArgsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddVcrFragmentArgs get() {
    return provideAddVcrFragmentArgs(fragmentProvider.get());
  }

  public static AddVcrModule_ProvideAddVcrFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new AddVcrModule_ProvideAddVcrFragmentArgsFactory(fragmentProvider);
  }

  public static AddVcrFragmentArgs provideAddVcrFragmentArgs(Fragment fragment) {
    return Preconditions.checkNotNull(AddVcrModule.provideAddVcrFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
