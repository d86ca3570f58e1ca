/*
 * Produces a DiscussionCommentsViewModelFactory from a Fragment, a DiscussionRoomsRepository, a
 * UserRepository and Prefs by calling the static
 * DiscussionCommentsFragmentModule.provideViewModelFactory. The providers are stored by the
 * constructor or by create, and none of them is touched until get(). get() then resolves all four
 * and routes through the static provideViewModelFactory, which accepts no null result.
 */
package com.dratelin.discussionrooms.comments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory implements Factory<DiscussionCommentsViewModelFactory> {
  /**
   * No module reference is kept, because the module method used here is static.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionCommentsViewModelFactory get() {
    // Arguments are resolved left to right. If one provider throws, the later ones are never asked
    // and no factory is built.
    return provideViewModelFactory(fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    // Equivalent to the constructor. It returns the concrete type so callers can keep its static
    // helpers in view.
    return new DiscussionCommentsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static DiscussionCommentsViewModelFactory provideViewModelFactory(Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // Turns a null from the module into an immediate NullPointerException with the fixed message.
    return Preconditions.checkNotNull(DiscussionCommentsFragmentModule.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
