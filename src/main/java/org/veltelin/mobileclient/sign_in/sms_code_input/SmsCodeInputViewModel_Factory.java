/*
 * Builds SmsCodeInputViewModel objects for Dagger, mirroring the call-code factory but with the
 * SMS authorization and SMS request use cases. The path is create() to store the providers, then
 * get() to resolve all five, then newInstance() to run the constructor with the resolved values.
 * The factory keeps no built view model, so each get() returns a newly constructed one.
 */
package org.veltelin.mobileclient.sign_in.sms_code_input;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.SharedTimer;
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;
import org.veltelin.mobileclient.sign_in.useCase.AuthBySmsUseCase;
import org.veltelin.mobileclient.sign_in.useCase.RequestSmsUseCase;

public final class SmsCodeInputViewModel_Factory implements Factory<SmsCodeInputViewModel> {
  /**
   * Held unchanged for the factory's lifetime; get() calls each of these providers exactly once
   * per view model.
   */
  private final Provider<Application> appProvider;

  private final Provider<AuthBySmsUseCase> authBySmsUseCaseProvider;

  private final Provider<RequestSmsUseCase> requestSmsUseCaseProvider;

  private final Provider<SharedTimer> timerProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public SmsCodeInputViewModel_Factory(Provider<Application> appProvider,
      Provider<AuthBySmsUseCase> authBySmsUseCaseProvider,
      Provider<RequestSmsUseCase> requestSmsUseCaseProvider, Provider<SharedTimer> timerProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.appProvider = appProvider;
    this.authBySmsUseCaseProvider = authBySmsUseCaseProvider;
    this.requestSmsUseCaseProvider = requestSmsUseCaseProvider;
    this.timerProvider = timerProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public SmsCodeInputViewModel get() {
    // Arguments are resolved left to right: application, auth-by-SMS use case, request-SMS use
    // case, timer, analytics repository. Reordering them here or in the view model constructor
    // would pass the wrong values to newInstance().
    return newInstance(appProvider.get(), authBySmsUseCaseProvider.get(), requestSmsUseCaseProvider.get(), timerProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  public static SmsCodeInputViewModel_Factory create(Provider<Application> appProvider,
      Provider<AuthBySmsUseCase> authBySmsUseCaseProvider,
      Provider<RequestSmsUseCase> requestSmsUseCaseProvider, Provider<SharedTimer> timerProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new SmsCodeInputViewModel_Factory(appProvider, authBySmsUseCaseProvider, requestSmsUseCaseProvider, timerProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * Lets a caller with ready-made dependencies skip the providers and call the constructor
   * directly.
   */
  public static SmsCodeInputViewModel newInstance(Application app,
      AuthBySmsUseCase authBySmsUseCase, RequestSmsUseCase requestSmsUseCase, SharedTimer timer,
      UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new SmsCodeInputViewModel(app, authBySmsUseCase, requestSmsUseCase, timer, userEventsAnalyticsRepository);
  }
}
