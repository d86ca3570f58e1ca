/*
 * Builds a DiscussionDetailsViewModelFactory for Dagger by calling provideViewModelFactory on a
 * held DiscussionDetailsFragmentModule.Companion instance. Its inputs come from four providers:
 * the Fragment, DiscussionRoomsRepository, UserRepository and Prefs. Each get resolves all four
 * and hands them to the static provideViewModelFactory, which does the delegation and the null
 * check. The factory this produces is what the companion view-model provision in this package
 * takes as its factory argument.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory implements Factory<DiscussionDetailsViewModelFactory> {
  private final DiscussionDetailsFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionDetailsViewModelFactory get() {
    // The four providers are called in argument order on every get. Each call may yield a new or a
    // shared object, depending on how that provider is bound.
    return provideViewModelFactory(module, fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory create(
      DiscussionDetailsFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new DiscussionDetailsFragmentModule_Companion_ProvideViewModelFactoryFactory(module, fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  /**
   * This static form lets a caller that already holds the four dependencies run the provision
   * without building this factory or any Provider.
   */
  public static DiscussionDetailsViewModelFactory provideViewModelFactory(
      DiscussionDetailsFragmentModule.Companion instance, Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // If the companion returns null, Preconditions.checkNotNull throws NullPointerException with
    // this message, so a missing factory fails here rather than later inside the view-model
    // provision.
    return Preconditions.checkNotNull(instance.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
