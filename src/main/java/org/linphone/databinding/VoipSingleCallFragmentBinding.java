/*
 * Declares the abstract binding for the single-call screen layout. Public final fields expose the
 * views, the nested button binding and three lazily inflated stubs found in that layout, and four
 * @Bindable fields hold the view models. Static inflate and bind factories create instances
 * through the data binding runtime for R.layout.voip_single_call_fragment. A subclass supplies the
 * setters that store the models and schedule rebinding.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.linphone.R;
import org.linphone.activities.voip.views.RoundCornersTextureView;

public abstract class VoipSingleCallFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Chronometer activeCallTimer;
  @NonNull
  public final android.widget.LinearLayout callHeader;
  @NonNull
  public final androidx.constraintlayout.widget.Barrier callHeaderBarrier;
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
  @NonNull
  public final android.widget.ImageView declineBtn;
  @NonNull
  public final org.linphone.activities.voip.views.RoundCornersTextureView localPreviewVideoSurface;
  @NonNull
  public final android.widget.ImageView lowerBound;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout preview;
  /**
   * This is a nested binding for an included layout, so the button views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final org.linphone.databinding.VoipButtonsBinding primaryButtons;
  @NonNull
  public final org.linphone.activities.voip.views.RoundCornersTextureView remoteVideoSurface;
  @NonNull
  public final android.widget.LinearLayout remotelyRecorded;
  /**
   * Each ViewStubProxy wraps a stub whose layout is inflated only on demand, so its binding stays
   * null until the stub is inflated.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy stubbedAudioRoutes;
  @NonNull
  public final androidx.databinding.ViewStubProxy stubbedCallStats;
  @NonNull
  public final androidx.databinding.ViewStubProxy stubbedNumpad;
  /**
   * These protected fields are written by the subclass setters; the getters below return them as
   * they are, so each is null until its setter has been called.
   */
  @Bindable
  protected org.linphone.activities.voip.viewmodels.ControlsViewModel mControlsViewModel;
  @Bindable
  protected org.linphone.activities.voip.viewmodels.CallsViewModel mCallsViewModel;
  @Bindable
  protected org.linphone.activities.voip.viewmodels.ConferenceViewModel mConferenceViewModel;
  @Bindable
  protected org.linphone.activities.voip.viewmodels.StatisticsListViewModel mStatsViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track; every
   * view argument is stored unchanged in the matching final field.
   */
  protected VoipSingleCallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer activeCallTimer, LinearLayout callHeader, Barrier callHeaderBarrier,
      CoordinatorLayout coordinator, ImageView declineBtn,
      RoundCornersTextureView localPreviewVideoSurface, ImageView lowerBound,
      ConstraintLayout preview, VoipButtonsBinding primaryButtons,
      RoundCornersTextureView remoteVideoSurface, LinearLayout remotelyRecorded,
      ViewStubProxy stubbedAudioRoutes, ViewStubProxy stubbedCallStats, ViewStubProxy stubbedNumpad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallTimer = activeCallTimer;
    this.callHeader = callHeader;
    this.callHeaderBarrier = callHeaderBarrier;
    this.coordinator = coordinator;
    this.declineBtn = declineBtn;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.lowerBound = lowerBound;
    this.preview = preview;
    this.primaryButtons = primaryButtons;
    this.remoteVideoSurface = remoteVideoSurface;
    this.remotelyRecorded = remotelyRecorded;
    this.stubbedAudioRoutes = stubbedAudioRoutes;
    this.stubbedCallStats = stubbedCallStats;
    this.stubbedNumpad = stubbedNumpad;
  }

  /**
   * A subclass must implement each setter to store the model in its field and mark the affected
   * bindings for update.
   */
  public abstract void setControlsViewModel(
      @Nullable org.linphone.activities.voip.viewmodels.ControlsViewModel ControlsViewModel);

  @Nullable
  public org.linphone.activities.voip.viewmodels.ControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  public abstract void setCallsViewModel(
      @Nullable org.linphone.activities.voip.viewmodels.CallsViewModel CallsViewModel);

  @Nullable
  public org.linphone.activities.voip.viewmodels.CallsViewModel getCallsViewModel() {
    return mCallsViewModel;
  }

  public abstract void setConferenceViewModel(
      @Nullable org.linphone.activities.voip.viewmodels.ConferenceViewModel ConferenceViewModel);

  @Nullable
  public org.linphone.activities.voip.viewmodels.ConferenceViewModel getConferenceViewModel() {
    return mConferenceViewModel;
  }

  public abstract void setStatsViewModel(
      @Nullable org.linphone.activities.voip.viewmodels.StatisticsListViewModel StatsViewModel);

  @Nullable
  public org.linphone.activities.voip.viewmodels.StatisticsListViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  @NonNull
  public static VoipSingleCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipSingleCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the usual LayoutInflater rules for root and
    // attachToRoot, and returns the binding created for it.
    return ViewDataBinding.<VoipSingleCallFragmentBinding>inflateInternal(inflater, R.layout.voip_single_call_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VoipSingleCallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipSingleCallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until the
    // caller attaches it.
    return ViewDataBinding.<VoipSingleCallFragmentBinding>inflateInternal(inflater, R.layout.voip_single_call_fragment, null, false, component);
  }

  public static VoipSingleCallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoipSingleCallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view was inflated from
    // voip_single_call_fragment, so it fails if the view came from any other layout.
    return (VoipSingleCallFragmentBinding)bind(component, view, R.layout.voip_single_call_fragment);
  }
}
