/*
 * Builds an AdminHomeViewModelFactory from seven dependencies: the Application, Prefs, a socket.io
 * Socket, and the user, home, switch-schools and online-now repositories. Each call to get
 * resolves every provider and forwards the values, in constructor order, to newInstance.
 * newInstance calls the AdminHomeViewModelFactory constructor. The static newInstance lets a
 * caller that already holds the values skip the providers. create and the public constructor build
 * the same provider object.
 */
package com.dratelin.home.admin;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.home.OnlineNowRepository;
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class AdminHomeViewModelFactory_Factory implements Factory<AdminHomeViewModelFactory> {
  /**
   * Each field holds a Provider rather than a value, so nothing is resolved until get runs. An
   * exception thrown by any provider propagates out of get.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Socket> socketProvider;

  private final Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider;

  private final Provider<OnlineNowRepository> onlineNowRepositoryProvider;

  public AdminHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Socket> socketProvider,
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<OnlineNowRepository> onlineNowRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.socketProvider = socketProvider;
    this.switchSchoolsRepositoryProvider = switchSchoolsRepositoryProvider;
    this.onlineNowRepositoryProvider = onlineNowRepositoryProvider;
  }

  @Override
  public AdminHomeViewModelFactory get() {
    // Arguments are positional and follow newInstance's parameter order. All seven providers are
    // called on every get, one after another from left to right.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), prefsProvider.get(), socketProvider.get(), switchSchoolsRepositoryProvider.get(), onlineNowRepositoryProvider.get());
  }

  public static AdminHomeViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<Prefs> prefsProvider,
      Provider<Socket> socketProvider,
      Provider<SwitchSchoolsRepository> switchSchoolsRepositoryProvider,
      Provider<OnlineNowRepository> onlineNowRepositoryProvider) {
    // create only wraps the constructor; it performs no checks and resolves none of the providers.
    return new AdminHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, homeRepositoryProvider, prefsProvider, socketProvider, switchSchoolsRepositoryProvider, onlineNowRepositoryProvider);
  }

  public static AdminHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, HomeRepository homeRepository, Prefs prefs, Socket socket,
      SwitchSchoolsRepository switchSchoolsRepository,
      OnlineNowRepository onlineNowRepository) {
    // No null checks happen here: whatever the providers returned, including null, is passed
    // straight to the constructor.
    return new AdminHomeViewModelFactory(application, userRepository, homeRepository, prefs, socket, switchSchoolsRepository, onlineNowRepository);
  }
}
