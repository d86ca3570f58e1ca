/*
 * Supplies an AddAttachmentViewModel through the static
 * AddAttachmentFragmentModule.provideViewModel, holding providers for its two arguments and no
 * module instance. Each get() call asks both providers for a value, fragment first, so whether the
 * fragment or the factory is shared between calls depends on those providers.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_ProvideViewModelFactory implements Factory<AddAttachmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAttachmentViewModelFactory> factoryAddProvider;

  public AddAttachmentFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddAttachmentViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddAttachmentFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    return new AddAttachmentFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryAddProvider);
  }

  public static AddAttachmentViewModel provideViewModel(Fragment fragment,
      AddAttachmentViewModelFactory factory) {
    // A null from the module method fails here with the quoted message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(AddAttachmentFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
