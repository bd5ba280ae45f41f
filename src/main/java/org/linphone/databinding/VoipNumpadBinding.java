/*
 * Holds typed references to the views of the voip_numpad layout and two bindable variables, a
 * ControlsViewModel and an Integer inflatedVisibility. The views are twelve ImageViews, dtmf0 to
 * dtmf9 plus dtmfStar and dtmfSharp, along with the enteredDtmfs text, the hideNumpad image and a
 * background view. The constructor receives each view already found in the layout and stores it in
 * a final field. The concrete subclass implements both setters and applies the variables to these
 * views. The static inflate and bind methods create or attach the binding for
 * R.layout.voip_numpad, with the short overloads adding DataBindingUtil's default component.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.ControlsViewModel;

public abstract class VoipNumpadBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final ImageView dtmf0;

  @NonNull
  public final ImageView dtmf1;

  @NonNull
  public final ImageView dtmf2;

  @NonNull
  public final ImageView dtmf3;

  @NonNull
  public final ImageView dtmf4;

  @NonNull
  public final ImageView dtmf5;

  @NonNull
  public final ImageView dtmf6;

  @NonNull
  public final ImageView dtmf7;

  @NonNull
  public final ImageView dtmf8;

  @NonNull
  public final ImageView dtmf9;

  @NonNull
  public final ImageView dtmfSharp;

  @NonNull
  public final ImageView dtmfStar;

  /**
   * The only TextView here; the other fields are thirteen ImageViews and one plain View.
   */
  @NonNull
  public final TextView enteredDtmfs;

  @NonNull
  public final ImageView hideNumpad;

  /**
   * Null until setControlsViewModel runs; the getter returns whatever the subclass stored.
   */
  @Bindable
  protected ControlsViewModel mControlsViewModel;

  /**
   * A boxed Integer, so unlike a primitive int it stays null until setInflatedVisibility is
   * called.
   */
  @Bindable
  protected Integer mInflatedVisibility;

  /**
   * Argument order must match the subclass's call exactly, because many arguments share the
   * ImageView type and a swap would still compile.
   */
  protected VoipNumpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, ImageView dtmf0, ImageView dtmf1, ImageView dtmf2, ImageView dtmf3,
      ImageView dtmf4, ImageView dtmf5, ImageView dtmf6, ImageView dtmf7, ImageView dtmf8,
      ImageView dtmf9, ImageView dtmfSharp, ImageView dtmfStar, TextView enteredDtmfs,
      ImageView hideNumpad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.dtmf0 = dtmf0;
    this.dtmf1 = dtmf1;
    this.dtmf2 = dtmf2;
    this.dtmf3 = dtmf3;
    this.dtmf4 = dtmf4;
    this.dtmf5 = dtmf5;
    this.dtmf6 = dtmf6;
    this.dtmf7 = dtmf7;
    this.dtmf8 = dtmf8;
    this.dtmf9 = dtmf9;
    this.dtmfSharp = dtmfSharp;
    this.dtmfStar = dtmfStar;
    this.enteredDtmfs = enteredDtmfs;
    this.hideNumpad = hideNumpad;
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
  public static VoipNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same one the deprecated overload
    // takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_numpad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoipNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoipNumpadBinding)inflateInternal(inflater, R.layout.voip_numpad, root, attachToRoot, component);
  }

  @NonNull
  public static VoipNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_numpad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoipNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VoipNumpadBinding)inflateInternal(inflater, R.layout.voip_numpad, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static VoipNumpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VoipNumpadBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoipNumpadBinding)bind(component, view, R.layout.voip_numpad);
  }
}
