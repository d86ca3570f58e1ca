/*
 * Supplies VcrViewModelFactory instances from three providers: each get() call asks the
 * VcrRepository, LecturesRepository and Prefs providers once, in that order, and passes their
 * values to the constructor, so whether successive calls share objects depends on those providers.
 */
package com.calrolix.vcr;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VcrViewModelFactory_Factory implements Factory<VcrViewModelFactory> {
  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public VcrViewModelFactory_Factory(Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public VcrViewModelFactory get() {
    return newInstance(vcrRepositoryProvider.get(), lecturesRepositoryProvider.get(), prefsProvider.get());
  }

  public static VcrViewModelFactory_Factory create(Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new VcrViewModelFactory_Factory(vcrRepositoryProvider, lecturesRepositoryProvider, prefsProvider);
  }

  /**
   * Builds the factory straight from ready values, for callers that hold no providers; get()
   * funnels through here, so both paths use one constructor call.
   */
  public static VcrViewModelFactory newInstance(VcrRepository vcrRepository,
      LecturesRepository lecturesRepository, Prefs prefs) {
    return new VcrViewModelFactory(vcrRepository, lecturesRepository, prefs);
  }
}
