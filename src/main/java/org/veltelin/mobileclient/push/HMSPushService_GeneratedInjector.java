/*
 * Declares the single method that injects dependencies into an HMSPushService.
 */
package org.veltelin.mobileclient.push;

public interface HMSPushService_GeneratedInjector {
  void injectHMSPushService(HMSPushService hMSPushService);
}
