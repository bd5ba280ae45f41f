/*
 * Supplies AuthorizeByCallUseCase objects. The constructor receives the auth repository, session
 * repository and push token manager, and the FullLogoutContract is attached afterwards through
 * BaseUseCase_MembersInjector. The flow matches the SMS authorization factory: get() resolves the
 * constructor providers, builds the object via newInstance(), then performs the member injection
 * before returning.
 */
package org.veltelin.mobileclient.sign_in.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.core.PushTokenManager;
import org.veltelin.mobileclient.networking.repos.AuthRepository;
import org.veltelin.mobileclient.session.SessionRepository;

public final class AuthorizeByCallUseCase_Factory implements Factory<AuthorizeByCallUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PushTokenManager> pushTokenSenderProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public AuthorizeByCallUseCase_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushTokenManager> pushTokenSenderProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.authRepoProvider = authRepoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pushTokenSenderProvider = pushTokenSenderProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public AuthorizeByCallUseCase get() {
    // Providers are resolved in the constructor's parameter order; changing that order requires
    // changing newInstance() and the use case constructor together.
    AuthorizeByCallUseCase instance = newInstance(authRepoProvider.get(), sessionRepositoryProvider.get(), pushTokenSenderProvider.get());
    // Runs only once the instance exists. Skipping it would return a use case whose base-class
    // logout contract was never supplied.
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static AuthorizeByCallUseCase_Factory create(Provider<AuthRepository> authRepoProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushTokenManager> pushTokenSenderProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new AuthorizeByCallUseCase_Factory(authRepoProvider, sessionRepositoryProvider, pushTokenSenderProvider, fullLogoutContractProvider);
  }

  /**
   * Constructor-only path, so the FullLogoutContract is left for the caller to inject.
   */
  public static AuthorizeByCallUseCase newInstance(AuthRepository authRepo,
      SessionRepository sessionRepository, PushTokenManager pushTokenSender) {
    return new AuthorizeByCallUseCase(authRepo, sessionRepository, pushTokenSender);
  }
}
