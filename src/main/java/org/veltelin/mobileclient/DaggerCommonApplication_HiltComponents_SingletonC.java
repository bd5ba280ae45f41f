/*
 * Wires the app's object graph with Dagger and Hilt. A root singleton component holds nine modules
 * and lazily builds each shared object at most once: the network client, preference storage,
 * push-token manager, SIP auth manager, logout use case, timer, data storage and notification
 * database. Child components for retained activities, activities, fragments, views, services and
 * view models keep references to their parents and reach those cached providers when they inject
 * fields or build objects. Integer-keyed SwitchingProvider classes map each provider id to one
 * construction expression. The builder needs an application context module, and every provider
 * field must be assigned before any get call.
 */
package org.veltelin.mobileclient;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.android.sip.auth.SipAuthManager;
import com.android.sip.auth.SipAuthUseCase;
import com.android.sip.di.SipServiceModule;
import com.android.sip.di.SipServiceModule_ProvideSipAuthManagerFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.linphone.activities.voip.CallActivity;
import org.linphone.activities.voip.fragments.AudioCallFragment;
import org.linphone.activities.voip.fragments.ConferenceCallFragment;
import org.linphone.activities.voip.fragments.IncomingCallFragment;
import org.linphone.activities.voip.fragments.OutgoingCallFragment;
import org.linphone.activities.voip.fragments.SingleCallFragment;
import org.linphone.activities.voip.fragments.StatusFragment;
import org.linphone.activities.voip.fragments.VideoCallFragment;
import org.linphone.activities.voip.viewmodels.ControlsViewModel;
import org.linphone.activities.voip.viewmodels.ControlsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.linphone.notifications.NotificationBroadcastReceiver;
import org.linphone.notifications.NotificationBroadcastReceiver_MembersInjector;
import org.veltelin.mobileclient.calls.all.CallsFragment;
import org.veltelin.mobileclient.calls.all.CallsViewModel;
import org.veltelin.mobileclient.calls.all.CallsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.calls.missed.MissedCallsFragment;
import org.veltelin.mobileclient.calls.missed.MissedCallsViewModel;
import org.veltelin.mobileclient.calls.missed.MissedCallsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.calls.use_case.GetCallsUseCase;
import org.veltelin.mobileclient.calls.use_case.GetCallsUseCase_Factory;
import org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceFragment;
import org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceViewModel;
import org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.card_recharge_balance.RefillCardWithAccountUserCase;
import org.veltelin.mobileclient.cards.card_adding.AddCardUseCase;
import org.veltelin.mobileclient.cards.card_adding.AddCardUseCase_Factory;
import org.veltelin.mobileclient.cards.card_adding.CardAddingFragment;
import org.veltelin.mobileclient.cards.card_adding.CardAddingViewModel;
import org.veltelin.mobileclient.cards.card_adding.CardAddingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.cards.card_edit.EditCardFragment;
import org.veltelin.mobileclient.cards.card_edit.EditCardViewModel;
import org.veltelin.mobileclient.cards.card_edit.EditCardViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.cards.card_edit.RenameCardUseCase;
import org.veltelin.mobileclient.cards.cards_details.CardDetailsFragment;
import org.veltelin.mobileclient.cards.cards_details.CardsDetailsViewModel;
import org.veltelin.mobileclient.cards.cards_details.CardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.cards.cards_details.use_case.DeleteCardUseCase;
import org.veltelin.mobileclient.cards.cards_details.use_case.DeleteCardUseCase_Factory;
import org.veltelin.mobileclient.cards.cards_details.use_case.GetCardDetailsUseCase;
import org.veltelin.mobileclient.cards.cards_details.use_case.GetCardDetailsUseCase_Factory;
import org.veltelin.mobileclient.cards.cards_list.CardsListFragment;
import org.veltelin.mobileclient.cards.cards_list.CardsListViewModel;
import org.veltelin.mobileclient.cards.cards_list.CardsListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.cards.cards_list.use_case.GetCardsListUseCase;
import org.veltelin.mobileclient.core.BaseUseCase_MembersInjector;
import org.veltelin.mobileclient.core.CommonModules;
import org.veltelin.mobileclient.core.CommonModules_ProvideSharedTimerFactory;
import org.veltelin.mobileclient.core.SharedTimer;
import org.veltelin.mobileclient.core.UserAttributeAnalyticsRepository;
import org.veltelin.mobileclient.core.UserEventsAnalyticsRepository;
import org.veltelin.mobileclient.datastore.DataStorageImpl;
import org.veltelin.mobileclient.datastore.di.DataStorageModules;
import org.veltelin.mobileclient.datastore.di.DataStorageModules_ProvideDataStorageFactory;
import org.veltelin.mobileclient.home_screen.HomeScreenFragment;
import org.veltelin.mobileclient.home_screen.HomeScreenFragment_MembersInjector;
import org.veltelin.mobileclient.home_screen.HomeScreenViewModel;
import org.veltelin.mobileclient.home_screen.HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.home_screen.mail.MailFragment;
import org.veltelin.mobileclient.home_screen.mail.MailViewModel;
import org.veltelin.mobileclient.home_screen.mail.MailViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersFragment;
import org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersViewModel;
import org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.home_screen.photo.PhotoFragment;
import org.veltelin.mobileclient.home_screen.photo.PhotoViewModel;
import org.veltelin.mobileclient.home_screen.photo.PhotoViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.home_screen.pressa.PressaFragment;
import org.veltelin.mobileclient.home_screen.pressa.PressaViewModel;
import org.veltelin.mobileclient.home_screen.pressa.PressaViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.logout.LogoutModule;
import org.veltelin.mobileclient.logout.LogoutModule_ProvideLogoutUseCaseFactory;
import org.veltelin.mobileclient.logout.LogoutUseCase;
import org.veltelin.mobileclient.more.calendar.CalendarFragment;
import org.veltelin.mobileclient.more.calendar.CalendarViewModel;
import org.veltelin.mobileclient.more.calendar.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.more.debug.DebugFragment;
import org.veltelin.mobileclient.more.debug.DebugViewModel;
import org.veltelin.mobileclient.more.debug.DebugViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.more.faq.FaqFragment;
import org.veltelin.mobileclient.more.faq.FaqViewModel;
import org.veltelin.mobileclient.more.faq.FaqViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.more.menu.MoreMenuFragment;
import org.veltelin.mobileclient.more.menu.MoreMenuViewModel;
import org.veltelin.mobileclient.more.menu.MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.more.use_case.GetFaqHtmlUseCase;
import org.veltelin.mobileclient.more.use_case.GetTestCallUseCase;
import org.veltelin.mobileclient.more.use_case.PostLogsUseCase;
import org.veltelin.mobileclient.more.use_case.RequestCallbackUseCase;
import org.veltelin.mobileclient.more.use_case.SendFeedbackTestCallUseCase;
import org.veltelin.mobileclient.networking.RestClientImpl;
import org.veltelin.mobileclient.networking.RestClientInterface;
import org.veltelin.mobileclient.networking.di.NetworkModule;
import org.veltelin.mobileclient.networking.di.NetworkModule_ProvideLoggingInterceptorFactory;
import org.veltelin.mobileclient.networking.di.NetworkModule_ProvideOkHttpClientFactory;
import org.veltelin.mobileclient.networking.di.NetworkModule_ProvideRestClientFactory;
import org.veltelin.mobileclient.networking.di.NetworkModule_ProvideRetrofitClientFactory;
import org.veltelin.mobileclient.notification.data.NotificationDao;
import org.veltelin.mobileclient.notification.data.NotificationDatabase;
import org.veltelin.mobileclient.notification.data.NotificationRepository;
import org.veltelin.mobileclient.notification.di.DatabaseModule;
import org.veltelin.mobileclient.notification.di.DatabaseModule_ProvideNotificationDaoFactory;
import org.veltelin.mobileclient.notification.di.DatabaseModule_ProvideNotificationDatabaseFactory;
import org.veltelin.mobileclient.notification.notification_details.NotificationDetailsFragment;
import org.veltelin.mobileclient.notification.notification_details.NotificationDetailsViewModel;
import org.veltelin.mobileclient.notification.notification_details.NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.notification.notifications_list.NotificationListFragment;
import org.veltelin.mobileclient.notification.notifications_list.NotificationListFragment_MembersInjector;
import org.veltelin.mobileclient.notification.notifications_list.NotificationListViewModel;
import org.veltelin.mobileclient.notification.notifications_list.NotificationListViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.onboarding.OnboardingFragment;
import org.veltelin.mobileclient.onboarding.OnboardingViewModel;
import org.veltelin.mobileclient.onboarding.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.profile.GetProfileUseCase;
import org.veltelin.mobileclient.profile.ProfileFragment;
import org.veltelin.mobileclient.profile.ProfileViewModel;
import org.veltelin.mobileclient.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.profile_edit.ProfileEditFragment;
import org.veltelin.mobileclient.profile_edit.ProfileEditViewModel;
import org.veltelin.mobileclient.profile_edit.ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.profile_edit.SaveProfileChangesUseCase;
import org.veltelin.mobileclient.push.DeletePushTokenWorker;
import org.veltelin.mobileclient.push.DeletePushTokenWorker_AssistedFactory;
import org.veltelin.mobileclient.push.FCMPushService;
import org.veltelin.mobileclient.push.FCMPushService_MembersInjector;
import org.veltelin.mobileclient.push.HMSPushService;
import org.veltelin.mobileclient.push.HMSPushService_MembersInjector;
import org.veltelin.mobileclient.push.PushModule;
import org.veltelin.mobileclient.push.PushModule_ProvidePushManagerFactory;
import org.veltelin.mobileclient.push.PushTokenManagerImpl;
import org.veltelin.mobileclient.push.SendPushAnalyticsUseCase;
import org.veltelin.mobileclient.push.SendPushTokenWorker;
import org.veltelin.mobileclient.push.SendPushTokenWorker_AssistedFactory;
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceFragment;
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceViewModel;
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.session.PrefsStorageImpl;
import org.veltelin.mobileclient.session.di.SessionModules;
import org.veltelin.mobileclient.session.di.SessionModules_ProvidePrefsStorageFactory;
import org.veltelin.mobileclient.setings.SettingsMainFragment;
import org.veltelin.mobileclient.setings.someSetting.SomeSettingFragment;
import org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputFragment;
import org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputViewModel;
import org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionFragment;
import org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionViewModel;
import org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputFragment;
import org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputViewModel;
import org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputFragment;
import org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputViewModel;
import org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.sign_in.useCase.AuthBySmsUseCase;
import org.veltelin.mobileclient.sign_in.useCase.AuthBySmsUseCase_Factory;
import org.veltelin.mobileclient.sign_in.useCase.AuthorizeByCallUseCase;
import org.veltelin.mobileclient.sign_in.useCase.AuthorizeByCallUseCase_Factory;
import org.veltelin.mobileclient.sign_in.useCase.RequestAuthorizeCallUseCase;
import org.veltelin.mobileclient.sign_in.useCase.RequestSmsUseCase;
import org.veltelin.mobileclient.splash.SplashFragment;
import org.veltelin.mobileclient.splash.SplashViewModel;
import org.veltelin.mobileclient.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import org.veltelin.mobileclient.use_case.GetBalanceAndCardsUseCase;
import org.veltelin.mobileclient.use_case.GetBalanceAndCardsUseCase_Factory;
import org.veltelin.mobileclient.use_case.GetPaymentMethodsUseCase;

