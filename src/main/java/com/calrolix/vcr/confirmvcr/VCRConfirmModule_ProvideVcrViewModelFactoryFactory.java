/*
 * Builds a VcrViewModelFactory by calling the static VCRConfirmModule.provideVcrViewModelFactory
 * instead of a Companion instance, so no module object is stored. get() resolves the
 * VcrRepository, LecturesRepository and Prefs providers left to right and passes the three values
 * on. The static provideVcrViewModelFactory rejects a null result before returning it.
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
public final class VCRConfirmModule_ProvideVcrViewModelFactoryFactory implements Factory<VcrViewModelFactory> {
  // These are held as providers rather than values, so each repository and the preferences are
  // fetched only when get() runs.
  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public VCRConfirmModule_ProvideVcrViewModelFactoryFactory(
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  // Nothing is cached: two calls make two separate module calls.
  @Override
  public VcrViewModelFactory get() {
    return provideVcrViewModelFactory(vcrRepositoryProvider.get(), lecturesRepositoryProvider.get(), prefsProvider.get());
  }

  public static VCRConfirmModule_ProvideVcrViewModelFactoryFactory create(
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new VCRConfirmModule_ProvideVcrViewModelFactoryFactory(vcrRepositoryProvider, lecturesRepositoryProvider, prefsProvider);
  }

  public static VcrViewModelFactory provideVcrViewModelFactory(VcrRepository vcrRepository,
      LecturesRepository lecturesRepository, Prefs prefs) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VCRConfirmModule.provideVcrViewModelFactory(vcrRepository, lecturesRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
