/*
 * Wraps KeyModule.provide() as a Factory<String>. create() returns one lazily built shared
 * instance, and provide() rejects a null key through Dagger's Preconditions check.
 */
package org.veltelin.mobileclient.home_screen.pressa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PressaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PressaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PressaViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first touches it. JVM class initialization
   * keeps that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final PressaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PressaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
