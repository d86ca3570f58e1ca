/*
 * Builds an AcademicCalendarViewModelFactory for Dagger from a LecturesRepository, a
 * CalendarRepository and Prefs. create and the constructor only store the three providers, so
 * nothing is resolved until get runs. get then reads all three and passes them to newInstance,
 * which calls the constructor in that same argument order.
 */
package com.dratelin.calendar;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.calendar.CalendarRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcademicCalendarViewModelFactory_Factory implements Factory<AcademicCalendarViewModelFactory> {
  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<CalendarRepository> academicCalendarRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public AcademicCalendarViewModelFactory_Factory(
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<CalendarRepository> academicCalendarRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.academicCalendarRepositoryProvider = academicCalendarRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AcademicCalendarViewModelFactory get() {
    // A new AcademicCalendarViewModelFactory is built on every call. Reuse across calls would have
    // to come from whatever wraps this factory.
    return newInstance(lecturesRepositoryProvider.get(), academicCalendarRepositoryProvider.get(), prefsProvider.get());
  }

  public static AcademicCalendarViewModelFactory_Factory create(
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<CalendarRepository> academicCalendarRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new AcademicCalendarViewModelFactory_Factory(lecturesRepositoryProvider, academicCalendarRepositoryProvider, prefsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the factory without providers.
   * The CalendarRepository argument is passed second to the constructor, between the lectures
   * repository and Prefs.
   */
  public static AcademicCalendarViewModelFactory newInstance(
      LecturesRepository lecturesRepository, CalendarRepository academicCalendarRepository,
      Prefs prefs) {
    return new AcademicCalendarViewModelFactory(lecturesRepository, academicCalendarRepository, prefs);
  }
}
