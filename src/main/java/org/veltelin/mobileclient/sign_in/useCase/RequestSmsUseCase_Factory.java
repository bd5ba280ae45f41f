/*
 * Builds RequestSmsUseCase objects from a single AuthRepository provider. get() resolves the
 * provider and passes the result to newInstance(), which calls the constructor. Unlike the SMS and
 * call authorization factories, nothing is injected after construction.
 */
package org.veltelin.mobileclient.sign_in.useCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.networking.repos.AuthRepository;

public final class RequestSmsUseCase_Factory implements Factory<RequestSmsUseCase> {
  private final Provider<AuthRepository> authRepoProvider;

  public RequestSmsUseCase_Factory(Provider<AuthRepository> authRepoProvider) {
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public RequestSmsUseCase get() {
    return newInstance(authRepoProvider.get());
  }

  public static RequestSmsUseCase_Factory create(Provider<AuthRepository> authRepoProvider) {
    return new RequestSmsUseCase_Factory(authRepoProvider);
  }

  public static RequestSmsUseCase newInstance(AuthRepository authRepo) {
    return new RequestSmsUseCase(authRepo);
  }
}
