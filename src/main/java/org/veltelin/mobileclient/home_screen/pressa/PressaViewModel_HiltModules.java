/*
 * Registers PressaViewModel for Hilt's view model lookup. KeyModule adds its class-name string to
 * a set of keys, and BindsModule places the view model into a ViewModel map under that same
 * string, so the two strings must match exactly.
 */
package org.veltelin.mobileclient.home_screen.pressa;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PressaViewModel_HiltModules {
  private PressaViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "org.veltelin.mobileclient.home_screen.pressa.PressaViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @StringKey("org.veltelin.mobileclient.home_screen.pressa.PressaViewModel")
    @IntoMap
    public abstract ViewModel binds(PressaViewModel vm);
  }
}
