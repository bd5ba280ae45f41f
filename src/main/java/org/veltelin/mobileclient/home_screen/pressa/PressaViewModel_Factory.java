/*
 * Supplies PressaViewModel objects by pairing an events-analytics provider with an application
 * provider. get() resolves both on each call and passes them through newInstance to the
 * constructor, so every get() returns a new view model.
 */
package org.veltelin.mobileclient.home_screen.pressa;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;

public final class PressaViewModel_Factory implements Factory<PressaViewModel> {
  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  private final Provider<Application> appProvider;

  public PressaViewModel_Factory(
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider,
      Provider<Application> appProvider) {
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PressaViewModel get() {
    return newInstance(userEventsAnalyticsRepositoryProvider.get(), appProvider.get());
  }

  public static PressaViewModel_Factory create(
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider,
      Provider<Application> appProvider) {
    return new PressaViewModel_Factory(userEventsAnalyticsRepositoryProvider, appProvider);
  }

  /**
   * The argument order, analytics repository then application, matches the PressaViewModel
   * constructor. It differs from the sibling factories, which take the application first.
   */
  public static PressaViewModel newInstance(
      UserEventsAnalyticsRepository userEventsAnalyticsRepository, Application app) {
    return new PressaViewModel(userEventsAnalyticsRepository, app);
  }
}
