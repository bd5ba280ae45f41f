/*
 * Supplies GetBalanceAndCardsUseCase objects to Dagger from four providers. get first builds the
 * use case through its constructor with the user repository, card repository and home screen data
 * store. It then sets the logout contract through BaseUseCase_MembersInjector, so the object is
 * complete only after both steps. Each get call reads every provider again.
 */
package org.veltelin.mobileclient.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.datastore.HomeScreenDataStore;
import org.veltelin.mobileclient.networking.repos.CardRepository;
import org.veltelin.mobileclient.networking.repos.UserRepository;

public final class GetBalanceAndCardsUseCase_Factory implements Factory<GetBalanceAndCardsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<HomeScreenDataStore> homeScreenDataStoreProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public GetBalanceAndCardsUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<HomeScreenDataStore> homeScreenDataStoreProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.homeScreenDataStoreProvider = homeScreenDataStoreProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public GetBalanceAndCardsUseCase get() {
    // The logout contract is not a constructor argument and is set only after construction, so
    // code running inside the constructor cannot rely on it.
    GetBalanceAndCardsUseCase instance = newInstance(userRepositoryProvider.get(), cardRepositoryProvider.get(), homeScreenDataStoreProvider.get());
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor and reads none of the providers yet.
   */
  public static GetBalanceAndCardsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<HomeScreenDataStore> homeScreenDataStoreProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new GetBalanceAndCardsUseCase_Factory(userRepositoryProvider, cardRepositoryProvider, homeScreenDataStoreProvider, fullLogoutContractProvider);
  }

  /**
   * Runs no member injection, so an object built here directly has no logout contract unless the
   * caller also calls injectFullLogoutContract.
   */
  public static GetBalanceAndCardsUseCase newInstance(UserRepository userRepository,
      CardRepository cardRepository, HomeScreenDataStore homeScreenDataStore) {
    return new GetBalanceAndCardsUseCase(userRepository, cardRepository, homeScreenDataStore);
  }
}
