/*
 * Builds HomeScreenViewModel objects for Dagger from seven providers: the application, the
 * balance-and-cards use case, the push token manager, the SIP auth manager, the notification
 * repository and two analytics repositories. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() draws one value from every provider and hands them
 * to newInstance, which calls the view model constructor directly. create() builds the factory and
 * newInstance() builds the view model, so callers can use either without going through get().
 */
package org.veltelin.mobileclient.home_screen;

import android.app.Application;

import com.android.sip.auth.SipAuthManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.core.UserAttributeAnalyticsRepository;
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;
import org.veltelin.mobileclient.notification.data.NotificationRepository;
import org.veltelin.mobileclient.use_case.GetBalanceAndCardsUseCase;

public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * Providers are held instead of values so each dependency is resolved only at get() time.
   * Whether a provider hands back a shared object or a fresh one depends on how it is bound.
   */
  private final Provider<Application> appProvider;

  private final Provider<GetBalanceAndCardsUseCase> getBalanceAndCardsUseCaseProvider;

  private final Provider<PushTokenManager> pushManagerProvider;

  private final Provider<SipAuthManager> sipAuthManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserAttributeAnalyticsRepository> userAttributeAnalyticsRepositoryProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public HomeScreenViewModel_Factory(Provider<Application> appProvider,
      Provider<GetBalanceAndCardsUseCase> getBalanceAndCardsUseCaseProvider,
      Provider<PushTokenManager> pushManagerProvider,
      Provider<SipAuthManager> sipAuthManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserAttributeAnalyticsRepository> userAttributeAnalyticsRepositoryProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.appProvider = appProvider;
    this.getBalanceAndCardsUseCaseProvider = getBalanceAndCardsUseCaseProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.sipAuthManagerProvider = sipAuthManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userAttributeAnalyticsRepositoryProvider = userAttributeAnalyticsRepositoryProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // app through to event analytics. Each call yields a new HomeScreenViewModel.
    return newInstance(appProvider.get(), getBalanceAndCardsUseCaseProvider.get(), pushManagerProvider.get(), sipAuthManagerProvider.get(), notificationRepositoryProvider.get(), userAttributeAnalyticsRepositoryProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter order must stay in step with the
   * constructor and with newInstance, because all three pass the providers or values by position.
   */
  public static HomeScreenViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetBalanceAndCardsUseCase> getBalanceAndCardsUseCaseProvider,
      Provider<PushTokenManager> pushManagerProvider,
      Provider<SipAuthManager> sipAuthManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserAttributeAnalyticsRepository> userAttributeAnalyticsRepositoryProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new HomeScreenViewModel_Factory(appProvider, getBalanceAndCardsUseCaseProvider, pushManagerProvider, sipAuthManagerProvider, notificationRepositoryProvider, userAttributeAnalyticsRepositoryProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * Bypasses the providers: the caller supplies ready objects, which go straight into the
   * HomeScreenViewModel constructor in the same positional order.
   */
  public static HomeScreenViewModel newInstance(Application app,
      GetBalanceAndCardsUseCase getBalanceAndCardsUseCase, PushTokenManager pushManager,
      SipAuthManager sipAuthManager, NotificationRepository notificationRepository,
      UserAttributeAnalyticsRepository userAttributeAnalyticsRepository,
      UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new HomeScreenViewModel(app, getBalanceAndCardsUseCase, pushManager, sipAuthManager, notificationRepository, userAttributeAnalyticsRepository, userEventsAnalyticsRepository);
  }
}
