/*
 * Builds a VcrViewModelFactory, the type the view-model providers in these packages take as input,
 * by delegating to VCRConfirmModule's Companion object. get() resolves a VcrRepository, a
 * LecturesRepository and Prefs, in that order. It passes them with the stored Companion to the
 * static provideVcrViewModelFactory, which calls the Companion method and refuses a null result.
 * Holding only providers means the repositories are looked up at each get() rather than when this
 * factory is built.
 */
package com.calrolix.vcr.confirmvcr;

import com.calrolix.vcr.VcrViewModelFactory;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VCRConfirmModule_Companion_ProvideVcrViewModelFactoryFactory implements Factory<VcrViewModelFactory> {
  // The Companion's instance method does the construction, so this reference must be non-null for
  // get() to succeed.
  private final VCRConfirmModule.Companion module;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public VCRConfirmModule_Companion_ProvideVcrViewModelFactoryFactory(
      VCRConfirmModule.Companion module, Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  // This class keeps no result, so every call goes through the providers and the Companion again.
  @Override
  public VcrViewModelFactory get() {
    return provideVcrViewModelFactory(module, vcrRepositoryProvider.get(), lecturesRepositoryProvider.get(), prefsProvider.get());
  }

  public static VCRConfirmModule_Companion_ProvideVcrViewModelFactoryFactory create(
      VCRConfirmModule.Companion module, Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new VCRConfirmModule_Companion_ProvideVcrViewModelFactoryFactory(module, vcrRepositoryProvider, lecturesRepositoryProvider, prefsProvider);
  }

  public static VcrViewModelFactory provideVcrViewModelFactory(VCRConfirmModule.Companion instance,
      VcrRepository vcrRepository, LecturesRepository lecturesRepository, Prefs prefs) {
    // A null result from the Companion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVcrViewModelFactory(vcrRepository, lecturesRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
