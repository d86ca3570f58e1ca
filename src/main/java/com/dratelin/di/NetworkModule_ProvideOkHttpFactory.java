/*
 * Builds the main OkHttpClient for Dagger from eleven interceptors, each taken from its own
 * provider. get resolves every provider in a fixed order and passes the results by position to the
 * static provideOkHttp. That helper forwards them to NetworkModule.provideOkHttp and throws if the
 * module returns null. The constructor, create, get and provideOkHttp all list the same
 * dependencies in the same order, so adding or removing an interceptor means changing all four
 * together and keeping that order.
 */
package com.dratelin.di;

import com.dratelin.data.network.intercepters.AccessTokenInterceptor;
import com.dratelin.data.network.intercepters.AppTypeInterceptor;
import com.dratelin.data.network.intercepters.AppVersionInterceptor;
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor;
import com.dratelin.data.network.intercepters.BundleIdInterceptor;
import com.dratelin.data.network.intercepters.ChildIdnInterceptor;
import com.dratelin.data.network.intercepters.LanguageInterceptor;
import com.dratelin.data.network.intercepters.PaginationInterceptor;
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor;
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor;
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * First interceptor argument; each provider field's place in this list matches its place in
   * provideOkHttp.
   */
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider;

  /**
   * Holds the SemesterTokenInterceptor provider; its result becomes the third interceptor
   * argument.
   */
  private final Provider<SemesterTokenInterceptor> semesterAuthTokenInterceptorProvider;

  private final Provider<PaginationInterceptor> paginationInterceptorProvider;

  private final Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider;

  /**
   * ChildIdnInterceptor provider; sixth interceptor argument.
   */
  private final Provider<ChildIdnInterceptor> childIdnInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  private final Provider<AppTypeInterceptor> appTypeInterceptorProvider;

  /**
   * RefreshTokenInterceptor provider; ninth interceptor argument.
   */
  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  /**
   * BundleIdInterceptor provider; tenth interceptor argument.
   */
  private final Provider<BundleIdInterceptor> appBundleIdInterceptorProvider;

  /**
   * AppVersionInterceptor provider; eleventh and last interceptor argument.
   */
  private final Provider<AppVersionInterceptor> appVersionInterceptorProvider;

  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider,
      Provider<SemesterTokenInterceptor> semesterAuthTokenInterceptorProvider,
      Provider<PaginationInterceptor> paginationInterceptorProvider,
      Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider,
      Provider<ChildIdnInterceptor> childIdnInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<AppTypeInterceptor> appTypeInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<BundleIdInterceptor> appBundleIdInterceptorProvider,
      Provider<AppVersionInterceptor> appVersionInterceptorProvider) {
    // The constructor only stores the providers. No interceptor is created here; all of them are
    // resolved later, in get.
    this.module = module;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.authenticationTokenInterceptorProvider = authenticationTokenInterceptorProvider;
    this.semesterAuthTokenInterceptorProvider = semesterAuthTokenInterceptorProvider;
    this.paginationInterceptorProvider = paginationInterceptorProvider;
    this.schoolTokenInterceptorProvider = schoolTokenInterceptorProvider;
    this.childIdnInterceptorProvider = childIdnInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.appTypeInterceptorProvider = appTypeInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.appBundleIdInterceptorProvider = appBundleIdInterceptorProvider;
    this.appVersionInterceptorProvider = appVersionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get resolves all eleven providers from left to right before the module is called. If
    // any provider throws, the module method never runs and no client is built. Whether repeated
    // calls share interceptors or a client depends on the providers and any scoping, not on this
    // class.
    return provideOkHttp(module, accessTokenInterceptorProvider.get(), authenticationTokenInterceptorProvider.get(), semesterAuthTokenInterceptorProvider.get(), paginationInterceptorProvider.get(), schoolTokenInterceptorProvider.get(), childIdnInterceptorProvider.get(), languageInterceptorProvider.get(), appTypeInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), appBundleIdInterceptorProvider.get(), appVersionInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider,
      Provider<SemesterTokenInterceptor> semesterAuthTokenInterceptorProvider,
      Provider<PaginationInterceptor> paginationInterceptorProvider,
      Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider,
      Provider<ChildIdnInterceptor> childIdnInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<AppTypeInterceptor> appTypeInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<BundleIdInterceptor> appBundleIdInterceptorProvider,
      Provider<AppVersionInterceptor> appVersionInterceptorProvider) {
    // create takes the same arguments as the constructor in the same order; it is the entry point
    // the component uses to build this factory.
    return new NetworkModule_ProvideOkHttpFactory(module, accessTokenInterceptorProvider, authenticationTokenInterceptorProvider, semesterAuthTokenInterceptorProvider, paginationInterceptorProvider, schoolTokenInterceptorProvider, childIdnInterceptorProvider, languageInterceptorProvider, appTypeInterceptorProvider, refreshTokenInterceptorProvider, appBundleIdInterceptorProvider, appVersionInterceptorProvider);
  }

  /**
   * The static form lets a caller build the client from interceptors it already has, without going
   * through providers. For example, a component holding all eleven instances calls this directly.
   */
  public static OkHttpClient provideOkHttp(NetworkModule instance,
      AccessTokenInterceptor accessTokenInterceptor,
      AuthenticationTokenInterceptor authenticationTokenInterceptor,
      SemesterTokenInterceptor semesterAuthTokenInterceptor,
      PaginationInterceptor paginationInterceptor,
      SchoolTokenInterceptor schoolTokenInterceptor, ChildIdnInterceptor childIdnInterceptor,
      LanguageInterceptor languageInterceptor, AppTypeInterceptor appTypeInterceptor,
      RefreshTokenInterceptor refreshTokenInterceptor,
      BundleIdInterceptor appBundleIdInterceptor, AppVersionInterceptor appVersionInterceptor) {
    // The module builds the client. A null from it is turned into a NullPointerException with this
    // message, so the eleven-interceptor client is never injected as null.
    return Preconditions.checkNotNull(instance.provideOkHttp(accessTokenInterceptor, authenticationTokenInterceptor, semesterAuthTokenInterceptor, paginationInterceptor, schoolTokenInterceptor, childIdnInterceptor, languageInterceptor, appTypeInterceptor, refreshTokenInterceptor, appBundleIdInterceptor, appVersionInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
