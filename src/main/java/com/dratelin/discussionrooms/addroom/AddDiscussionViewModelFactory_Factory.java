/*
 * Builds an AddDiscussionViewModelFactory for Dagger from two dependencies, a
 * DiscussionRoomsRepository and AddDiscussionFragmentArgs. Each is taken from its provider when
 * get() is called and passed to the constructor through newInstance.
 */
package com.dratelin.discussionrooms.addroom;

import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDiscussionViewModelFactory_Factory implements Factory<AddDiscussionViewModelFactory> {
  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  /**
   * AddPostViewModelFactory_Factory has no counterpart to this field, because
   * AddPostViewModelFactory is built from the repository alone.
   */
  private final Provider<AddDiscussionFragmentArgs> addDiscussionFragmentArgsProvider;

  public AddDiscussionViewModelFactory_Factory(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<AddDiscussionFragmentArgs> addDiscussionFragmentArgsProvider) {
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.addDiscussionFragmentArgsProvider = addDiscussionFragmentArgsProvider;
  }

  @Override
  public AddDiscussionViewModelFactory get() {
    // The repository is requested before the args, and both are requested again on each call
    // rather than cached in this factory.
    return newInstance(discussionRoomsRepositoryProvider.get(), addDiscussionFragmentArgsProvider.get());
  }

  public static AddDiscussionViewModelFactory_Factory create(
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<AddDiscussionFragmentArgs> addDiscussionFragmentArgsProvider) {
    return new AddDiscussionViewModelFactory_Factory(discussionRoomsRepositoryProvider, addDiscussionFragmentArgsProvider);
  }

  public static AddDiscussionViewModelFactory newInstance(
      DiscussionRoomsRepository discussionRoomsRepository,
      AddDiscussionFragmentArgs addDiscussionFragmentArgs) {
    // Arguments reach the constructor in parameter order: the repository first, then the args.
    return new AddDiscussionViewModelFactory(discussionRoomsRepository, addDiscussionFragmentArgs);
  }
}
