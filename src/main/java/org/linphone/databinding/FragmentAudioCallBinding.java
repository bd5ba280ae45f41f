/*
 * Connects the fragment_audio_call layout to typed view references and four bindable view models
 * for the audio call screen. Its static inflate and bind factories pass the layout id to
 * ViewDataBinding's inflateInternal or bind. When no component is supplied, they use
 * DataBindingUtil's default component. The constructor receives views already found in the layout
 * and stores each one in a final field. Subclasses supply the view-model setters, and the getters
 * here return the protected fields as they stand. A caller inflates or binds first, then assigns
 * view models.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.CallsViewModel;
import org.linphone.activities.voip.viewmodels.ConferenceViewModel;
import org.linphone.activities.voip.viewmodels.ControlsViewModel;
import org.linphone.activities.voip.viewmodels.StatisticsListViewModel;

/**
 * The class is abstract because a concrete subclass must implement the four setters. Views are
 * exposed as public final fields, so callers can reach them directly without findViewById.
 */
public abstract class FragmentAudioCallBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer activeCallTimer;

  @NonNull
  public final ImageView audioRoutes;

  @NonNull
  public final LinearLayout callControlsContainer;

  @NonNull
  public final TextView callMessageTV;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final ImageView chooseAudioOut;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView declineBtn;

  @NonNull
  public final ToggleButton holdBtn;

  @NonNull
  public final ImageView lowerBound;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final ToggleButton muteBtn;

  /**
   * The audio routes view sits behind a ViewStubProxy, so it is inflated only on demand. Code must
   * check or trigger that inflation before touching its contents.
   */
  @NonNull
  public final ViewStubProxy stubbedAudioRoutes;

  @Bindable
  protected ControlsViewModel mControlsViewModel;

  @Bindable
  protected CallsViewModel mCallsViewModel;

  @Bindable
  protected ConferenceViewModel mConferenceViewModel;

  @Bindable
  protected StatisticsListViewModel mStatsViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track. The view
   * arguments arrive in the same order in which they are stored below.
   */
  protected FragmentAudioCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer activeCallTimer, ImageView audioRoutes, LinearLayout callControlsContainer,
      TextView callMessageTV, TextView callTitle, ImageView chooseAudioOut,
      LinearLayout controlsLayout, ImageView declineBtn, ToggleButton holdBtn, ImageView lowerBound,
      CoordinatorLayout mainContainer, ToggleButton muteBtn, ViewStubProxy stubbedAudioRoutes) {
    // The base constructor must run first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeCallTimer = activeCallTimer;
    this.audioRoutes = audioRoutes;
    this.callControlsContainer = callControlsContainer;
    this.callMessageTV = callMessageTV;
    this.callTitle = callTitle;
    this.chooseAudioOut = chooseAudioOut;
    this.controlsLayout = controlsLayout;
    this.declineBtn = declineBtn;
    this.holdBtn = holdBtn;
    this.lowerBound = lowerBound;
    this.mainContainer = mainContainer;
    this.muteBtn = muteBtn;
    this.stubbedAudioRoutes = stubbedAudioRoutes;
  }

  /**
   * The getters simply return the protected field, so a caller may receive null if nothing has
   * been set.
   */
  public abstract void setControlsViewModel(@Nullable ControlsViewModel controlsViewModel);

  @Nullable
  public ControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  public abstract void setCallsViewModel(@Nullable CallsViewModel callsViewModel);

  @Nullable
  public CallsViewModel getCallsViewModel() {
    return mCallsViewModel;
  }

  public abstract void setConferenceViewModel(@Nullable ConferenceViewModel conferenceViewModel);

  @Nullable
  public ConferenceViewModel getConferenceViewModel() {
    return mConferenceViewModel;
  }

  public abstract void setStatsViewModel(@Nullable StatisticsListViewModel statsViewModel);

  @Nullable
  public StatisticsListViewModel getStatsViewModel() {
    return mStatsViewModel;
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root given, the layout is inflated detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Layout params are resolved against root when it is supplied. When attachToRoot is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the sibling below. Both pass the fixed layout id
    // fragment_audio_call.
    return ViewDataBinding.<FragmentAudioCallBinding>inflateInternal(inflater, R.layout.fragment_audio_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the top-level layout params from the layout file are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentAudioCallBinding>inflateInternal(inflater, R.layout.fragment_audio_call, null, false, component);
  }

  @NonNull
  public static FragmentAudioCallBinding bind(@NonNull View view) {
    // This binds to a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_audio_call. The base bind looks up the binding
    // for that layout id.
    return (FragmentAudioCallBinding)bind(component, view, R.layout.fragment_audio_call);
  }
}
