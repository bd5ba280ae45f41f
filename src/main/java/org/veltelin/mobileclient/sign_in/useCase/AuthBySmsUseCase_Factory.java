/*
 * Supplies AuthBySmsUseCase objects in two steps. newInstance() runs the constructor with the auth
 * repository, session repository and push token manager. get() then hands a FullLogoutContract to
 * the new object through BaseUseCase_MembersInjector. The logout contract is not a constructor
 * argument, which is why it has its own provider field next to the three constructor providers.
 */
package org.veltelin.mobileclient.sign_in.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.networking.repos.AuthRepository;
import org.veltelin.mobileclient.session.SessionRepository;

public final class AuthBySmsUseCase_Factory implements Factory<AuthBySmsUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PushTokenManager> pushTokenSenderProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public AuthBySmsUseCase_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushTokenManager> pushTokenSenderProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.authRepoProvider = authRepoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pushTokenSenderProvider = pushTokenSenderProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public AuthBySmsUseCase get() {
    // The three constructor values are resolved in declaration order; the fourth provider is not
    // read until the object exists.
    AuthBySmsUseCase instance = newInstance(authRepoProvider.get(), sessionRepositoryProvider.get(), pushTokenSenderProvider.get());
    // Must follow construction, because it needs the instance. Without it, the returned use case
    // would lack the FullLogoutContract that the base injector sets.
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static AuthBySmsUseCase_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushTokenManager> pushTokenSenderProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new AuthBySmsUseCase_Factory(authRepoProvider, sessionRepositoryProvider, pushTokenSenderProvider, fullLogoutContractProvider);
  }

  /**
   * Covers only the constructor. A caller using this directly must inject the FullLogoutContract
   * itself, as get() does.
   */
  public static AuthBySmsUseCase newInstance(AuthRepository authRepo,
      SessionRepository sessionRepository, PushTokenManager pushTokenSender) {
    return new AuthBySmsUseCase(authRepo, sessionRepository, pushTokenSender);
  }
}
