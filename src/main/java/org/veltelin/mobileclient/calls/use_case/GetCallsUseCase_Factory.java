/*
 * Builds GetCallsUseCase objects for the dependency graph. get() constructs one from a
 * CallsRepository, then hands it a FullLogoutContract through BaseUseCase_MembersInjector. Both
 * providers are held for the factory's lifetime and are queried again on every get() call.
 */
package org.veltelin.mobileclient.calls.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.networking.repos.CallsRepository;

public final class GetCallsUseCase_Factory implements Factory<GetCallsUseCase> {
  private final Provider<CallsRepository> callsRepositoryProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public GetCallsUseCase_Factory(Provider<CallsRepository> callsRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.callsRepositoryProvider = callsRepositoryProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public GetCallsUseCase get() {
    // The use case must exist before the logout contract can be supplied, so injection has to
    // follow construction; each call creates a new GetCallsUseCase.
    GetCallsUseCase instance = newInstance(callsRepositoryProvider.get());
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static GetCallsUseCase_Factory create(
      Provider<CallsRepository> callsRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new GetCallsUseCase_Factory(callsRepositoryProvider, fullLogoutContractProvider);
  }

  public static GetCallsUseCase newInstance(CallsRepository callsRepository) {
    return new GetCallsUseCase(callsRepository);
  }
}
