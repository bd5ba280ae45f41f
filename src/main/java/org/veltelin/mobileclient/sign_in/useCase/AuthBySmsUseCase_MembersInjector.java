/*
 * Sets the FullLogoutContract on an AuthBySmsUseCase that already exists, delegating to
 * BaseUseCase_MembersInjector with a value from the stored provider. It performs only the
 * post-construction step that AuthBySmsUseCase_Factory.get() also performs.
 */
package org.veltelin.mobileclient.sign_in.useCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;

public final class AuthBySmsUseCase_MembersInjector implements MembersInjector<AuthBySmsUseCase> {
  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public AuthBySmsUseCase_MembersInjector(
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  public static MembersInjector<AuthBySmsUseCase> create(
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new AuthBySmsUseCase_MembersInjector(fullLogoutContractProvider);
  }

  @Override
  public void injectMembers(AuthBySmsUseCase instance) {
    // The provider is read on every call, so each injected instance receives whatever the provider
    // returns at that moment.
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
  }
}
