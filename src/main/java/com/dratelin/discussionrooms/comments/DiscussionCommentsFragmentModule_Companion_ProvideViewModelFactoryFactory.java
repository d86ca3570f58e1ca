/*
 * Builds the DiscussionCommentsViewModelFactory for the comments screen by passing a Fragment, a
 * DiscussionRoomsRepository, a UserRepository and Prefs to the provideViewModelFactory instance
 * method of DiscussionCommentsFragmentModule.Companion. The four dependencies arrive as providers
 * stored at construction. get() resolves them in argument order (fragment, rooms repository, user
 * repository, prefs) and then delegates to the static provideViewModelFactory. That static method
 * can also be called directly with ready instances, and it rejects a null module result with a
 * NullPointerException.
 */
package com.dratelin.discussionrooms.comments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<DiscussionCommentsViewModelFactory> {
  /**
   * Companion instance whose provideViewModelFactory does the real construction. The call goes
   * through this reference because the method is not static.
   */
  private final DiscussionCommentsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactoryFactory(
      DiscussionCommentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionCommentsViewModelFactory get() {
    // Each provider is resolved at the moment of the call, so a new or a shared factory comes back
    // depending on how those providers are scoped.
    return provideViewModelFactory(module, fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() runs.
   */
  public static DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      DiscussionCommentsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new DiscussionCommentsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static DiscussionCommentsViewModelFactory provideViewModelFactory(
      DiscussionCommentsFragmentModule.Companion instance, Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // The fixed message makes a null from the module fail at this point rather than later where
    // the factory is used.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