/**
 * Root component whose scoped providers live as long as this instance, so every child component
 * created from it shares one RestClientImpl, one PrefsStorageImpl and the rest. The nested classes
 * are static and have no outer-instance link, so the self reference singletonC is handed to each
 * of them to reach the module fields and providers.
 */
public final class DaggerCommonApplication_HiltComponents_SingletonC extends CommonApplication_HiltComponents.SingletonC {
  /**
   * Module instances are kept because the SwitchingProvider cases call their provide methods with
   * the module as the first argument. Each is final and set once in the constructor before
   * initialize runs.
   */
  private final DatabaseModule databaseModule;

  private final ApplicationContextModule applicationContextModule;

  private final PushModule pushModule;

  private final SipServiceModule sipServiceModule;

  private final NetworkModule networkModule;

  private final LogoutModule logoutModule;

  private final CommonModules commonModules;

  private final DataStorageModules dataStorageModules;

  private final SessionModules sessionModules;

  /**
   * A field initializer runs before the constructor body, so this is already non-null when
   * initialize passes it to each SwitchingProvider.
   */
  private final DaggerCommonApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Wrapped in SingleCheck rather than DoubleCheck, so the factory is memoized without locking,
   * and concurrent first calls may each build one. Both results behave alike, because the
   * anonymous factories capture only singletonC and fetch the cached rest client per worker.
   */
  private Provider<DeletePushTokenWorker_AssistedFactory> deletePushTokenWorker_AssistedFactoryProvider;

  private Provider<SendPushTokenWorker_AssistedFactory> sendPushTokenWorker_AssistedFactoryProvider;

  /**
   * Each scoped provider below is wrapped in DoubleCheck in initialize: the first get builds the
   * object, and every later get, from any thread, returns that same instance.
   */
  private Provider<DataStorageImpl> provideDataStorageProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<NotificationDatabase> provideNotificationDatabaseProvider;

  private Provider<PushTokenManagerImpl> providePushManagerProvider;

  private Provider<PrefsStorageImpl> providePrefsStorageProvider;

  private Provider<RestClientImpl> provideRestClientProvider;

  /**
   * Middle link of the network chain. Ids 5, 4, 3 and 2 build, in turn, the logging interceptor,
   * the HTTP client, this interface and the rest client, each from the one before it.
   */
  private Provider<RestClientInterface> provideRetrofitClientProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  private Provider<SharedTimer> provideSharedTimerProvider;

  /**
   * Depends on the rest client through sipAuthUseCase, and the push-token manager depends on it in
   * turn, so the first push-manager request also creates this object.
   */
  private Provider<SipAuthManager> provideSipAuthManagerProvider;

