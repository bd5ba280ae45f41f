/*
 * Builds CallCodeInputViewModel objects for Dagger from five stored Provider fields. create() only
 * wraps the providers and calls none of them. get() asks each provider for a value and passes the
 * five values to newInstance(), which calls the constructor directly. Code that already holds the
 * dependencies can therefore build the view model without providers. Nothing is cached here, so
 * each get() call produces a new view model.
 */
package org.veltelin.mobileclient.sign_in.call_code_input;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.SharedTimer;
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;
import org.veltelin.mobileclient.sign_in.useCase.AuthorizeByCallUseCase;
import org.veltelin.mobileclient.sign_in.useCase.RequestAuthorizeCallUseCase;

public final class CallCodeInputViewModel_Factory implements Factory<CallCodeInputViewModel> {
  /**
   * The provider fields are set once in the constructor and read only in get(), one provider call
   * each per view model built.
   */
  private final Provider<Application> appProvider;

  private final Provider<AuthorizeByCallUseCase> authByCallUseCaseProvider;

  private final Provider<RequestAuthorizeCallUseCase> requestCallUseCaseProvider;

  private final Provider<SharedTimer> timerProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public CallCodeInputViewModel_Factory(Provider<Application> appProvider,
      Provider<AuthorizeByCallUseCase> authByCallUseCaseProvider,
      Provider<RequestAuthorizeCallUseCase> requestCallUseCaseProvider,
      Provider<SharedTimer> timerProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.appProvider = appProvider;
    this.authByCallUseCaseProvider = authByCallUseCaseProvider;
    this.requestCallUseCaseProvider = requestCallUseCaseProvider;
    this.timerProvider = timerProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public CallCodeInputViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // application, authorize-by-call use case, request-call use case, timer, analytics repository.
    // The order must match the CallCodeInputViewModel constructor's parameters, because
    // newInstance() forwards them unchanged.
    return newInstance(appProvider.get(), authByCallUseCaseProvider.get(), requestCallUseCaseProvider.get(), timerProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, so no dependency is resolved until get() is first
   * called.
   */
  public static CallCodeInputViewModel_Factory create(Provider<Application> appProvider,
      Provider<AuthorizeByCallUseCase> authByCallUseCaseProvider,
      Provider<RequestAuthorizeCallUseCase> requestCallUseCaseProvider,
      Provider<SharedTimer> timerProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new CallCodeInputViewModel_Factory(appProvider, authByCallUseCaseProvider, requestCallUseCaseProvider, timerProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and runs the constructor with values the caller already has.
   */
  public static CallCodeInputViewModel newInstance(Application app,
      AuthorizeByCallUseCase authByCallUseCase, RequestAuthorizeCallUseCase requestCallUseCase,
      SharedTimer timer, UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new CallCodeInputViewModel(app, authByCallUseCase, requestCallUseCase, timer, userEventsAnalyticsRepository);
  }
}
