/*
 * Builds an AddPostViewModelFactory for Dagger from a DiscussionRoomsRepository. The repository is
 * taken from its provider when get() is called and passed to the constructor through newInstance.
 */
package com.dratelin.discussionrooms.addpost;

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPostViewModelFactory_Factory implements Factory<AddPostViewModelFactory> {
  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  public AddPostViewModelFactory_Factory(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider) {
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
  }

  @Override
  public AddPostViewModelFactory get() {
    // get() delegates to newInstance, so provider-based and direct construction share one path.
    // The repository is looked up again on every call rather than cached here.
    return newInstance(discussionRoomsRepositoryProvider.get());
  }

  public static AddPostViewModelFactory_Factory create(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider) {
    return new AddPostViewModelFactory_Factory(discussionRoomsRepositoryProvider);
  }

  public static AddPostViewModelFactory newInstance(
      DiscussionRoomsRepository discussionRoomsRepository) {
    return new AddPostViewModelFactory(discussionRoomsRepository);
  }
}
