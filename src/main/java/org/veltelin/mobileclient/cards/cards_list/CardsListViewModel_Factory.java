/*
 * Builds CardsListViewModel instances from a cards-list use case, the Application and an analytics
 * repository. Each dependency is held as a Provider and resolved only when get() runs. The values
 * then go to the view model's constructor through newInstance, with no member-injection step
 * afterwards.
 */
package org.veltelin.mobileclient.cards.cards_list;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.cards.cards_list.use_case.GetCardsListUseCase;
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;

public final class CardsListViewModel_Factory implements Factory<CardsListViewModel> {
  private final Provider<GetCardsListUseCase> getCardsListUseCaseProvider;

  private final Provider<Application> appProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public CardsListViewModel_Factory(Provider<GetCardsListUseCase> getCardsListUseCaseProvider,
      Provider<Application> appProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.getCardsListUseCaseProvider = getCardsListUseCaseProvider;
    this.appProvider = appProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public CardsListViewModel get() {
    // Arguments must follow the constructor's order: use case first, then app, then analytics.
    // Every call produces a new view model.
    return newInstance(getCardsListUseCaseProvider.get(), appProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  public static CardsListViewModel_Factory create(
      Provider<GetCardsListUseCase> getCardsListUseCaseProvider,
      Provider<Application> appProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new CardsListViewModel_Factory(getCardsListUseCaseProvider, appProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold resolved dependencies; it bypasses the
   * providers entirely.
   */
  public static CardsListViewModel newInstance(GetCardsListUseCase getCardsListUseCase,
      Application app, UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new CardsListViewModel(getCardsListUseCase, app, userEventsAnalyticsRepository);
  }
}
