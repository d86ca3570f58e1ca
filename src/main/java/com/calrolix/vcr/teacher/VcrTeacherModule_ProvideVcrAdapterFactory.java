/*
 * Builds a VcrTeacherAdapter through the static VcrTeacherModule.provideVcrAdapter, so no module
 * instance is held; only the view model provider is stored.
 */
package com.calrolix.vcr.teacher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VcrTeacherModule_ProvideVcrAdapterFactory implements Factory<VcrTeacherAdapter> {
  private final Provider<VcrTeacherViewModel> viewModelProvider;

  public VcrTeacherModule_ProvideVcrAdapterFactory(Provider<VcrTeacherViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VcrTeacherAdapter get() {
    // A view model is fetched from the provider on each call and passed straight through to the
    // module method.
    return provideVcrAdapter(viewModelProvider.get());
  }

  public static VcrTeacherModule_ProvideVcrAdapterFactory create(
      Provider<VcrTeacherViewModel> viewModelProvider) {
    return new VcrTeacherModule_ProvideVcrAdapterFactory(viewModelProvider);
  }

  public static VcrTeacherAdapter provideVcrAdapter(VcrTeacherViewModel viewModel) {
    return Preconditions.checkNotNull(VcrTeacherModule.provideVcrAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
