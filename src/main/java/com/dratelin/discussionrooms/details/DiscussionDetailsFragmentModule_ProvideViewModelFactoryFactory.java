/*
 * Produces a DiscussionDetailsViewModelFactory from the static
 * DiscussionDetailsFragmentModule.provideViewModelFactory, without a module instance. It holds
 * four providers: Fragment, DiscussionRoomsRepository, UserRepository and Prefs. Each get resolves
 * all four, in argument order, and passes them to the static provideViewModelFactory, which
 * rejects a null result.
 */
package com.dratelin.discussionrooms.details;

import androidx.fragment.app.Fragment;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.discussions.DiscussionRoomsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory implements Factory<DiscussionDetailsViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.discussionRoomsRepositoryProvider = discussionRoomsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DiscussionDetailsViewModelFactory get() {
    // All four dependencies are fetched again on every get. The returned factory therefore
    // reflects whatever instances those providers yield at that moment.
    return provideViewModelFactory(fragmentProvider.get(), discussionRoomsRepositoryProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DiscussionRoomsRepository> discussionRoomsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new DiscussionDetailsFragmentModule_ProvideViewModelFactoryFactory(fragmentProvider, discussionRoomsRepositoryProvider, userRepositoryProvider, prefsProvider);
  }

  public static DiscussionDetailsViewModelFactory provideViewModelFactory(Fragment fragment,
      DiscussionRoomsRepository discussionRoomsRepository, UserRepository userRepository,
      Prefs prefs) {
    // A null from the module method becomes a NullPointerException carrying this message. Callers
    // of get never receive null.
    return Preconditions.checkNotNull(DiscussionDetailsFragmentModule.provideViewModelFactory(fragment, discussionRoomsRepository, userRepository, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
