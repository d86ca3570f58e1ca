/*
 * Supplies the AttachmentDetailsViewModel by handing the activity and an
 * AttachmentDetailsViewModelFactory to the companion module. In this package, Storage is an input
 * to the view-model factory, which feeds this provider. The members injector then assigns the
 * resulting view model to the activity. Each get() asks the module again, and a null result is
 * rejected.
 */
package com.dratelin.attachment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachmentDetailsActivityModule_Companion_ProvideViewModelFactory implements Factory<AttachmentDetailsViewModel> {
  private final AttachmentDetailsActivityModule.Companion module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Upstream provider of the view-model factory; it is resolved only when get() runs, never at
   * construction.
   */
  private final Provider<AttachmentDetailsViewModelFactory> factoryProvider;

  public AttachmentDetailsActivityModule_Companion_ProvideViewModelFactory(
      AttachmentDetailsActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentDetailsViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AttachmentDetailsViewModel get() {
    // The activity is fetched before the factory because Java evaluates arguments left to right,
    // and the module receives both in one call.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static AttachmentDetailsActivityModule_Companion_ProvideViewModelFactory create(
      AttachmentDetailsActivityModule.Companion module,
      Provider<AppCompatActivity> activityProvider,
      Provider<AttachmentDetailsViewModelFactory> factoryProvider) {
    return new AttachmentDetailsActivityModule_Companion_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }

  public static AttachmentDetailsViewModel provideViewModel(
      AttachmentDetailsActivityModule.Companion instance, AppCompatActivity activity,
      AttachmentDetailsViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(activity, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
