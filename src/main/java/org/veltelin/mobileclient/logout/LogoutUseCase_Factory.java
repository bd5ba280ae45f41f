/*
 * Builds LogoutUseCase by calling its constructor directly with four dependencies taken from
 * providers: session repository, SIP logout contract, push token manager and home screen data
 * store. It takes the same inputs as LogoutModule_ProvideLogoutUseCaseFactory but no module, so
 * the two reach the use case by different routes. This path applies no null check, since a
 * constructor cannot return null.
 */
package org.veltelin.mobileclient.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.core.SipLogoutContract;
import org.veltelin.mobileclient.datastore.HomeScreenDataStore;
import org.veltelin.mobileclient.session.SessionRepository;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SipLogoutContract> sipLogoutContractProvider;

  private final Provider<PushTokenManager> pushManagerProvider;

  private final Provider<HomeScreenDataStore> homeScreenDataStoreProvider;

  public LogoutUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SipLogoutContract> sipLogoutContractProvider,
      Provider<PushTokenManager> pushManagerProvider,
      Provider<HomeScreenDataStore> homeScreenDataStoreProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sipLogoutContractProvider = sipLogoutContractProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.homeScreenDataStoreProvider = homeScreenDataStoreProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every call resolves all four providers again and creates a new LogoutUseCase. Any reuse of
    // objects has to come from how the providers themselves are bound.
    return newInstance(sessionRepositoryProvider.get(), sipLogoutContractProvider.get(), pushManagerProvider.get(), homeScreenDataStoreProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SipLogoutContract> sipLogoutContractProvider,
      Provider<PushTokenManager> pushManagerProvider,
      Provider<HomeScreenDataStore> homeScreenDataStoreProvider) {
    return new LogoutUseCase_Factory(sessionRepositoryProvider, sipLogoutContractProvider, pushManagerProvider, homeScreenDataStoreProvider);
  }

  public static LogoutUseCase newInstance(SessionRepository sessionRepository,
      SipLogoutContract sipLogoutContract, PushTokenManager pushManager,
      HomeScreenDataStore homeScreenDataStore) {
    return new LogoutUseCase(sessionRepository, sipLogoutContract, pushManager, homeScreenDataStore);
  }
}
