/*
 * Builds MailboxViewModelFactory objects for Dagger from four dependencies: the mailbox and user
 * repositories, the local mailbox DAO and Prefs. get() resolves each provider and hands the
 * results to newInstance, which calls the constructor, so every get() returns a new factory
 * object. create() wraps the four providers without resolving them.
 */
package com.dratelin.mailbox;

import com.dratelin.data.daos.mailbox.LocalMailboxDao;
import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.mailbox.MailboxRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailboxViewModelFactory_Factory implements Factory<MailboxViewModelFactory> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get()
   * runs.
   */
  private final Provider<MailboxRepository> mailboxRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalMailboxDao> mailboxDaoProvider;

  private final Provider<Prefs> prefsProvider;

  public MailboxViewModelFactory_Factory(Provider<MailboxRepository> mailboxRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LocalMailboxDao> mailboxDaoProvider,
      Provider<Prefs> prefsProvider) {
    this.mailboxRepositoryProvider = mailboxRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mailboxDaoProvider = mailboxDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MailboxViewModelFactory get() {
    // Argument order must match the MailboxViewModelFactory constructor: mailbox repository, user
    // repository, DAO, prefs.
    return newInstance(mailboxRepositoryProvider.get(), userRepositoryProvider.get(), mailboxDaoProvider.get(), prefsProvider.get());
  }

  public static MailboxViewModelFactory_Factory create(
      Provider<MailboxRepository> mailboxRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<LocalMailboxDao> mailboxDaoProvider,
      Provider<Prefs> prefsProvider) {
    return new MailboxViewModelFactory_Factory(mailboxRepositoryProvider, userRepositoryProvider, mailboxDaoProvider, prefsProvider);
  }

  /**
   * Lets a caller build the factory from ready instances, with no providers involved.
   */
  public static MailboxViewModelFactory newInstance(MailboxRepository mailboxRepository,
      UserRepository userRepository, LocalMailboxDao mailboxDao, Prefs prefs) {
    return new MailboxViewModelFactory(mailboxRepository, userRepository, mailboxDao, prefs);
  }
}
