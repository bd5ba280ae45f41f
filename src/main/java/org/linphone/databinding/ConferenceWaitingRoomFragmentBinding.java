/*
 * Gives typed access to the views of the conference waiting room layout and to the view model
 * bound to it. The five final fields hold views of that layout, passed in by a concrete subclass
 * through the constructor. Every static inflate or bind factory ends in ViewDataBinding with the
 * layout id conference_waiting_room_fragment. The subclass implements setViewModel, and
 * getViewModel reads back the protected field that the subclass writes.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.main.conference.viewmodels.ConferenceWaitingRoomViewModel;
import org.linphone.activities.voip.views.RoundCornersTextureView;

public abstract class ConferenceWaitingRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final LinearLayout conferenceControls;

  @NonNull
  public final TextView conferenceSubject;

  @NonNull
  public final RoundCornersTextureView localPreviewVideoSurface;

  @NonNull
  public final RelativeLayout speaker;

  @Bindable
  protected ConferenceWaitingRoomViewModel mViewModel;

  protected ConferenceWaitingRoomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttons, LinearLayout conferenceControls,
      TextView conferenceSubject, RoundCornersTextureView localPreviewVideoSurface,
      RelativeLayout speaker) {
    // Java requires the superclass call first, so ViewDataBinding records the root and the count
    // of observed local fields before any view field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.conferenceControls = conferenceControls;
    this.conferenceSubject = conferenceSubject;
    this.localPreviewVideoSurface = localPreviewVideoSurface;
    this.speaker = speaker;
  }

  /**
   * The concrete binding decides how the model is stored in mViewModel and applied to the views;
   * the annotation permits null.
   */
  public abstract void setViewModel(@Nullable ConferenceWaitingRoomViewModel viewModel);

  @Nullable
  public ConferenceWaitingRoomViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConferenceWaitingRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so this behaves like the deprecated
    // four-argument overload with no custom component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceWaitingRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ConferenceWaitingRoomFragmentBinding>inflateInternal(inflater, R.layout.conference_waiting_room_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConferenceWaitingRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceWaitingRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is attached nowhere, so the caller must add the
    // binding's root view itself.
    return ViewDataBinding.<ConferenceWaitingRoomFragmentBinding>inflateInternal(inflater, R.layout.conference_waiting_room_fragment, null, false, component);
  }

  @NonNull
  public static ConferenceWaitingRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceWaitingRoomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated; the cast assumes the view came
    // from this same layout.
    return (ConferenceWaitingRoomFragmentBinding)bind(component, view, R.layout.conference_waiting_room_fragment);
  }
}
