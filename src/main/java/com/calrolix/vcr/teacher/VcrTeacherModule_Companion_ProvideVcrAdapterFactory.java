/*
 * Supplies a VcrTeacherAdapter by asking the held VcrTeacherModule.Companion to build one from a
 * view model taken from the provider. Each get call fetches a view model and builds through the
 * module again, and a null adapter from the module is rejected.
 */
package com.calrolix.vcr.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrTeacherModule_Companion_ProvideVcrAdapterFactory implements Factory<VcrTeacherAdapter> {
  private final VcrTeacherModule.Companion module;

  private final Provider<VcrTeacherViewModel> viewModelProvider;

  public VcrTeacherModule_Companion_ProvideVcrAdapterFactory(VcrTeacherModule.Companion module,
      Provider<VcrTeacherViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VcrTeacherAdapter get() {
    return provideVcrAdapter(module, viewModelProvider.get());
  }

  public static VcrTeacherModule_Companion_ProvideVcrAdapterFactory create(
      VcrTeacherModule.Companion module, Provider<VcrTeacherViewModel> viewModelProvider) {
    return new VcrTeacherModule_Companion_ProvideVcrAdapterFactory(module, viewModelProvider);
  }

  public static VcrTeacherAdapter provideVcrAdapter(VcrTeacherModule.Companion instance,
      VcrTeacherViewModel viewModel) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never hands back null.
    return Preconditions.checkNotNull(instance.provideVcrAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
