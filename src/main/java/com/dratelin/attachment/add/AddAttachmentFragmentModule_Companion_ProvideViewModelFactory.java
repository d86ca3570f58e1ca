/*
 * Supplies an AddAttachmentViewModel by calling provideViewModel on a stored
 * AddAttachmentFragmentModule.Companion instance with a Fragment and an
 * AddAttachmentViewModelFactory. get() pulls one value from each provider per call, fragment
 * first, and passes them to the static provideViewModel together with the module. Callers can also
 * use that static method directly.
 */
package com.dratelin.attachment.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAttachmentFragmentModule_Companion_ProvideViewModelFactory implements Factory<AddAttachmentViewModel> {
  private final AddAttachmentFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<AddAttachmentViewModelFactory> factoryAddProvider;

  public AddAttachmentFragmentModule_Companion_ProvideViewModelFactory(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryAddProvider = factoryAddProvider;
  }

  @Override
  public AddAttachmentViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryAddProvider.get());
  }

  public static AddAttachmentFragmentModule_Companion_ProvideViewModelFactory create(
      AddAttachmentFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<AddAttachmentViewModelFactory> factoryAddProvider) {
    return new AddAttachmentFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryAddProvider);
  }

  public static AddAttachmentViewModel provideViewModel(AddAttachmentFragmentModule.Companion instance,
      Fragment fragment, AddAttachmentViewModelFactory factory) {
    // A null from the module method is rejected with the quoted message, so get() never hands null
    // to the code that asked for the view model.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
