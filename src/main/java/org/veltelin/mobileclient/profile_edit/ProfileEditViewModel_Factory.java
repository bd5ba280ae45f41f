/*
 * Creates ProfileEditViewModel instances from three providers: the save-changes use case, the
 * Application and the analytics repository. get() resolves all three and passes them through
 * newInstance to the constructor, and create() is a static shortcut for the constructor with the
 * same parameters.
 */
package org.veltelin.mobileclient.profile_edit;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<SaveProfileChangesUseCase> saveProfileChangesUseCaseProvider;

  private final Provider<Application> appProvider;

  private final Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider;

  public ProfileEditViewModel_Factory(
      Provider<SaveProfileChangesUseCase> saveProfileChangesUseCaseProvider,
      Provider<Application> appProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    this.saveProfileChangesUseCaseProvider = saveProfileChangesUseCaseProvider;
    this.appProvider = appProvider;
    this.userEventsAnalyticsRepositoryProvider = userEventsAnalyticsRepositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Here the Application comes second and the analytics repository third, matching this
    // ViewModel's constructor rather than the order used by the other ViewModel factories. Each
    // call builds a new ViewModel.
    return newInstance(saveProfileChangesUseCaseProvider.get(), appProvider.get(), userEventsAnalyticsRepositoryProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<SaveProfileChangesUseCase> saveProfileChangesUseCaseProvider,
      Provider<Application> appProvider,
      Provider<UserEventsAnalyticsRepository> userEventsAnalyticsRepositoryProvider) {
    return new ProfileEditViewModel_Factory(saveProfileChangesUseCaseProvider, appProvider, userEventsAnalyticsRepositoryProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the ViewModel without going through
   * providers.
   */
  public static ProfileEditViewModel newInstance(
      SaveProfileChangesUseCase saveProfileChangesUseCase, Application app,
      UserEventsAnalyticsRepository userEventsAnalyticsRepository) {
    return new ProfileEditViewModel(saveProfileChangesUseCase, app, userEventsAnalyticsRepository);
  }
}
