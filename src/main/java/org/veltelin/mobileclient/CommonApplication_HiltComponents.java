/*
 * Declares the Dagger component tree that Hilt uses for the app. SingletonC is the root, with
 * child components for activity-retained state, activities, view models, fragments, views, views
 * inside fragments and services. Each parent installs a small builder module whose subcomponents
 * attribute names the child, and implements a builder entry point so Hilt's component managers can
 * fetch that child's builder at runtime. Bindings installed on a parent stay visible to every
 * descendant, so anything bound on SingletonC can be injected into any fragment or view model
 * below it.
 */
package org.veltelin.mobileclient;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.android.sip.di.SipServiceBindings;
import com.android.sip.di.SipServiceModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.linphone.activities.voip.CallActivity_GeneratedInjector;
import org.linphone.activities.voip.fragments.AudioCallFragment_GeneratedInjector;
import org.linphone.activities.voip.fragments.ConferenceCallFragment_GeneratedInjector;
import org.linphone.activities.voip.fragments.IncomingCallFragment_GeneratedInjector;
import org.linphone.activities.voip.fragments.OutgoingCallFragment_GeneratedInjector;
import org.linphone.activities.voip.fragments.SingleCallFragment_GeneratedInjector;
import org.linphone.activities.voip.fragments.StatusFragment_GeneratedInjector;
import org.linphone.activities.voip.fragments.VideoCallFragment_GeneratedInjector;
import org.linphone.activities.voip.viewmodels.ControlsViewModel_HiltModules;
import org.linphone.notifications.NotificationBroadcastReceiver_GeneratedInjector;
import org.veltelin.mobileclient.calls.all.CallsFragment_GeneratedInjector;
import org.veltelin.mobileclient.calls.all.CallsViewModel_HiltModules;
import org.veltelin.mobileclient.calls.missed.MissedCallsFragment_GeneratedInjector;
import org.veltelin.mobileclient.calls.missed.MissedCallsViewModel_HiltModules;
import org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceFragment_GeneratedInjector;
import org.veltelin.mobileclient.card_recharge_balance.RechargeCardBalanceViewModel_HiltModules;
import org.veltelin.mobileclient.cards.card_adding.CardAddingFragment_GeneratedInjector;
import org.veltelin.mobileclient.cards.card_adding.CardAddingViewModel_HiltModules;
import org.veltelin.mobileclient.cards.card_edit.EditCardFragment_GeneratedInjector;
import org.veltelin.mobileclient.cards.card_edit.EditCardViewModel_HiltModules;
import org.veltelin.mobileclient.cards.cards_details.CardDetailsFragment_GeneratedInjector;
import org.veltelin.mobileclient.cards.cards_details.CardsDetailsViewModel_HiltModules;
import org.veltelin.mobileclient.cards.cards_list.CardsListFragment_GeneratedInjector;
import org.veltelin.mobileclient.cards.cards_list.CardsListViewModel_HiltModules;
import org.veltelin.mobileclient.core.CommonModules;
import org.veltelin.mobileclient.datastore.di.DataStorageModules;
import org.veltelin.mobileclient.datastore.di.LocalStorageBindings;
import org.veltelin.mobileclient.home_screen.HomeScreenFragment_GeneratedInjector;
import org.veltelin.mobileclient.home_screen.HomeScreenViewModel_HiltModules;
import org.veltelin.mobileclient.home_screen.mail.MailFragment_GeneratedInjector;
import org.veltelin.mobileclient.home_screen.mail.MailViewModel_HiltModules;
import org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersFragment_GeneratedInjector;
import org.veltelin.mobileclient.home_screen.moneytransfers.MoneytransfersViewModel_HiltModules;
import org.veltelin.mobileclient.home_screen.photo.PhotoFragment_GeneratedInjector;
import org.veltelin.mobileclient.home_screen.photo.PhotoViewModel_HiltModules;
import org.veltelin.mobileclient.home_screen.pressa.PressaFragment_GeneratedInjector;
import org.veltelin.mobileclient.home_screen.pressa.PressaViewModel_HiltModules;
import org.veltelin.mobileclient.logout.LogoutBindings;
import org.veltelin.mobileclient.logout.LogoutModule;
import org.veltelin.mobileclient.more.calendar.CalendarFragment_GeneratedInjector;
import org.veltelin.mobileclient.more.calendar.CalendarViewModel_HiltModules;
import org.veltelin.mobileclient.more.debug.DebugFragment_GeneratedInjector;
import org.veltelin.mobileclient.more.debug.DebugViewModel_HiltModules;
import org.veltelin.mobileclient.more.faq.FaqFragment_GeneratedInjector;
import org.veltelin.mobileclient.more.faq.FaqViewModel_HiltModules;
import org.veltelin.mobileclient.more.menu.MoreMenuFragment_GeneratedInjector;
import org.veltelin.mobileclient.more.menu.MoreMenuViewModel_HiltModules;
import org.veltelin.mobileclient.networking.di.NetworkBindings;
import org.veltelin.mobileclient.networking.di.NetworkModule;
import org.veltelin.mobileclient.notification.di.DatabaseModule;
import org.veltelin.mobileclient.notification.notification_details.NotificationDetailsFragment_GeneratedInjector;
import org.veltelin.mobileclient.notification.notification_details.NotificationDetailsViewModel_HiltModules;
import org.veltelin.mobileclient.notification.notifications_list.NotificationListFragment_GeneratedInjector;
import org.veltelin.mobileclient.notification.notifications_list.NotificationListViewModel_HiltModules;
import org.veltelin.mobileclient.onboarding.OnboardingFragment_GeneratedInjector;
import org.veltelin.mobileclient.onboarding.OnboardingViewModel_HiltModules;
import org.veltelin.mobileclient.profile.ProfileFragment_GeneratedInjector;
import org.veltelin.mobileclient.profile.ProfileViewModel_HiltModules;
import org.veltelin.mobileclient.profile_edit.ProfileEditFragment_GeneratedInjector;
import org.veltelin.mobileclient.profile_edit.ProfileEditViewModel_HiltModules;
import org.veltelin.mobileclient.push.DeletePushTokenWorker_HiltModule;
import org.veltelin.mobileclient.push.FCMPushService_GeneratedInjector;
import org.veltelin.mobileclient.push.HMSPushService_GeneratedInjector;
import org.veltelin.mobileclient.push.PushModule;
import org.veltelin.mobileclient.push.PushModuleBindings;
import org.veltelin.mobileclient.push.SendPushTokenWorker_HiltModule;
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceFragment_GeneratedInjector;
import org.veltelin.mobileclient.recharge_account_balance.RechargeAccountBalanceViewModel_HiltModules;
import org.veltelin.mobileclient.session.di.SessionModules;
import org.veltelin.mobileclient.setings.SettingsMainFragment_GeneratedInjector;
import org.veltelin.mobileclient.setings.someSetting.SomeSettingFragment_GeneratedInjector;
import org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputFragment_GeneratedInjector;
import org.veltelin.mobileclient.sign_in.call_code_input.CallCodeInputViewModel_HiltModules;
import org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionFragment_GeneratedInjector;
import org.veltelin.mobileclient.sign_in.country_selection.CountrySelectionViewModel_HiltModules;
import org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputFragment_GeneratedInjector;
import org.veltelin.mobileclient.sign_in.phone_number_input.PhoneNumberInputViewModel_HiltModules;
import org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputFragment_GeneratedInjector;
import org.veltelin.mobileclient.sign_in.sms_code_input.SmsCodeInputViewModel_HiltModules;
import org.veltelin.mobileclient.splash.SplashFragment_GeneratedInjector;
import org.veltelin.mobileclient.splash.SplashViewModel_HiltModules;

