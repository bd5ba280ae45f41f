/*
 * Fills the dependency fields of an FCMPushService that already exists instead of constructing
 * one. injectMembers resolves four providers and assigns each result to its field through a static
 * helper. The helpers write the fields directly from this class, so those fields cannot be private
 * and must stay reachable within this package. The service's fields hold these dependencies only
 * after injectMembers has run on it.
 */
package org.veltelin.mobileclient.push;

import com.android.sip.auth.SipAuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.notification.data.NotificationRepository;
import org.veltelin.mobileclient.session.SessionRepository;

public final class FCMPushService_MembersInjector implements MembersInjector<FCMPushService> {
  private final Provider<SipAuthManager> sipAuthManagerProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PushTokenManager> pushTokenManagerProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public FCMPushService_MembersInjector(Provider<SipAuthManager> sipAuthManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.sipAuthManagerProvider = sipAuthManagerProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pushTokenManagerProvider = pushTokenManagerProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on injectMembers
   * and not on this class.
   */
  public static MembersInjector<FCMPushService> create(
      Provider<SipAuthManager> sipAuthManagerProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushTokenManager> pushTokenManagerProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new FCMPushService_MembersInjector(sipAuthManagerProvider, sessionRepositoryProvider, pushTokenManagerProvider, notificationRepositoryProvider);
  }

  @Override
  public void injectMembers(FCMPushService instance) {
    // Fields are filled in a fixed order, SIP auth manager first and notification repository last.
    // If a provider throws partway, the fields already assigned keep their new values and the rest
    // keep whatever they held before.
    injectSipAuthManager(instance, sipAuthManagerProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPushTokenManager(instance, pushTokenManagerProvider.get());
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
  }

  /**
   * Public and static, so one field can be set on its own without building the injector, for
   * example when that value was resolved elsewhere.
   */
  public static void injectSipAuthManager(FCMPushService instance, SipAuthManager sipAuthManager) {
    instance.sipAuthManager = sipAuthManager;
  }

  public static void injectSessionRepository(FCMPushService instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPushTokenManager(FCMPushService instance,
      PushTokenManager pushTokenManager) {
    instance.pushTokenManager = pushTokenManager;
  }

  public static void injectNotificationRepository(FCMPushService instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }
}
