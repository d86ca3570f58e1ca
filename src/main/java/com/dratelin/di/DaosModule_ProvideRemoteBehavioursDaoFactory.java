/*
 * Turns the Retrofit provider into RemoteBehavioursDao instances. Each get() pulls Retrofit,
 * delegates to DaosModule and guards against a null result.
 */
package com.dratelin.di;

import com.dratelin.data.daos.behaviours.RemoteBehavioursDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideRemoteBehavioursDaoFactory implements Factory<RemoteBehavioursDao> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideRemoteBehavioursDaoFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteBehavioursDao get() {
    // The Provider is read on every call, so each get() can yield a distinct DAO unless the
    // component scopes this binding.
    return provideRemoteBehavioursDao(retrofitProvider.get());
  }

  public static DaosModule_ProvideRemoteBehavioursDaoFactory create(Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideRemoteBehavioursDaoFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException with the given message if DaosModule returns null.
   */
  public static RemoteBehavioursDao provideRemoteBehavioursDao(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        DaosModule.INSTANCE.provideRemoteBehavioursDao(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
