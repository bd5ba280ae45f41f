/*
 * Produces AddCardUseCase objects. get() constructs one around a CardRepository from its provider,
 * then sets its FullLogoutContract through BaseUseCase_MembersInjector before returning it. Both
 * providers are fixed when the factory is created and are queried again on each call.
 */
package org.veltelin.mobileclient.cards.card_adding;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.networking.repos.CardRepository;

public final class AddCardUseCase_Factory implements Factory<AddCardUseCase> {
  private final Provider<CardRepository> cardsRepositoryProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public AddCardUseCase_Factory(Provider<CardRepository> cardsRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.cardsRepositoryProvider = cardsRepositoryProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public AddCardUseCase get() {
    // Construction comes first because the member injector needs an existing instance; skipping
    // the injection step would leave the logout contract unset on the returned object.
    AddCardUseCase instance = newInstance(cardsRepositoryProvider.get());
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static AddCardUseCase_Factory create(
      Provider<CardRepository> cardsRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new AddCardUseCase_Factory(cardsRepositoryProvider, fullLogoutContractProvider);
  }

  public static AddCardUseCase newInstance(CardRepository cardsRepository) {
    return new AddCardUseCase(cardsRepository);
  }
}
