/*
 * Supplies RechargeCardBalanceViewModel instances wired to the Application, a payment-methods use
 * case, a card refill use case and an analytics repository. The factory stores one Provider per
 * dependency. get() pulls a current value from each and passes them to newInstance, which calls
 * the view model's constructor, so no injection step follows construction. create() and the public
 * constructor are interchangeable ways to build the factory.
 */
package org.veltelin.mobileclient.card_recharge_balance;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;

public final class RechargeCardBalanceViewModel_Factory implements Factory<RechargeCardBalanceViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  private final Provider<RefillCardWithAccountUserCase> refillCardWithAccountUserCaseProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public RechargeCardBalanceViewModel_Factory(Provider<Application> appProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<RefillCardWithAccountUserCase> refillCardWithAccountUserCaseProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.appProvider = appProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.refillCardWithAccountUserCaseProvider = refillCardWithAccountUserCaseProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public RechargeCardBalanceViewModel get() {
    // Providers are read in the constructor's parameter order, app first and analytics last, and
    // are read afresh on every call, so each get() returns a new view model.
    return newInstance(appProvider.get(), getPaymentMethodsUseCaseProvider.get(), refillCardWithAccountUserCaseProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  public static RechargeCardBalanceViewModel_Factory create(Provider<Application> appProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<RefillCardWithAccountUserCase> refillCardWithAccountUserCaseProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new RechargeCardBalanceViewModel_Factory(appProvider, getPaymentMethodsUseCaseProvider, refillCardWithAccountUserCaseProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * Callers that already hold all four dependencies can build a view model here without any
   * providers; the arguments go straight to the constructor in the same order.
   */
  public static RechargeCardBalanceViewModel newInstance(Application app,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase,
      RefillCardWithAccountUserCase refillCardWithAccountUserCase,
      UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new RechargeCardBalanceViewModel(app, getPaymentMethodsUseCase, refillCardWithAccountUserCase, userEventsAnalyticsRepository);
  }
}
