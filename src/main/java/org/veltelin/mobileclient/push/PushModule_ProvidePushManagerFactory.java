/*
 * Supplies a PushTokenManagerImpl by delegating to PushModule.providePushManager. get() resolves
 * the Context, session repository, push analytics use case and SIP auth manager, then calls the
 * module method through the static providePushManager, which rejects a null result. The module is
 * held as a plain reference rather than behind a Provider, so every get() reuses the same module
 * object.
 */
package org.veltelin.mobileclient.push;

import android.content.Context;

import com.android.sip.auth.SipAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.veltelin.mobileclient.session.SessionRepository;

public final class PushModule_ProvidePushManagerFactory implements Factory<PushTokenManagerImpl> {
  private final PushModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SendPushAnalyticsUseCase> sendPushAnalyticsUseCaseProvider;

  private final Provider<SipAuthManager> sipAuthManagerProvider;

  public PushModule_ProvidePushManagerFactory(PushModule module,
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SendPushAnalyticsUseCase> sendPushAnalyticsUseCaseProvider,
      Provider<SipAuthManager> sipAuthManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sendPushAnalyticsUseCaseProvider = sendPushAnalyticsUseCaseProvider;
    this.sipAuthManagerProvider = sipAuthManagerProvider;
  }

  @Override
  public PushTokenManagerImpl get() {
    // Nothing here caches the result, so each get() resolves all four providers again and calls
    // the module method anew.
    return providePushManager(module, contextProvider.get(), sessionRepositoryProvider.get(), sendPushAnalyticsUseCaseProvider.get(), sipAuthManagerProvider.get());
  }

  public static PushModule_ProvidePushManagerFactory create(PushModule module,
      Provider<Context> contextProvider, Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SendPushAnalyticsUseCase> sendPushAnalyticsUseCaseProvider,
      Provider<SipAuthManager> sipAuthManagerProvider) {
    return new PushModule_ProvidePushManagerFactory(module, contextProvider, sessionRepositoryProvider, sendPushAnalyticsUseCaseProvider, sipAuthManagerProvider);
  }

  public static PushTokenManagerImpl providePushManager(PushModule instance, Context context,
      SessionRepository sessionRepository, SendPushAnalyticsUseCase sendPushAnalyticsUseCase,
      SipAuthManager sipAuthManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null manager fails at this point instead of reaching the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.providePushManager(context, sessionRepository, sendPushAnalyticsUseCase, sipAuthManager));
  }
}
