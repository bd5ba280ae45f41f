/*
 * Builds SplashViewModel objects for Dagger. The providers passed to the constructor are not read
 * until get is called, so each get call asks both providers again and passes their results
 * straight to the view model's constructor.
 */
package org.veltelin.mobileclient.splash;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.session.SessionRepository;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SplashViewModel_Factory(Provider<Application> appProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appProvider = appProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in constructor-argument order: the application first, then the session
    // repository.
    return newInstance(appProvider.get(), sessionRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<Application> appProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SplashViewModel_Factory(appProvider, sessionRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * providers.
   */
  public static SplashViewModel newInstance(Application app, SessionRepository sessionRepository) {
    return new SplashViewModel(app, sessionRepository);
  }
}
