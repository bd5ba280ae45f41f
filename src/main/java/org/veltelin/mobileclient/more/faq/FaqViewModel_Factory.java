/*
 * Creates FaqViewModel objects from three providers: the FAQ HTML use case, the application and
 * the events analytics repository. get() resolves all three on every call and forwards them
 * through newInstance. Each call therefore returns a fresh view model, while the factory itself
 * holds only the providers.
 */
package org.veltelin.mobileclient.more.faq;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;
import org.veltelin.mobileclient.more.use_case.GetFaqHtmlUseCase;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<GetFaqHtmlUseCase> getFaqHtmlUseCaseProvider;

  private final Provider<Application> appProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public FaqViewModel_Factory(Provider<GetFaqHtmlUseCase> getFaqHtmlUseCaseProvider,
      Provider<Application> appProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.getFaqHtmlUseCaseProvider = getFaqHtmlUseCaseProvider;
    this.appProvider = appProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(getFaqHtmlUseCaseProvider.get(), appProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  public static FaqViewModel_Factory create(
      Provider<GetFaqHtmlUseCase> getFaqHtmlUseCaseProvider, Provider<Application> appProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new FaqViewModel_Factory(getFaqHtmlUseCaseProvider, appProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * The parameter order (use case, application, analytics repository) matches the FaqViewModel
   * constructor. create(), the constructor and get() all pass arguments by position in that same
   * order, so reordering one means updating the rest.
   */
  public static FaqViewModel newInstance(GetFaqHtmlUseCase getFaqHtmlUseCase, Application app,
      UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new FaqViewModel(getFaqHtmlUseCase, app, userEventsAnalyticsRepository);
  }
}