  /**
   * The SwitchingProvider cases read these module fields only when get runs, so the order of
   * assignments does not matter. Every field must still be set before any provider is asked for a
   * value.
   */
  private DaggerCommonApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      CommonModules commonModulesParam, DataStorageModules dataStorageModulesParam,
      DatabaseModule databaseModuleParam, LogoutModule logoutModuleParam,
      NetworkModule networkModuleParam, PushModule pushModuleParam,
      SessionModules sessionModulesParam, SipServiceModule sipServiceModuleParam) {
    this.databaseModule = databaseModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.pushModule = pushModuleParam;
    this.sipServiceModule = sipServiceModuleParam;
    this.networkModule = networkModuleParam;
    this.logoutModule = logoutModuleParam;
    this.commonModules = commonModulesParam;
    this.dataStorageModules = dataStorageModulesParam;
    this.sessionModules = sessionModulesParam;


    // Runs last so that the module fields are in place. No provider is invoked during
    // construction, so no object in the graph exists until something first requests it.
    initialize(applicationContextModuleParam, commonModulesParam, dataStorageModulesParam, databaseModuleParam, logoutModuleParam, networkModuleParam, pushModuleParam, sessionModulesParam, sipServiceModuleParam);

  }

  /**
   * Entry point for creating the root. The caller must set applicationContextModule before build;
   * every other module is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: each call asks DatabaseModule for a DAO again. The database under it comes from the
   * DoubleCheck provider with id 12, so every DAO shares one NotificationDatabase that is opened
   * on first use.
   */
  private NotificationDao notificationDao() {
    return DatabaseModule_ProvideNotificationDaoFactory.provideNotificationDao(databaseModule, provideNotificationDatabaseProvider.get());
  }

  /**
   * Builds a fresh use case on each call. Its only caller is case 0 of the root SwitchingProvider,
   * and that case's DoubleCheck wrapper makes the call happen once per component.
   */
  private SendPushAnalyticsUseCase sendPushAnalyticsUseCase() {
    return new SendPushAnalyticsUseCase(provideRestClientProvider.get());
  }

  /**
   * Also fresh per call, and called only from case 6. The SIP auth manager therefore holds exactly
   * one SipAuthUseCase built over the cached rest client.
   */
  private SipAuthUseCase sipAuthUseCase() {
    return new SipAuthUseCase(provideRestClientProvider.get());
  }

  /**
   * Assigns every root provider without calling any of them. A SwitchingProvider resolves its
   * dependencies through singletonC fields at get time, so it is enough that all fields are
   * assigned here before the first get. A get made from inside this method would meet null fields
   * and fail with NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final CommonModules commonModulesParam, final DataStorageModules dataStorageModulesParam,
      final DatabaseModule databaseModuleParam, final LogoutModule logoutModuleParam,
      final NetworkModule networkModuleParam, final PushModule pushModuleParam,
      final SessionModules sessionModulesParam, final SipServiceModule sipServiceModuleParam) {
    // Example of first use: providePushManagerProvider.get() runs case 0, which asks for prefs
    // (case 1). sendPushAnalyticsUseCase then pulls the rest client (case 2), which pulls
    // RestClientInterface (3), OkHttpClient (4) and the logging interceptor (5). Case 6 builds
    // SipAuthManager and reuses the cached rest client. Seven objects are created and cached by
    // that one call.
    this.providePrefsStorageProvider = DoubleCheck.provider(new SwitchingProvider<PrefsStorageImpl>(singletonC, 1));
    this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonC, 5));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 4));
    this.provideRetrofitClientProvider = DoubleCheck.provider(new SwitchingProvider<RestClientInterface>(singletonC, 3));
    this.provideRestClientProvider = DoubleCheck.provider(new SwitchingProvider<RestClientImpl>(singletonC, 2));
    this.provideSipAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<SipAuthManager>(singletonC, 6));
    this.providePushManagerProvider = DoubleCheck.provider(new SwitchingProvider<PushTokenManagerImpl>(singletonC, 0));
    // Ids 7 and 8 are the two values of the worker map, stored under the worker class names. No
    // other worker factory is registered.
    this.deletePushTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<DeletePushTokenWorker_AssistedFactory>(singletonC, 7));
    this.sendPushTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SendPushTokenWorker_AssistedFactory>(singletonC, 8));
    this.provideDataStorageProvider = DoubleCheck.provider(new SwitchingProvider<DataStorageImpl>(singletonC, 10));
    // LogoutUseCase needs prefs, the SIP auth manager, the push manager and data storage. Its
    // first get therefore also forces the whole network chain through the push manager if that
    // chain has not been built yet.
    this.provideLogoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LogoutUseCase>(singletonC, 9));
    // CallCodeInputViewModel and SmsCodeInputViewModel both fetch their timer from this cached
    // provider, so they receive one shared SharedTimer rather than one each.
    this.provideSharedTimerProvider = DoubleCheck.provider(new SwitchingProvider<SharedTimer>(singletonC, 11));
    // The notification database is opened lazily, on the first notificationDao call made by a
    // view-model or service component.
    this.provideNotificationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDatabase>(singletonC, 12));
  }

  @Override
  public void injectCommonApplication(CommonApplication commonApplication) {
    // Delegates to injectCommonApplication2, which sets the application's worker factory field.
    injectCommonApplication2(commonApplication);
  }

  @Override
  public void injectNotificationBroadcastReceiver(
      NotificationBroadcastReceiver notificationBroadcastReceiver) {
    // Gives the receiver the cached push-token manager. If nothing has requested that manager yet,
    // this call triggers the full construction chain of case 0.
    injectNotificationBroadcastReceiver2(notificationBroadcastReceiver);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // No module contributes to this multibound set, so every call returns the immutable empty set.
    return ImmutableSet.<Boolean>of();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build from it creates a separate
    // ActivityRetainedCImpl with its own lifecycle provider. Root-scoped objects stay shared
    // across all of them.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Returns a fresh builder. A Service must be passed to it before build, otherwise
    // checkBuilderRequirement throws.
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Builds a new HiltWorkerFactory from a fresh map on every call. The only caller is
   * injectCommonApplication2, so one factory exists per injection of the application.
   */
  private HiltWorkerFactory hiltWorkerFactory() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Keys are fully qualified worker class names, which HiltWorkerFactory matches against the
    // class name WorkManager asks it to create, so moving or renaming a worker class requires
    // changing its string here. The raw Provider casts are needed because Java generics do not
    // treat a Provider of a concrete factory as a Provider of WorkerAssistedFactory with a
    // wildcard.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("org.veltelin.mobileclient.push.DeletePushTokenWorker", (Provider) deletePushTokenWorker_AssistedFactoryProvider, "org.veltelin.mobileclient.push.SendPushTokenWorker", (Provider) sendPushTokenWorker_AssistedFactoryProvider);
  }

  private NotificationBroadcastReceiver injectNotificationBroadcastReceiver2(
      NotificationBroadcastReceiver instance) {
    // The receiver gets the same push-token manager that services, view models and the sign-in use
    // cases receive.
    NotificationBroadcastReceiver_MembersInjector.injectPushManager(instance, providePushManagerProvider.get());
    return instance;
  }

  private CommonApplication injectCommonApplication2(CommonApplication instance) {
    // The worker factory is set as a field after the application object exists. Workers that
    // WorkManager builds through it get their rest client and prefs from this component.
    CommonApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
    return instance;
  }

  /**
   * Collects module instances before the root is built. Every setter rejects null with
   * NullPointerException through checkNotNull and returns the builder for chaining; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private CommonModules commonModules;

    private DataStorageModules dataStorageModules;

    private DatabaseModule databaseModule;

    private LogoutModule logoutModule;

    private NetworkModule networkModule;

    private PushModule pushModule;

    private SessionModules sessionModules;

    private SipServiceModule sipServiceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The one module that build insists on, because several providers derive the Context and the
      // Application from it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder commonModules(CommonModules commonModules) {
      this.commonModules = Preconditions.checkNotNull(commonModules);
      return this;
    }

    public Builder dataStorageModules(DataStorageModules dataStorageModules) {
      this.dataStorageModules = Preconditions.checkNotNull(dataStorageModules);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Accepts the module only to null-check it and then drops it. The builder keeps no reference,
     * so passing one has no effect beyond the check.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Same as the setter above: the argument is checked for null and discarded. The worker-factory
     * wiring comes from this component's own providers instead.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder logoutModule(LogoutModule logoutModule) {
      this.logoutModule = Preconditions.checkNotNull(logoutModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder sessionModules(SessionModules sessionModules) {
      this.sessionModules = Preconditions.checkNotNull(sessionModules);
      return this;
    }

    public Builder sipServiceModule(SipServiceModule sipServiceModule) {
      this.sipServiceModule = Preconditions.checkNotNull(sipServiceModule);
      return this;
    }

    /**
     * Fails with IllegalStateException if applicationContextModule was never set. Each other
     * missing module is replaced by a new default instance before the root is constructed, and
     * each call to build creates a separate component with its own singletons.
     */
    public CommonApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules not set explicitly fall back to default instances
      if (commonModules == null) {
        this.commonModules = new CommonModules();
      }
      if (dataStorageModules == null) {
        this.dataStorageModules = new DataStorageModules();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (logoutModule == null) {
        this.logoutModule = new LogoutModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (pushModule == null) {
        this.pushModule = new PushModule();
      }
      if (sessionModules == null) {
        this.sessionModules = new SessionModules();
      }
      if (sipServiceModule == null) {
        this.sipServiceModule = new SipServiceModule();
      }
      // The argument order must match the private constructor's parameter list, which differs from
      // the order in which the fields are declared.
      return new DaggerCommonApplication_HiltComponents_SingletonC(applicationContextModule, commonModules, dataStorageModules, databaseModule, logoutModule, networkModule, pushModule, sessionModules, sipServiceModule);
    }
  }

  /**
   * Dispatches on id to one construction expression, so a single class serves every root binding.
   * It is unscoped: each get builds a new object, and only the DoubleCheck or SingleCheck wrapper
   * from initialize turns the result into a singleton. Valid ids run from 0 to 12.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerCommonApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public T get() {
      // Each case resolves its dependencies through singletonC at call time, so one case can
      // recursively trigger others. The unchecked cast to T holds only because initialize pairs
      // each id with its matching type argument; a wrong pairing would fail with
      // ClassCastException at the point of use.
      switch (id) {
        case 0: // org.veltelin.mobileclient.push.PushTokenManagerImpl 
        // Needs the context, the cached prefs, a new SendPushAnalyticsUseCase and the cached
        // SipAuthManager. The context is read directly from the application context module on each
        // call, not from a provider.
        return (T) PushModule_ProvidePushManagerFactory.providePushManager(singletonC.pushModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.providePrefsStorageProvider.get(), singletonC.sendPushAnalyticsUseCase(), singletonC.provideSipAuthManagerProvider.get());

        case 1: // org.veltelin.mobileclient.session.PrefsStorageImpl 
        // Depends only on the application context, so prefs can be built without touching the
        // network chain.
        return (T) SessionModules_ProvidePrefsStorageFactory.providePrefsStorage(singletonC.sessionModules, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        case 2: // org.veltelin.mobileclient.networking.RestClientImpl 
        // The rest client wraps the Retrofit-backed interface and also takes prefs. The first get
        // here forces cases 3, 4 and 5.
        return (T) NetworkModule_ProvideRestClientFactory.provideRestClient(singletonC.networkModule, singletonC.provideRetrofitClientProvider.get(), singletonC.providePrefsStorageProvider.get());

        case 3: // org.veltelin.mobileclient.networking.RestClientInterface 
        // Built from the cached OkHttpClient, so every interface call runs through one HTTP client
        // and its connection pool.
        return (T) NetworkModule_ProvideRetrofitClientFactory.provideRetrofitClient(singletonC.networkModule, singletonC.provideOkHttpClientProvider.get());

        case 4: // okhttp3.OkHttpClient 
        // The HTTP client receives the cached logging interceptor from case 5.
        return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonC.networkModule, singletonC.provideLoggingInterceptorProvider.get());

        case 5: // okhttp3.logging.HttpLoggingInterceptor 
        // End of the network chain: needs nothing but the network module.
        return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(singletonC.networkModule);

        case 6: // com.android.sip.auth.SipAuthManager 
        // Each call builds a new SipAuthUseCase, but under DoubleCheck this case runs only once,
        // so the manager keeps one use case for its whole lifetime.
        return (T) SipServiceModule_ProvideSipAuthManagerFactory.provideSipAuthManager(singletonC.sipServiceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule), singletonC.sipAuthUseCase());

        case 7: // org.veltelin.mobileclient.push.DeletePushTokenWorker_AssistedFactory 
        // Returns an assisted factory. WorkManager supplies the Context and WorkerParameters at
        // create time, and the rest client is fetched from the cached provider, so each new worker
        // is a new object holding the same client.
        return (T) new DeletePushTokenWorker_AssistedFactory() {
          @Override
          public DeletePushTokenWorker create(Context context, WorkerParameters workerParams) {
            return new DeletePushTokenWorker(context, singletonC.provideRestClientProvider.get(), workerParams);
          }
        };

        case 8: // org.veltelin.mobileclient.push.SendPushTokenWorker_AssistedFactory 
        // Same pattern as case 7 with prefs added. The constructor argument order differs from the
        // delete worker's: here the rest client comes third.
        return (T) new SendPushTokenWorker_AssistedFactory() {
          @Override
          public SendPushTokenWorker create(Context context, WorkerParameters workerParams) {
            return new SendPushTokenWorker(context, workerParams, singletonC.provideRestClientProvider.get(), singletonC.providePrefsStorageProvider.get());
          }
        };

        case 9: // org.veltelin.mobileclient.logout.LogoutUseCase 
        // Requesting the logout use case can build most of the graph: prefs, the SIP auth manager,
        // the push manager with its network chain, and data storage from case 10.
        return (T) LogoutModule_ProvideLogoutUseCaseFactory.provideLogoutUseCase(singletonC.logoutModule, singletonC.providePrefsStorageProvider.get(), singletonC.provideSipAuthManagerProvider.get(), singletonC.providePushManagerProvider.get(), singletonC.provideDataStorageProvider.get());

        case 10: // org.veltelin.mobileclient.datastore.DataStorageImpl 
        // Needs only its module; no context is passed in.
        return (T) DataStorageModules_ProvideDataStorageFactory.provideDataStorage(singletonC.dataStorageModules);

        case 11: // org.veltelin.mobileclient.core.SharedTimer 
        // Needs only the common module. The result is the single timer shared by both code-input
        // view models.
        return (T) CommonModules_ProvideSharedTimerFactory.provideSharedTimer(singletonC.commonModules);

        case 12: // org.veltelin.mobileclient.notification.data.NotificationDatabase 
        // Builds the database from the application context. DoubleCheck guards it, so it is
        // created only once.
        return (T) DatabaseModule_ProvideNotificationDatabaseFactory.provideNotificationDatabase(singletonC.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));

        // Reached only when a provider holds an id outside 0 to 12, which initialize never
        // assigns. The id is carried in the error.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Needs no seed instance, so build can be called directly and always yields a new
   * ActivityRetainedCImpl bound to this root.
   */
  private static final class ActivityRetainedCBuilder implements CommonApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CommonApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  private static final class ServiceCBuilder implements CommonApplication_HiltComponents.ServiceC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    /**
     * Null until service is called, and build refuses to proceed while it is still null.
     */
    private Service service;

    private ServiceCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CommonApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Carries the whole ancestor chain down from the fragment component, so the view component can
   * reach the root, retained, activity and fragment scopes. A View must be set before build.
   */
  private static final class ViewWithFragmentCBuilder implements CommonApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommonApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like the fragment-scoped view builder but with no fragment in its chain: it is used for views
   * attached directly to an activity.
   */
  private static final class ViewCBuilder implements CommonApplication_HiltComponents.ViewC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CommonApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Links view-model components to the retained component rather than the activity one, so the
   * view-model component holds no reference to an activity component. A SavedStateHandle is
   * mandatory; without it, build throws IllegalStateException.
   */
  private static final class ViewModelCBuilder implements CommonApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public CommonApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Each fragment gets its own FragmentCImpl that shares its activity's ActivityCImpl. The
   * Fragment must be supplied before build.
   */
  private static final class FragmentCBuilder implements CommonApplication_HiltComponents.FragmentC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public CommonApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Declares no providers or injection methods of its own. Its fields only let it reach the
   * ancestor scopes.
   */
  private static final class ViewWithFragmentCImpl extends CommonApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Same shape as the fragment-scoped view component, minus the fragment reference.
   */
  private static final class ViewCImpl extends CommonApplication_HiltComponents.ViewC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It bridges to view models through getHiltInternalFactoryFactory and
   * creates fragment and view builders that inherit its references; each call to one of those
   * builder methods creates a fresh builder.
   */
  private static final class ActivityCImpl extends CommonApplication_HiltComponents.ActivityC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new InternalFactoryFactory that pairs the Application, the set of
      // view-model keys and a fresh ViewModelCBuilder tied to the retained component. View models
      // therefore get their dependencies from the retained scope, not from this activity scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * MainActivity has no members for this component to set, so the override returns without
     * touching it.
     */
    @Override
    public void injectMainActivity(MainActivity arg0) {

    }

    /**
     * CallActivity is handled the same way: nothing is injected.
     */
    @Override
    public void injectCallActivity(CallActivity arg0) {

    }

    @Override
    public Set<String> getViewModelKeys() {
      // Returns the 28 keys of the view models this component can supply, the same classes as
      // getHiltViewModelMap in ViewModelCImpl. Adding a view model means a key here plus a field,
      // an initialize line, a switch case and a map entry there.
      return ImmutableSet.<String>of(CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallCodeInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CallsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardAddingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CardsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FaqViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MissedCallsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoneytransfersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhoneNumberInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PressaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeAccountBalanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RechargeCardBalanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmsCodeInputViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call; each view-model component built from it receives its own
      // SavedStateHandle.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself down so each fragment component can reach this activity scope and the
      // retained scope above it.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Builds view components under this activity without a fragment in the chain.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Per-fragment component. Most of its inject methods are empty because those fragments have no
   * fields for it to fill. Only the home screen and notification list fragments receive the cached
   * PrefsStorageImpl as their session repository.
   */
  private static final class FragmentCImpl extends CommonApplication_HiltComponents.FragmentC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment-level view models use the same key set
      // and the host activity's retained component.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * This and the other empty inject methods that follow have no effect: the named fragment has
     * nothing for this component to supply, so the call returns without touching it.
     */
    @Override
    public void injectSplashFragment(SplashFragment arg0) {

    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment arg0) {

    }

    @Override
    public void injectCountrySelectionFragment(CountrySelectionFragment arg0) {

    }

    @Override
    public void injectPhoneNumberInputFragment(PhoneNumberInputFragment arg0) {

    }

    @Override
    public void injectCallCodeInputFragment(CallCodeInputFragment arg0) {

    }

    @Override
    public void injectSmsCodeInputFragment(SmsCodeInputFragment arg0) {

    }

    @Override
    public void injectHomeScreenFragment(HomeScreenFragment arg0) {
      // Routes to the helper, which sets the session repository field.
      injectHomeScreenFragment2(arg0);
    }

    @Override
    public void injectPhotoFragment(PhotoFragment arg0) {

    }

    @Override
    public void injectPressaFragment(PressaFragment arg0) {

    }

    @Override
    public void injectMailFragment(MailFragment arg0) {

    }

    @Override
    public void injectMoneytransfersFragment(MoneytransfersFragment arg0) {

    }

    @Override
    public void injectCallsFragment(CallsFragment arg0) {

    }

    @Override
    public void injectMissedCallsFragment(MissedCallsFragment arg0) {

    }

    @Override
    public void injectCardsListFragment(CardsListFragment arg0) {

    }

    @Override
    public void injectCardAddingFragment(CardAddingFragment arg0) {

    }

    @Override
    public void injectCardDetailsFragment(CardDetailsFragment arg0) {

    }

    @Override
    public void injectEditCardFragment(EditCardFragment arg0) {

    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {

    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment arg0) {

    }

    @Override
    public void injectCalendarFragment(CalendarFragment arg0) {

    }

    @Override
    public void injectFaqFragment(FaqFragment arg0) {

    }

    @Override
    public void injectDebugFragment(DebugFragment arg0) {

    }

    @Override
    public void injectMoreMenuFragment(MoreMenuFragment arg0) {

    }

    /**
     * The call-screen fragments from here on are handled the same way and receive nothing from
     * this component.
     */
    @Override
    public void injectStatusFragment(StatusFragment arg0) {

    }

    @Override
    public void injectOutgoingCallFragment(OutgoingCallFragment arg0) {

    }

    @Override
    public void injectIncomingCallFragment(IncomingCallFragment arg0) {

    }

    @Override
    public void injectSingleCallFragment(SingleCallFragment arg0) {

    }

    @Override
    public void injectAudioCallFragment(AudioCallFragment arg0) {

    }

    @Override
    public void injectVideoCallFragment(VideoCallFragment arg0) {

    }

    @Override
    public void injectConferenceCallFragment(ConferenceCallFragment arg0) {

    }

    @Override
    public void injectNotificationDetailsFragment(NotificationDetailsFragment arg0) {

    }

    @Override
    public void injectRechargeCardBalanceFragment(RechargeCardBalanceFragment arg0) {

    }

    @Override
    public void injectRechargeAccountBalanceFragment(RechargeAccountBalanceFragment arg0) {

    }

    @Override
    public void injectSettingsMainFragment(SettingsMainFragment arg0) {

    }

    @Override
    public void injectSomeSettingFragment(SomeSettingFragment arg0) {

    }

    private HomeScreenFragment injectHomeScreenFragment2(HomeScreenFragment homeScreenFragment) {
      // Gives the fragment the root-scoped prefs instance, the same object the rest client and the
      // push manager were built with.
      HomeScreenFragment_MembersInjector.injectSessionRepository(homeScreenFragment, singletonC.providePrefsStorageProvider.get());
      return homeScreenFragment;
    }

    @Override
    public void injectNotificationListFragment(NotificationListFragment notificationListFragment) {
      // Same injection as the home screen fragment, done inline instead of through a helper; the
      // result is identical.
      NotificationListFragment_MembersInjector.injectSessionRepository(notificationListFragment, singletonC.providePrefsStorageProvider.get());
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself along so views inside this fragment can reach the fragment scope.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Built once per ViewModelCBuilder.build call and holds 28 unscoped providers numbered 0 to 27.
   * Its private factory methods build a fresh use case on each call, pulling the rest client,
   * prefs, push manager and logout use case from the root. Two view models therefore share those
   * singletons but never share a use case instance.
   */
  private static final class ViewModelCImpl extends CommonApplication_HiltComponents.ViewModelC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these providers is wrapped in DoubleCheck, so each get builds a new view model
     * together with new use cases.
     */
    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CallCodeInputViewModel> callCodeInputViewModelProvider;

    private Provider<CallsViewModel> callsViewModelProvider;

    private Provider<CardAddingViewModel> cardAddingViewModelProvider;

    private Provider<CardsDetailsViewModel> cardsDetailsViewModelProvider;

    private Provider<CardsListViewModel> cardsListViewModelProvider;

    private Provider<ControlsViewModel> controlsViewModelProvider;

    private Provider<CountrySelectionViewModel> countrySelectionViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<EditCardViewModel> editCardViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<MailViewModel> mailViewModelProvider;

    private Provider<MissedCallsViewModel> missedCallsViewModelProvider;

    private Provider<MoneytransfersViewModel> moneytransfersViewModelProvider;

    private Provider<MoreMenuViewModel> moreMenuViewModelProvider;

    private Provider<NotificationDetailsViewModel> notificationDetailsViewModelProvider;

    private Provider<NotificationListViewModel> notificationListViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<PhoneNumberInputViewModel> phoneNumberInputViewModelProvider;

    private Provider<PhotoViewModel> photoViewModelProvider;

    private Provider<PressaViewModel> pressaViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RechargeAccountBalanceViewModel> rechargeAccountBalanceViewModelProvider;

    private Provider<RechargeCardBalanceViewModel> rechargeCardBalanceViewModelProvider;

    private Provider<SmsCodeInputViewModel> smsCodeInputViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * The ancestor references are assigned before initialize, because the providers created there
     * capture the singletonC and activityRetainedCImpl fields.
     */
    @SuppressWarnings("unchecked")
    private ViewModelCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(savedStateHandleParam);

    }

    /**
     * Built with the rest client, prefs and push manager, then passed through
     * injectAuthorizeByCallUseCase to receive the logout use case. Both steps always happen
     * together here, so callers get a fully injected instance.
     */
    private AuthorizeByCallUseCase authorizeByCallUseCase() {
      return injectAuthorizeByCallUseCase(AuthorizeByCallUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get(), singletonC.providePrefsStorageProvider.get(), singletonC.providePushManagerProvider.get()));
    }

    /**
     * Use cases created with plain new take only their constructor arguments and receive no logout
     * contract, unlike those passed through the inject helpers below.
     */
    private RequestAuthorizeCallUseCase requestAuthorizeCallUseCase() {
      return new RequestAuthorizeCallUseCase(singletonC.provideRestClientProvider.get());
    }

    /**
     * Called by both the CallsViewModel case and the MissedCallsViewModel case; each gets its own
     * instance.
     */
    private GetCallsUseCase getCallsUseCase() {
      return injectGetCallsUseCase(GetCallsUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get()));
    }

    private AddCardUseCase addCardUseCase() {
      return injectAddCardUseCase(AddCardUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get()));
    }

    /**
     * The card-details and delete-card use cases are separate instances even within one
     * CardsDetailsViewModel, and both are built over the same cached rest client.
     */
    private GetCardDetailsUseCase getCardDetailsUseCase() {
      return injectGetCardDetailsUseCase(GetCardDetailsUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get()));
    }

    private DeleteCardUseCase deleteCardUseCase() {
      return injectDeleteCardUseCase(DeleteCardUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get()));
    }

    private GetCardsListUseCase getCardsListUseCase() {
      return new GetCardsListUseCase(singletonC.provideRestClientProvider.get());
    }

    private PostLogsUseCase postLogsUseCase() {
      return new PostLogsUseCase(singletonC.provideRestClientProvider.get());
    }

    private RenameCardUseCase renameCardUseCase() {
      return new RenameCardUseCase(singletonC.provideRestClientProvider.get());
    }

    private GetFaqHtmlUseCase getFaqHtmlUseCase() {
      return new GetFaqHtmlUseCase(singletonC.provideRestClientProvider.get());
    }

    /**
     * Wraps a new DAO over the shared database. HomeScreenViewModel and NotificationListViewModel
     * each get their own repository.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(singletonC.notificationDao());
    }

    private RequestCallbackUseCase requestCallbackUseCase() {
      return new RequestCallbackUseCase(singletonC.provideRestClientProvider.get());
    }

    private GetTestCallUseCase getTestCallUseCase() {
      return new GetTestCallUseCase(singletonC.provideRestClientProvider.get());
    }

    private SendFeedbackTestCallUseCase sendFeedbackTestCallUseCase() {
      return new SendFeedbackTestCallUseCase(singletonC.provideRestClientProvider.get());
    }

    private SaveProfileChangesUseCase saveProfileChangesUseCase() {
      return new SaveProfileChangesUseCase(singletonC.provideRestClientProvider.get());
    }

    private GetProfileUseCase getProfileUseCase() {
      // The same cached RestClientImpl is passed for both parameters, because
      // provideRestClientProvider returns one instance.
      return new GetProfileUseCase(singletonC.provideRestClientProvider.get(), singletonC.provideRestClientProvider.get());
    }

    private GetPaymentMethodsUseCase getPaymentMethodsUseCase() {
      return new GetPaymentMethodsUseCase(singletonC.provideRestClientProvider.get());
    }

    /**
     * Written with its full name because the GetPaymentMethodsUseCase imported from the use_case
     * package is a different class. This one belongs to card recharge and also takes the rest
     * client twice.
     */
    private org.veltelin.mobileclient.card_recharge_balance.GetPaymentMethodsUseCase getCardRechargePaymentMethodsUseCase(
        ) {
      return new org.veltelin.mobileclient.card_recharge_balance.GetPaymentMethodsUseCase(singletonC.provideRestClientProvider.get(), singletonC.provideRestClientProvider.get());
    }

    private RefillCardWithAccountUserCase refillCardWithAccountUserCase() {
      return new RefillCardWithAccountUserCase(singletonC.provideRestClientProvider.get());
    }

    private AuthBySmsUseCase authBySmsUseCase() {
      return injectAuthBySmsUseCase(AuthBySmsUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get(), singletonC.providePrefsStorageProvider.get(), singletonC.providePushManagerProvider.get()));
    }

    private RequestSmsUseCase requestSmsUseCase() {
      return new RequestSmsUseCase(singletonC.provideRestClientProvider.get());
    }

    private GetBalanceAndCardsUseCase getBalanceAndCardsUseCase() {
      // Takes the rest client twice plus data storage, then receives the logout contract through
      // injectGetBalanceAndCardsUseCase.
      return injectGetBalanceAndCardsUseCase(GetBalanceAndCardsUseCase_Factory.newInstance(singletonC.provideRestClientProvider.get(), singletonC.provideRestClientProvider.get(), singletonC.provideDataStorageProvider.get()));
    }

    /**
     * The ids here must agree with the switch in the nested SwitchingProvider. The diamond lets
     * Java infer each provider's type from its field, and no provider is invoked yet.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.callCodeInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.callsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.cardAddingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.cardsDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.cardsListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.controlsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.countrySelectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.editCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.faqViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.mailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.missedCallsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.moneytransfersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.moreMenuViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.notificationDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.notificationListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.phoneNumberInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.photoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.pressaViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.rechargeAccountBalanceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.rechargeCardBalanceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.smsCodeInputViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
    }

    /**
     * All seven inject helpers below set the same member, the root LogoutUseCase, through
     * BaseUseCase_MembersInjector. Fetching that use case the first time may build the prefs, SIP,
     * push and data storage singletons.
     */
    private AuthBySmsUseCase injectAuthBySmsUseCase(AuthBySmsUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    private GetBalanceAndCardsUseCase injectGetBalanceAndCardsUseCase(
        GetBalanceAndCardsUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    private AuthorizeByCallUseCase injectAuthorizeByCallUseCase(AuthorizeByCallUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    private GetCallsUseCase injectGetCallsUseCase(GetCallsUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    private AddCardUseCase injectAddCardUseCase(AddCardUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    private GetCardDetailsUseCase injectGetCardDetailsUseCase(GetCardDetailsUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    private DeleteCardUseCase injectDeleteCardUseCase(DeleteCardUseCase instance) {
      BaseUseCase_MembersInjector.injectFullLogoutContract(instance, singletonC.provideLogoutUseCaseProvider.get());
      return instance;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new 28-entry immutable map on each call, keyed by fully qualified class name. The
      // expected size equals the entry count, so the builder never resizes. A duplicate key would
      // make build throw IllegalArgumentException, and the raw casts widen each typed provider to
      // Provider of ViewModel.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(28).put("org.veltelin.mobileclient.more.calendar.CalendarViewModel", ((Provider) calendarViewModelProvider)).put("org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputViewModel", ((Provider) callCodeInputViewModelProvider)).put("org.veltelin.mobileclient.calls.all.CallsViewModel", ((Provider) callsViewModelProvider)).put("org.veltelin.mobileclient.cards.card_adding.CardAddingViewModel", ((Provider) cardAddingViewModelProvider)).put("org.veltelin.mobileclient.cards.cards_details.CardsDetailsViewModel", ((Provider) cardsDetailsViewModelProvider)).put("org.veltelin.mobileclient.cards.cards_list.CardsListViewModel", ((Provider) cardsListViewModelProvider)).put("org.linphone.activities.voip.viewmodels.ControlsViewModel", ((Provider) controlsViewModelProvider)).put("org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionViewModel", ((Provider) countrySelectionViewModelProvider)).put("org.veltelin.mobileclient.more.debug.DebugViewModel", ((Provider) debugViewModelProvider)).put("org.veltelin.mobileclient.cards.card_edit.EditCardViewModel", ((Provider) editCardViewModelProvider)).put("org.veltelin.mobileclient.more.faq.FaqViewModel", ((Provider) faqViewModelProvider)).put("org.veltelin.mobileclient.home_screen.HomeScreenViewModel", ((Provider) homeScreenViewModelProvider)).put("org.veltelin.mobileclient.home_screen.mail.MailViewModel", ((Provider) mailViewModelProvider)).put("org.veltelin.mobileclient.calls.missed.MissedCallsViewModel", ((Provider) missedCallsViewModelProvider)).put("org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersViewModel", ((Provider) moneytransfersViewModelProvider)).put("org.veltelin.mobileclient.more.menu.MoreMenuViewModel", ((Provider) moreMenuViewModelProvider)).put("org.veltelin.mobileclient.notification.notification_details.NotificationDetailsViewModel", ((Provider) notificationDetailsViewModelProvider)).put("org.veltelin.mobileclient.notification.notifications_list.NotificationListViewModel", ((Provider) notificationListViewModelProvider)).put("org.veltelin.mobileclient.onboarding.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputViewModel", ((Provider) phoneNumberInputViewModelProvider)).put("org.veltelin.mobileclient.home_screen.photo.PhotoViewModel", ((Provider) photoViewModelProvider)).put("org.veltelin.mobileclient.home_screen.pressa.PressaViewModel", ((Provider) pressaViewModelProvider)).put("org.veltelin.mobileclient.profile_edit.ProfileEditViewModel", ((Provider) profileEditViewModelProvider)).put("org.veltelin.mobileclient.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceViewModel", ((Provider) rechargeAccountBalanceViewModelProvider)).put("org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceViewModel", ((Provider) rechargeCardBalanceViewModelProvider)).put("org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputViewModel", ((Provider) smsCodeInputViewModelProvider)).put("org.veltelin.mobileclient.splash.SplashViewModel", ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Same id dispatch as the root version, but with access to the view-model component, whose
     * factory methods supply the use cases. Each get returns a new view model.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Most cases pass the Application from the context module and a new analytics repository.
        // Only the use cases and singletons passed alongside them differ per view model.
        switch (id) {
          case 0: // org.veltelin.mobileclient.more.calendar.CalendarViewModel 
          return (T) new CalendarViewModel(new UserEventsAnalyticsRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 1: // org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputViewModel 
          // The timer is the root-scoped instance, the same object SmsCodeInputViewModel receives
          // in case 26.
          return (T) new CallCodeInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.authorizeByCallUseCase(), viewModelCImpl.requestAuthorizeCallUseCase(), singletonC.provideSharedTimerProvider.get(), new UserEventsAnalyticsRepository());

          case 2: // org.veltelin.mobileclient.calls.all.CallsViewModel 
          // Gets its own GetCallsUseCase, separate from the one built for case 13.
          return (T) new CallsViewModel(viewModelCImpl.getCallsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 3: // org.veltelin.mobileclient.cards.card_adding.CardAddingViewModel 
          return (T) new CardAddingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.addCardUseCase(), new UserEventsAnalyticsRepository());

          case 4: // org.veltelin.mobileclient.cards.cards_details.CardsDetailsViewModel 
          return (T) new CardsDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.getCardDetailsUseCase(), viewModelCImpl.deleteCardUseCase(), new UserEventsAnalyticsRepository());

          case 5: // org.veltelin.mobileclient.cards.cards_list.CardsListViewModel 
          return (T) new CardsListViewModel(viewModelCImpl.getCardsListUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 6: // org.linphone.activities.voip.viewmodels.ControlsViewModel 
          // Takes only the push-token manager. It is the only view model here that receives no
          // Application.
          return (T) new ControlsViewModel(singletonC.providePushManagerProvider.get());

          case 7: // org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionViewModel 
          return (T) new CountrySelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 8: // org.veltelin.mobileclient.more.debug.DebugViewModel 
          return (T) new DebugViewModel(viewModelCImpl.postLogsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 9: // org.veltelin.mobileclient.cards.card_edit.EditCardViewModel 
          return (T) new EditCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.renameCardUseCase(), new UserEventsAnalyticsRepository());

          case 10: // org.veltelin.mobileclient.more.faq.FaqViewModel 
          return (T) new FaqViewModel(viewModelCImpl.getFaqHtmlUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 11: // org.veltelin.mobileclient.home_screen.HomeScreenViewModel 
          // The widest case: a fresh balance use case and notification repository, the cached push
          // and SIP managers, and both analytics repositories. Its first construction can build
          // most of the root singletons.
          return (T) new HomeScreenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.getBalanceAndCardsUseCase(), singletonC.providePushManagerProvider.get(), singletonC.provideSipAuthManagerProvider.get(), viewModelCImpl.notificationRepository(), new UserAttributeAnalyticsRepository(), new UserEventsAnalyticsRepository());

          case 12: // org.veltelin.mobileclient.home_screen.mail.MailViewModel 
          return (T) new MailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 13: // org.veltelin.mobileclient.calls.missed.MissedCallsViewModel 
          // Uses the same getCallsUseCase factory as case 2, so the missed-calls and all-calls
          // screens run the same use case class on separate instances.
          return (T) new MissedCallsViewModel(viewModelCImpl.getCallsUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 14: // org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersViewModel 
          return (T) new MoneytransfersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 15: // org.veltelin.mobileclient.more.menu.MoreMenuViewModel 
          // Three menu use cases, each a new instance over the cached rest client.
          return (T) new MoreMenuViewModel(viewModelCImpl.requestCallbackUseCase(), viewModelCImpl.getTestCallUseCase(), viewModelCImpl.sendFeedbackTestCallUseCase(), new UserEventsAnalyticsRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 16: // org.veltelin.mobileclient.notification.notification_details.NotificationDetailsViewModel 
          return (T) new NotificationDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 17: // org.veltelin.mobileclient.notification.notifications_list.NotificationListViewModel 
          // Shares its repository class with HomeScreenViewModel but not the instance; both read
          // through DAOs over the one cached database.
          return (T) new NotificationListViewModel(viewModelCImpl.notificationRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 18: // org.veltelin.mobileclient.onboarding.OnboardingViewModel 
          return (T) new OnboardingViewModel(new UserEventsAnalyticsRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 19: // org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputViewModel 
          return (T) new PhoneNumberInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 20: // org.veltelin.mobileclient.home_screen.photo.PhotoViewModel 
          return (T) new PhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 21: // org.veltelin.mobileclient.home_screen.pressa.PressaViewModel 
          return (T) new PressaViewModel(new UserEventsAnalyticsRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 22: // org.veltelin.mobileclient.profile_edit.ProfileEditViewModel 
          return (T) new ProfileEditViewModel(viewModelCImpl.saveProfileChangesUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new UserEventsAnalyticsRepository());

          case 23: // org.veltelin.mobileclient.profile.ProfileViewModel 
          // Receives the root LogoutUseCase directly, not through a use case's member injection.
          return (T) new ProfileViewModel(viewModelCImpl.getProfileUseCase(), singletonC.provideLogoutUseCaseProvider.get(), new UserAttributeAnalyticsRepository(), new UserEventsAnalyticsRepository(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));

          case 24: // org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceViewModel 
          return (T) new RechargeAccountBalanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.getPaymentMethodsUseCase(), new UserEventsAnalyticsRepository());

          case 25: // org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceViewModel 
          // Uses the card-recharge GetPaymentMethodsUseCase, not the one that case 24 receives.
          return (T) new RechargeCardBalanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.getCardRechargePaymentMethodsUseCase(), viewModelCImpl.refillCardWithAccountUserCase(), new UserEventsAnalyticsRepository());

          case 26: // org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputViewModel 
          // Mirrors case 1 for SMS sign-in and shares the same timer.
          return (T) new SmsCodeInputViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), viewModelCImpl.authBySmsUseCase(), viewModelCImpl.requestSmsUseCase(), singletonC.provideSharedTimerProvider.get(), new UserEventsAnalyticsRepository());

          case 27: // org.veltelin.mobileclient.splash.SplashViewModel 
          // Needs only the Application and the cached prefs, so building it does not touch the
          // network chain.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.providePrefsStorageProvider.get());

          // Only ids 0 to 27 are assigned in initialize; any other value reaches this error with
          // the id attached.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per retained-activity scope. It owns a single ActivityRetainedLifecycle and hands
   * itself to the activity and view-model builders, so both link to the same retained scope.
   */
  private static final class ActivityRetainedCImpl extends CommonApplication_HiltComponents.ActivityRetainedC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;


      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes getActivityRetainedLifecycle return one lifecycle object for the whole
      // life of this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built here receives this retained component, so activities built
      // under it share its lifecycle object.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Only id 0 exists; it builds a new lifecycle through the Hilt factory, and the DoubleCheck
     * wrapper limits that to one call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component that fills the two push services' fields. Each injection pulls root
   * singletons and builds one new NotificationRepository.
   */
  private static final class ServiceCImpl extends CommonApplication_HiltComponents.ServiceC {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFCMPushService(FCMPushService fCMPushService) {
      // The FCM and HMS services receive the same four dependencies, set by their helpers in
      // different orders.
      injectFCMPushService2(fCMPushService);
    }

    @Override
    public void injectHMSPushService(HMSPushService hMSPushService) {
      injectHMSPushService2(hMSPushService);
    }

    /**
     * Same as the view-model component's helper: a new repository over a new DAO, sharing the root
     * database.
     */
    private NotificationRepository notificationRepository() {
      return new NotificationRepository(singletonC.notificationDao());
    }

    private FCMPushService injectFCMPushService2(FCMPushService instance) {
      // Fetching the SIP auth manager first may build the rest-client chain, prefs included,
      // before prefs is asked for directly. Everything is cached, so the later lines reuse those
      // instances.
      FCMPushService_MembersInjector.injectSipAuthManager(instance, singletonC.provideSipAuthManagerProvider.get());
      FCMPushService_MembersInjector.injectSessionRepository(instance, singletonC.providePrefsStorageProvider.get());
      FCMPushService_MembersInjector.injectPushTokenManager(instance, singletonC.providePushManagerProvider.get());
      FCMPushService_MembersInjector.injectNotificationRepository(instance, notificationRepository());
      return instance;
    }

    private HMSPushService injectHMSPushService2(HMSPushService instance) {
      // The same four fields as the FCM service, requested in a different order. Each provider is
      // cached, so on a cold graph the order changes only which objects are built first.
      HMSPushService_MembersInjector.injectPushTokenManager(instance, singletonC.providePushManagerProvider.get());
      HMSPushService_MembersInjector.injectSessionRepository(instance, singletonC.providePrefsStorageProvider.get());
      HMSPushService_MembersInjector.injectSipAuthManager(instance, singletonC.provideSipAuthManagerProvider.get());
      HMSPushService_MembersInjector.injectNotificationRepository(instance, notificationRepository());
      return instance;
    }
  }

  /**
   * Created by the retained component. An Activity must be supplied, and each build yields a new
   * ActivityCImpl under that retained component.
   */
  private static final class ActivityCBuilder implements CommonApplication_HiltComponents.ActivityC.Builder {
    private final DaggerCommonApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerCommonApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public CommonApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }
}
