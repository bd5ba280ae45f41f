/*
 * Creates DeleteCardUseCase objects in two steps: the constructor receives a CardRepository from
 * one provider, then BaseUseCase_MembersInjector supplies a FullLogoutContract from the other.
 * create() wraps the same two providers in a factory, and newInstance() performs only the
 * constructor step.
 */
package org.veltelin.mobileclient.cards.cards_details.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.FullLogoutContract;
import org.veltelin.mobileclient.networking.repos.CardRepository;

public final class DeleteCardUseCase_Factory implements Factory<DeleteCardUseCase> {
  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<FullLogoutContract> fullLogoutContractProvider;

  public DeleteCardUseCase_Factory(Provider<CardRepository> cardRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.fullLogoutContractProvider = fullLogoutContractProvider;
  }

  @Override
  public DeleteCardUseCase get() {
    // A new use case is created per call; whether the repository is shared between calls depends
    // on what the provider returns.
    DeleteCardUseCase instance = newInstance(cardRepositoryProvider.get());
    BaseUseCase_MembersInjector.injectFullLogoutContract(instance, fullLogoutContractProvider.get());
    return instance;
  }

  public static DeleteCardUseCase_Factory create(
      Provider<CardRepository> cardRepositoryProvider,
      Provider<FullLogoutContract> fullLogoutContractProvider) {
    return new DeleteCardUseCase_Factory(cardRepositoryProvider, fullLogoutContractProvider);
  }

  /**
   * An object made here has no FullLogoutContract yet; callers other than get() must inject it
   * themselves, as get() does.
   */
  public static DeleteCardUseCase newInstance(CardRepository cardRepository) {
    return new DeleteCardUseCase(cardRepository);
  }
}
