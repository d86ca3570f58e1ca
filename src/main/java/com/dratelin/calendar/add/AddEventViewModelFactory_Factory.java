/*
 * Builds an AddEventViewModelFactory from a calendar repository, a lectures repository and an
 * AddEventFragmentArgs. The args have the same type the ProvideAddEventFragmentArgs factories in
 * this package supply. get() draws each dependency from its provider and then delegates to
 * newInstance.
 */
package com.dratelin.calendar.add;

import com.dratelin.data.repositories.calendar.CalendarRepository;
import com.dratelin.data.repositories.lectures.LecturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEventViewModelFactory_Factory implements Factory<AddEventViewModelFactory> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<AddEventFragmentArgs> addEventFragmentArgsProvider;

  public AddEventViewModelFactory_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<AddEventFragmentArgs> addEventFragmentArgsProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.addEventFragmentArgsProvider = addEventFragmentArgsProvider;
  }

  @Override
  public AddEventViewModelFactory get() {
    // The providers are queried in constructor-argument order, and a new factory object is built
    // on every call.
    return newInstance(calendarRepositoryProvider.get(), lecturesRepositoryProvider.get(), addEventFragmentArgsProvider.get());
  }

  public static AddEventViewModelFactory_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<AddEventFragmentArgs> addEventFragmentArgsProvider) {
    return new AddEventViewModelFactory_Factory(calendarRepositoryProvider, lecturesRepositoryProvider, addEventFragmentArgsProvider);
  }

  /**
   * Builds the factory straight from ready dependencies, skipping the providers; callers that
   * already hold the repositories and args can use it directly.
   */
  public static AddEventViewModelFactory newInstance(CalendarRepository calendarRepository,
      LecturesRepository lecturesRepository, AddEventFragmentArgs args) {
    return new AddEventViewModelFactory(calendarRepository, lecturesRepository, args);
  }
}
