/*
 * Builds a DiscussionsViewModelFactory for Dagger by taking a DiscussionRoomsRepository from its
 * provider and passing it to the constructor.
 */
package com.dratelin.discussionrooms;

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussionsViewModelFactory_Factory implements Factory<DiscussionsViewModelFactory> {
  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  public DiscussionsViewModelFactory_Factory(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider) {
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
  }

  @Override
  public DiscussionsViewModelFactory get() {
    // The repository is fetched on every get() rather than in the constructor. The provider is
    // asked only when a factory is actually requested, and whether repeated calls share one
    // repository depends on how that provider is bound.
    return newInstance(discussionRoomsRepositoryProvider.get());
  }

  public static DiscussionsViewModelFactory_Factory create(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider) {
    return new DiscussionsViewModelFactory_Factory(discussionRoomsRepositoryProvider);
  }

  public static DiscussionsViewModelFactory newInstance(
      DiscussionRoomsRepository discussionRoomsRepository) {
    return new DiscussionsViewModelFactory(discussionRoomsRepository);
  }
}
