/*
 * Writes a HiltWorkerFactory into CommonApplication's workerFactory field, taking a fresh value
 * from the provider on each injectMembers call.
 */
package org.veltelin.mobileclient;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonApplication_MembersInjector implements MembersInjector<CommonApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public CommonApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<CommonApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new CommonApplication_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(CommonApplication instance) {
    // The provider is read on each call, not cached.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Static, so a component can inject without an injector instance; the direct write needs
   * workerFactory to be non-private in this package.
   */
  public static void injectWorkerFactory(CommonApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
