/*
 * Supplies GetBalanceUseCase objects to Dagger. get constructs the use case from the user
 * repository provider, then passes it to BaseUseCase_MembersInjector to set the logout contract.
 * This follows the same two-step order as the balance-and-cards factory.
 */
package org.veltelin.mobileclient.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.networking.repos.UserRepository;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public GetBalanceUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public GetBalanceUseCase get() {
    GetBalanceUseCase instance = newInstance(userRepositoryProvider.get());
    // Runs after construction because the contract is injected into a member rather than passed
    // in; without this step the instance would lack the logout contract.
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static GetBalanceUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new GetBalanceUseCase_Factory(userRepositoryProvider, fullLogoutContractProvider);
  }

  /**
   * Only constructs the use case; no member injection happens here.
   */
  public static GetBalanceUseCase newInstance(UserRepository userRepository) {
    return new GetBalanceUseCase(userRepository);
  }
}