/**
 * A collection of Dagger components for Hilt library to manage lifetime of different classes.
 */
public final class CommonApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested component and module types are
   * used.
   */
  private CommonApplication_HiltComponents() {
  }

  /**
   * Child of SingletonC, reached through ServiceCBuilderModule and the
   * ServiceComponentBuilderEntryPoint on the root, so a service sees only singleton bindings and
   * nothing tied to an activity. It injects exactly the two push services whose injector
   * interfaces it implements; another injected service needs its injector interface added to this
   * list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FCMPushService_GeneratedInjector, HMSPushService_GeneratedInjector {
    /**
     * Typed as Hilt's ServiceComponentBuilder, so ServiceComponentManager can build this component
     * without knowing ServiceC and pass in the running service.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, so a plain view can inject activity,
   * activity-retained and singleton bindings but nothing fragment-level; it adds no modules or
   * injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained by ViewComponentManager through the ViewComponentBuilderEntryPoint that ActivityC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule, so a view created inside a fragment
   * also reaches that fragment's bindings; like ViewC it carries no modules or injectors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Obtained through the ViewWithFragmentComponentBuilderEntryPoint implemented by FragmentC,
     * its parent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built by HiltViewModelFactory when it creates a view model, so a
   * view model can use activity-retained and singleton bindings but never an activity or fragment.
   * Each BindsModule contributes the provider for one view model;
   * HiltWrapper_HiltViewModelFactory_ViewModelModule is the only entry not tied to a single view
   * model. Each of the 28 view models listed here has a same-named KeyModule on ActivityRetainedC,
   * and the two lists have to be changed together when a view model is added or removed.
   */
  @Subcomponent(
      modules = {
          CalendarViewModel_HiltModules.BindsModule.class,
          CallCodeInputViewModel_HiltModules.BindsModule.class,
          CallsViewModel_HiltModules.BindsModule.class,
          CardAddingViewModel_HiltModules.BindsModule.class,
          CardsDetailsViewModel_HiltModules.BindsModule.class,
          CardsListViewModel_HiltModules.BindsModule.class,
          ControlsViewModel_HiltModules.BindsModule.class,
          CountrySelectionViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          EditCardViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeScreenViewModel_HiltModules.BindsModule.class,
          MailViewModel_HiltModules.BindsModule.class,
          MissedCallsViewModel_HiltModules.BindsModule.class,
          MoneytransfersViewModel_HiltModules.BindsModule.class,
          MoreMenuViewModel_HiltModules.BindsModule.class,
          NotificationDetailsViewModel_HiltModules.BindsModule.class,
          NotificationListViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          PhoneNumberInputViewModel_HiltModules.BindsModule.class,
          PhotoViewModel_HiltModules.BindsModule.class,
          PressaViewModel_HiltModules.BindsModule.class,
          ProfileEditViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RechargeAccountBalanceViewModel_HiltModules.BindsModule.class,
          RechargeCardBalanceViewModel_HiltModules.BindsModule.class,
          SmsCodeInputViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Exposed as ViewModelComponentBuilder, the only builder type HiltViewModelFactory knows, and
    // obtained from ActivityRetainedC through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          CalendarViewModel_HiltModules.KeyModule.class,
          CallCodeInputViewModel_HiltModules.KeyModule.class,
          CallsViewModel_HiltModules.KeyModule.class,
          CardAddingViewModel_HiltModules.KeyModule.class,
          CardsDetailsViewModel_HiltModules.KeyModule.class,
          CardsListViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ControlsViewModel_HiltModules.KeyModule.class,
          CountrySelectionViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          EditCardViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeScreenViewModel_HiltModules.KeyModule.class,
          MailViewModel_HiltModules.KeyModule.class,
          MissedCallsViewModel_HiltModules.KeyModule.class,
          MoneytransfersViewModel_HiltModules.KeyModule.class,
          MoreMenuViewModel_HiltModules.KeyModule.class,
          NotificationDetailsViewModel_HiltModules.KeyModule.class,
          NotificationListViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          PhoneNumberInputViewModel_HiltModules.KeyModule.class,
          PhotoViewModel_HiltModules.KeyModule.class,
          PressaViewModel_HiltModules.KeyModule.class,
          ProfileEditViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RechargeAccountBalanceViewModel_HiltModules.KeyModule.class,
          RechargeCardBalanceViewModel_HiltModules.KeyModule.class,
          SmsCodeInputViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Reached from SingletonC through the activity-retained builder entry point that the root
    // implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, one per activity instance, and parent of FragmentC and ViewC
   * through the two builder modules listed. The matching FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint are how Hilt's fragment and view managers reach those builders,
   * so a builder module and its entry point must stay on the same component. The default
   * view-model factory modules and entry points give activities the factory that creates Hilt view
   * models, and CallActivity and MainActivity are the two activities injected here.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, CallActivity_GeneratedInjector, MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    // Receives the activity instance when ActivityComponentManager builds the component from the
    // builder fetched out of ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, so a fragment can inject activity, activity-retained and singleton
   * bindings, and parent of ViewWithFragmentC through the builder module listed.
   * ViewModelFactoryModules.FragmentModule supplies the fragments' view-model factory. Each
   * fragment that requests injection appears as an injector interface, the call screens from the
   * org.linphone packages alongside the app's own screens; SettingsMainFragment and
   * SomeSettingFragment are injected here without a matching view-model module.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, AudioCallFragment_GeneratedInjector, ConferenceCallFragment_GeneratedInjector, IncomingCallFragment_GeneratedInjector, OutgoingCallFragment_GeneratedInjector, SingleCallFragment_GeneratedInjector, StatusFragment_GeneratedInjector, VideoCallFragment_GeneratedInjector, CallsFragment_GeneratedInjector, MissedCallsFragment_GeneratedInjector, RechargeCardBalanceFragment_GeneratedInjector, CardAddingFragment_GeneratedInjector, EditCardFragment_GeneratedInjector, CardDetailsFragment_GeneratedInjector, CardsListFragment_GeneratedInjector, HomeScreenFragment_GeneratedInjector, MailFragment_GeneratedInjector, MoneytransfersFragment_GeneratedInjector, PhotoFragment_GeneratedInjector, PressaFragment_GeneratedInjector, CalendarFragment_GeneratedInjector, DebugFragment_GeneratedInjector, FaqFragment_GeneratedInjector, MoreMenuFragment_GeneratedInjector, NotificationDetailsFragment_GeneratedInjector, NotificationListFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ProfileEditFragment_GeneratedInjector, RechargeAccountBalanceFragment_GeneratedInjector, SettingsMainFragment_GeneratedInjector, SomeSettingFragment_GeneratedInjector, CallCodeInputFragment_GeneratedInjector, CountrySelectionFragment_GeneratedInjector, PhoneNumberInputFragment_GeneratedInjector, SmsCodeInputFragment_GeneratedInjector, SplashFragment_GeneratedInjector {
    // FragmentComponentManager gets this builder from the enclosing ActivityC via
    // FragmentComponentBuilderEntryPoint and passes in the fragment.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed on ActivityC; naming FragmentC under subcomponents makes FragmentC.Builder
   * injectable there.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases the concrete builder as FragmentComponentBuilder, the type the entry point hands
     * out, without creating another object.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which makes ViewC a child of the activity rather than of a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder for ViewComponentManager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on FragmentC, so views inside a fragment sit one level below it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder under Hilt's generic builder type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which makes every ActivityC a child of the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder as ActivityComponentBuilder, the type ActivityComponentManager
     * asks for.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, so the retained component hangs directly off the root.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder under Hilt's generic builder type for the retained
     * component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC; services therefore have no activity in their parent chain.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder as ServiceComponentBuilder for ServiceComponentManager.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, which makes ViewModelC a sibling of ActivityC under the
   * retained component.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder for HiltViewModelFactory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CommonModules.class,
          DataStorageModules.class,
          DatabaseModule.class,
          DeletePushTokenWorker_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocalStorageBindings.class,
          org.veltelin.mobileclient.session.di.LocalStorageBindings.class,
          LogoutBindings.class,
          LogoutModule.class,
          NetworkBindings.class,
          NetworkModule.class,
          PushModule.class,
          PushModuleBindings.class,
          SendPushTokenWorker_HiltModule.class,
          SessionModules.class,
          SipServiceBindings.class,
          SipServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements CommonApplication_GeneratedInjector,
      NotificationBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
