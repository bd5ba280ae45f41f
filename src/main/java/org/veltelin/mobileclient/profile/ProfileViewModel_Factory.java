/*
 * Assembles a ProfileViewModel from five dependencies. The factory keeps one Provider per
 * dependency, and get() resolves them all and hands them to newInstance, which calls the
 * constructor. create() and the public constructor are two ways to build the same factory and take
 * the providers in the same order. That order must stay in step with the ViewModel constructor's
 * parameter order, because newInstance forwards its arguments positionally.
 */
package org.veltelin.mobileclient.profile;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.core.UserAttributeAnalyticsRepository;
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  /**
   * The provider is typed as FullLogoutContract, so whatever binding exists for that type is what
   * reaches the ViewModel's logout parameter.
   */
  private final Provider<FullLogoutContract> logoutUseCaseProvider;

  private final Provider<UserAttributeAnalyticsRepository> userAttributeAnalyticsRepositoryProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  private final Provider<Application> appProvider;

  public ProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FullLogoutContract> logoutUseCaseProvider,
      Provider<UserAttributeAnalyticsRepository> userAttributeAnalyticsRepositoryProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider,
      Provider<Application> appProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userAttributeAnalyticsRepositoryProvider = userAttributeAnalyticsRepositoryProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolves the providers left to right in constructor order, and every call yields a new
    // ViewModel. If one provider throws, the providers after it are never asked and no ViewModel
    // is built.
    return newInstance(getProfileUseCaseProvider.get(), logoutUseCaseProvider.get(), userAttributeAnalyticsRepositoryProvider.get(), userEventsAnalyticsRepositoryProvider.get(), appProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<FullLogoutContract> logoutUseCaseProvider,
      Provider<UserAttributeAnalyticsRepository> userAttributeAnalyticsRepositoryProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider,
      Provider<Application> appProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, logoutUseCaseProvider, userAttributeAnalyticsRepositoryProvider, userEventsAnalyticsRepositoryProvider, appProvider);
  }

  /**
   * Needs no providers when all five dependencies are already at hand, for example to construct
   * the ViewModel directly with substitute dependencies.
   */
  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      FullLogoutContract logoutUseCase,
      UserAttributeAnalyticsRepository userAttributeAnalyticsRepository,
      UserEventsAnalyticsRepository userEventsAnalyticsRepository, Application app) {
    return new ProfileViewModel(getProfileUseCase, logoutUseCase, userAttributeAnalyticsRepository, userEventsAnalyticsRepository, app);
  }
}
