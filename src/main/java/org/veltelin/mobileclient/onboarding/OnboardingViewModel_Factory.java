/*
 * Builds OnboardingViewModel instances: the factory holds two providers, and on each get() it
 * resolves the analytics repository and the Application from them. It then passes both to the
 * ViewModel constructor through the static newInstance.
 */
package org.veltelin.mobileclient.onboarding;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  private final Provider<Application> appProvider;

  public OnboardingViewModel_Factory(
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider,
      Provider<Application> appProvider) {
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each call builds a new ViewModel and asks both providers again, so whether the dependencies
    // are shared depends on their own bindings.
    return newInstance(userEventsAnalyticsRepositoryProvider.get(), appProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider,
      Provider<Application> appProvider) {
    return new OnboardingViewModel_Factory(userEventsAnalyticsRepositoryProvider, appProvider);
  }

  /**
   * Static, so a caller that already holds both values can build the ViewModel without making a
   * factory or any providers.
   */
  public static OnboardingViewModel newInstance(
      UserEventsAnalyticsRepository userEventsAnalyticsRepository, Application app) {
    return new OnboardingViewModel(userEventsAnalyticsRepository, app);
  }
}
