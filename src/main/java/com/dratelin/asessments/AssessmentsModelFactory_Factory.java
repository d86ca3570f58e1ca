/*
 * Supplies AssessmentsModelFactory instances by building a new one around the repository its
 * provider returns on each get(). newInstance does the same construction for callers that already
 * hold a repository.
 */
package com.dratelin.asessments;

import com.dratelin.data.repositories.assessments.AssessmentsRepoistory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentsModelFactory_Factory implements Factory<AssessmentsModelFactory> {
  private final Provider<AssessmentsRepoistory> assessmentsRepositoryProvider;

  public AssessmentsModelFactory_Factory(
      Provider<AssessmentsRepoistory> assessmentsRepositoryProvider) {
    this.assessmentsRepositoryProvider = assessmentsRepositoryProvider;
  }

  @Override
  public AssessmentsModelFactory get() {
    // There is no caching here: every call creates a distinct AssessmentsModelFactory.
    return newInstance(assessmentsRepositoryProvider.get());
  }

  public static AssessmentsModelFactory_Factory create(
      Provider<AssessmentsRepoistory> assessmentsRepositoryProvider) {
    return new AssessmentsModelFactory_Factory(assessmentsRepositoryProvider);
  }

  /**
   * The repository is handed to the constructor unchanged.
   */
  public static AssessmentsModelFactory newInstance(AssessmentsRepoistory assessmentsRepository) {
    return new AssessmentsModelFactory(assessmentsRepository);
  }
}
