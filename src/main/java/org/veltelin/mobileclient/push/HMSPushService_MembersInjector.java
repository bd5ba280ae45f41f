/*
 * Performs field injection for an HMSPushService that already exists. injectMembers pulls one
 * value from each of four providers and stores it in the matching field via a static helper per
 * field. Because the helpers assign the fields directly from another class in this package, those
 * fields have to be non-private. The provider order differs from the FCM injector, starting with
 * the push token manager, but each field still receives its value.
 */
package org.veltelin.mobileclient.push;

import com.android.sip.auth.SipAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.notification.data.NotificationRepository;
import org.veltelin.mobileclient.session.SessionRepository;

/**
 * Holds only providers, so a single injector can be reused across service instances, and each
 * injectMembers call resolves fresh values.
 */
public final class HMSPushService_MembersInjector implements MembersInjector<HMSPushService> {
  private final Provider<PushTokenManager> pushTokenManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SipAuthManager> sipAuthManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public HMSPushService_MembersInjector(Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SipAuthManager> sipAuthManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sipAuthManagerProvider = sipAuthManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  public static MembersInjector<HMSPushService> create(
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SipAuthManager> sipAuthManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new HMSPushService_MembersInjector(pushTokenManagerProvider, sessionRepositoryProvider, sipAuthManagerProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(HMSPushService instance) {
    // Order here is push token manager, session repository, SIP auth manager, then notification
    // repository. A provider that throws halts injection, leaving later fields untouched while
    // earlier ones are already set.
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSipAuthManager(instance, sipAuthManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  /**
   * Static setters like this one let a caller assign a single dependency directly, bypassing
   * providers entirely.
   */
  public static void injectPushTokenManager(HMSPushService instance,
      PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }

  public static void injectSessionRepository(HMSPushService instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSipAuthManager(HMSPushService instance, SipAuthManager sipAuthManager) {
    instance.sipAuthManager = sipAuthManager;
  }

  public static void injectNotificationRepository(HMSPushService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
