/*
 * Supplies GetCardDetailsUseCase objects built from a CardRepository, with a FullLogoutContract
 * attached after construction through BaseUseCase_MembersInjector. get() performs both steps in
 * that order and returns the finished object. newInstance() performs only the first step, and
 * create() is a static alternative to the constructor.
 */
package org.veltelin.mobileclient.cards.cards_details.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.networking.repos.CardRepository;

public final class GetCardDetailsUseCase_Factory implements Factory<GetCardDetailsUseCase> {
  private final Provider<CardRepository> cardsRepositoryProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public GetCardDetailsUseCase_Factory(Provider<CardRepository> cardsRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public GetCardDetailsUseCase get() {
    // Each call builds a fresh use case; the providers decide whether the repository and the
    // logout contract are shared between the instances.
    GetCardDetailsUseCase instance = newInstance(cardsRepositoryProvider.get());
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static GetCardDetailsUseCase_Factory create(
      Provider<CardRepository> cardsRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new GetCardDetailsUseCase_Factory(cardsRepositoryProvider, fullLogoutContractProvider);
  }

  public static GetCardDetailsUseCase newInstance(CardRepository cardsRepository) {
    return new GetCardDetailsUseCase(cardsRepository);
  }
}
