/*
 * Builds a MultiUserRoleSelectionViewModelFactory from a UserRepository and a url String, each
 * drawn from its provider. get() constructs a new factory object on every call. newInstance
 * performs the same construction when the values are already in hand.
 */
package com.dratelin.selection.userrole;

import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiUserRoleSelectionViewModelFactory_Factory implements Factory<MultiUserRoleSelectionViewModelFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<String> urlProvider;

  public MultiUserRoleSelectionViewModelFactory_Factory(
      Provider<UserRepository> userRepositoryProvider, Provider<String> urlProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.urlProvider = urlProvider;
  }

  @Override
  public MultiUserRoleSelectionViewModelFactory get() {
    // The repository is obtained before the url, matching the constructor's argument order.
    return newInstance(userRepositoryProvider.get(), urlProvider.get());
  }

  public static MultiUserRoleSelectionViewModelFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider, Provider<String> urlProvider) {
    return new MultiUserRoleSelectionViewModelFactory_Factory(userRepositoryProvider, urlProvider);
  }

  public static MultiUserRoleSelectionViewModelFactory newInstance(UserRepository userRepository,
      String url) {
    return new MultiUserRoleSelectionViewModelFactory(userRepository, url);
  }
}
