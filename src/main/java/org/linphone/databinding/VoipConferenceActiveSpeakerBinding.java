/*
 * Links the voip_conference_active_speaker layout to typed fields for its timer, remote video
 * surface, header, miniature scroller, recording row and scroll dots, plus three bindable values:
 * a conference view model, a controls view model and an inflated-visibility integer. Callers get
 * an instance from an inflate or bind overload, then hand in the view models through the setters.
 * The setters are abstract and left to a subclass, while each getter only returns its protected
 * field. The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.ConferenceViewModel;
import org.linphone.activities.voip.viewmodels.ControlsViewModel;
import org.linphone.activities.voip.views.HorizontalScrollDotsView;
import org.linphone.activities.voip.views.RoundCornersTextureView;

public abstract class VoipConferenceActiveSpeakerBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer activeSpeakerConferenceTimer;

  @NonNull
  public final RoundCornersTextureView conferenceActiveSpeakerRemoteVideo;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final HorizontalScrollView miniatures;

  @NonNull
  public final LinearLayout remoteRecording;

  @NonNull
  public final HorizontalScrollDotsView scrollIndicator;

  @Bindable
  protected ConferenceViewModel mConferenceViewModel;

  @Bindable
  protected ControlsViewModel mControlsViewModel;

  @Bindable
  protected Integer mInflatedVisibility;

  /**
   * Each view reference is final and set only here, so the fields point at the same views for the
   * binding's whole life; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected VoipConferenceActiveSpeakerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer activeSpeakerConferenceTimer,
      RoundCornersTextureView conferenceActiveSpeakerRemoteVideo, LinearLayout header,
      HorizontalScrollView miniatures, LinearLayout remoteRecording,
      HorizontalScrollDotsView scrollIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSpeakerConferenceTimer = activeSpeakerConferenceTimer;
    this.conferenceActiveSpeakerRemoteVideo = conferenceActiveSpeakerRemoteVideo;
    this.header = header;
    this.miniatures = miniatures;
    this.remoteRecording = remoteRecording;
    this.scrollIndicator = scrollIndicator;
  }

  /**
   * All three setters accept null, and the matching getter returns whatever the subclass stored in
   * the protected field, which may be null.
   */
  public abstract void setConferenceViewModel(@Nullable ConferenceViewModel conferenceViewModel);

  @Nullable
  public ConferenceViewModel getConferenceViewModel() {
    return mConferenceViewModel;
  }

  public abstract void setControlsViewModel(@Nullable ControlsViewModel controlsViewModel);

  @Nullable
  public ControlsViewModel getControlsViewModel() {
    return mControlsViewModel;
  }

  public abstract void setInflatedVisibility(@Nullable Integer inflatedVisibility);

  @Nullable
  public Integer getInflatedVisibility() {
    return mInflatedVisibility;
  }

  @NonNull
  public static VoipConferenceActiveSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceActiveSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id; when attachToRoot is true the new
    // view is also added to root.
    return ViewDataBinding.<VoipConferenceActiveSpeakerBinding>inflateInternal(inflater, R.layout.voip_conference_active_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static VoipConferenceActiveSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceActiveSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is not attached anywhere, and LayoutInflater
    // drops the root element's layout parameters because there is no parent to read them.
    return ViewDataBinding.<VoipConferenceActiveSpeakerBinding>inflateInternal(inflater, R.layout.voip_conference_active_speaker, null, false, component);
  }

  @NonNull
  public static VoipConferenceActiveSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceActiveSpeakerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the cast only holds if the view
    // was built from this same layout id.
    return (VoipConferenceActiveSpeakerBinding)bind(component, view, R.layout.voip_conference_active_speaker);
  }
}
