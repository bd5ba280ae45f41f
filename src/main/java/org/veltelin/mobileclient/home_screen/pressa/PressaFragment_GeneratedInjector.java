/*
 * Declares the method that injects dependencies into a PressaFragment.
 */
package org.veltelin.mobileclient.home_screen.pressa;

public interface PressaFragment_GeneratedInjector {
  void injectPressaFragment(PressaFragment pressaFragment);
}
