/*
 * Produces LogoutUseCase through a LogoutModule instance instead of a constructor. get() resolves
 * the session repository, SIP logout contract, push token manager and home screen data store. It
 * passes them, together with the module, to provideLogoutUseCase, which calls the module's own
 * method and rejects a null result. The module is held directly rather than behind a provider,
 * because its method is an instance method.
 */
package org.veltelin.mobileclient.logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.core.SipLogoutContract;
import org.veltelin.mobileclient.datastore.HomeScreenDataStore;
import org.veltelin.mobileclient.session.SessionRepository;

public final class LogoutModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final LogoutModule module;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SipLogoutContract> sipLogoutContractProvider;

  private final Provider<PushTokenManager> pushManagerProvider;

  private final Provider<HomeScreenDataStore> homeScreenDataStoreProvider;

  public LogoutModule_ProvideLogoutUseCaseFactory(LogoutModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SipLogoutContract> sipLogoutContractProvider,
      Provider<PushTokenManager> pushManagerProvider,
      Provider<HomeScreenDataStore> homeScreenDataStoreProvider) {
    this.module = module;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sipLogoutContractProvider = sipLogoutContractProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.homeScreenDataStoreProvider = homeScreenDataStoreProvider;
  }

  @Override
  public LogoutUseCase get() {
    // The four providers are resolved left to right, in parameter order, before the module method
    // runs. A failure in any provider therefore surfaces before the module is called.
    return provideLogoutUseCase(module, sessionRepositoryProvider.get(), sipLogoutContractProvider.get(), pushManagerProvider.get(), homeScreenDataStoreProvider.get());
  }

  public static LogoutModule_ProvideLogoutUseCaseFactory create(LogoutModule module,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SipLogoutContract> sipLogoutContractProvider,
      Provider<PushTokenManager> pushManagerProvider,
      Provider<HomeScreenDataStore> homeScreenDataStoreProvider) {
    return new LogoutModule_ProvideLogoutUseCaseFactory(module, sessionRepositoryProvider, sipLogoutContractProvider, pushManagerProvider, homeScreenDataStoreProvider);
  }

  public static LogoutUseCase provideLogoutUseCase(LogoutModule instance,
      SessionRepository sessionRepository, SipLogoutContract sipLogoutContract,
      PushTokenManager pushManager, HomeScreenDataStore homeScreenDataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive a null LogoutUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutUseCase(sessionRepository, sipLogoutContract, pushManager, homeScreenDataStore));
  }
}
