/*
 * Builds a ScheduleViewModelFactory for Dagger from a ScheduleRepository. The instance holds a
 * Provider of the repository, and each get asks the provider for a repository and passes it to
 * newInstance. The static create and newInstance let callers build the factory, or the object
 * itself, without going through get.
 */
package com.dratelin.schedule;

import com.dratelin.data.repositories.schedule.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleViewModelFactory_Factory implements Factory<ScheduleViewModelFactory> {
  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  public ScheduleViewModelFactory_Factory(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
  }

  @Override
  public ScheduleViewModelFactory get() {
    // A new ScheduleViewModelFactory is built on every call. Whether the repository is shared
    // between calls depends only on what the provider returns.
    return newInstance(scheduleRepositoryProvider.get());
  }

  public static ScheduleViewModelFactory_Factory create(
      Provider<ScheduleRepository> scheduleRepositoryProvider) {
    return new ScheduleViewModelFactory_Factory(scheduleRepositoryProvider);
  }

  public static ScheduleViewModelFactory newInstance(ScheduleRepository scheduleRepository) {
    return new ScheduleViewModelFactory(scheduleRepository);
  }
}
