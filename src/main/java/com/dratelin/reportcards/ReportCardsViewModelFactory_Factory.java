/*
 * Dagger factory that assembles a ReportCardsViewModelFactory from five dependencies: the report
 * cards repository, Storage, the Application, Prefs and a CustomTabsIntent. get() resolves each
 * provider once per call, in that order, and passes the values to newInstance. newInstance calls
 * the constructor, so every get() yields a new object.
 */
package com.dratelin.reportcards;

import android.app.Application;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.reportcards.ReportCardsRepository;
import com.dratelin.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportCardsViewModelFactory_Factory implements Factory<ReportCardsViewModelFactory> {
  private final Provider<ReportCardsRepository> reportCardsRepositoryProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public ReportCardsViewModelFactory_Factory(
      Provider<ReportCardsRepository> reportCardsRepositoryProvider,
      Provider<Storage> storageProvider, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.reportCardsRepositoryProvider = reportCardsRepositoryProvider;
    this.storageProvider = storageProvider;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  @Override
  public ReportCardsViewModelFactory get() {
    // Unlike the module factories, this factory applies no null check; whatever the providers
    // return is handed to the constructor unchanged.
    return newInstance(reportCardsRepositoryProvider.get(), storageProvider.get(), applicationProvider.get(), prefsProvider.get(), customTabsIntentProvider.get());
  }

  // Same effect as the public constructor: neither one resolves any provider until get() runs.
  public static ReportCardsViewModelFactory_Factory create(
      Provider<ReportCardsRepository> reportCardsRepositoryProvider,
      Provider<Storage> storageProvider, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<CustomTabsIntent> customTabsIntentProvider) {
    return new ReportCardsViewModelFactory_Factory(reportCardsRepositoryProvider, storageProvider, applicationProvider, prefsProvider, customTabsIntentProvider);
  }

  public static ReportCardsViewModelFactory newInstance(
      ReportCardsRepository reportCardsRepository, Storage storage, Application application,
      Prefs prefs, CustomTabsIntent customTabsIntent) {
    // Arguments are positional and follow ReportCardsViewModelFactory's constructor parameter
    // list. Changing that constructor requires this call, the fields and the providers to change
    // with it.
    return new ReportCardsViewModelFactory(reportCardsRepository, storage, application, prefs, customTabsIntent);
  }
}
