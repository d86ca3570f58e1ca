/*
 * Supplies MyCardViewModelFactory instances by reading a MyCradRepository from its provider and
 * passing it to the factory's constructor; get builds a new factory on every call, while
 * newInstance does the same for a repository already in hand.
 */
package com.dratelin.mycard;

import com.dratelin.data.repositories.mycard.MyCradRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardViewModelFactory_Factory implements Factory<MyCardViewModelFactory> {
  private final Provider<MyCradRepository> myCardRepositoryProvider;

  public MyCardViewModelFactory_Factory(
      Provider<MyCradRepository> myCardRepositoryProvider) {
    this.myCardRepositoryProvider = myCardRepositoryProvider;
  }

  @Override
  public MyCardViewModelFactory get() {
    // The repository is fetched from the provider on each call, so whether it is shared depends
    // only on how that provider is scoped.
    return newInstance(myCardRepositoryProvider.get());
  }

  public static MyCardViewModelFactory_Factory create(
      Provider<MyCradRepository> myCardRepositoryProvider) {
    return new MyCardViewModelFactory_Factory(myCardRepositoryProvider);
  }

  public static MyCardViewModelFactory newInstance(MyCradRepository myCardRepository) {
    return new MyCardViewModelFactory(myCardRepository);
  }
}
