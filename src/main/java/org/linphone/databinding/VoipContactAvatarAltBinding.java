/*
 * Binds the voip_contact_avatar_alt layout to two variables, a GenericContactData and a Boolean
 * conference flag, which the concrete subclass pushes into the views through its setters. The
 * static inflate methods build a new view tree from the layout and return its binding, while the
 * bind methods wrap a view tree that already exists. Each short overload fills in
 * DataBindingUtil's default component and delegates to its longer twin. The getters only read the
 * protected fields, so they report whatever the subclass's setters last stored.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.contact.GenericContactData;

public abstract class VoipContactAvatarAltBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsConferenceCall;

  @Bindable
  protected GenericContactData mData;

  protected VoipContactAvatarAltBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsConferenceCall(@Nullable Boolean isConferenceCall);

  @Nullable
  public Boolean getIsConferenceCall() {
    return mIsConferenceCall;
  }

  public abstract void setData(@Nullable GenericContactData data);

  @Nullable
  public GenericContactData getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static VoipContactAvatarAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_contact_avatar_alt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoipContactAvatarAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoipContactAvatarAltBinding)inflateInternal(inflater, R.layout.voip_contact_avatar_alt, root, attachToRoot, component);
  }

  @NonNull
  public static VoipContactAvatarAltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_contact_avatar_alt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoipContactAvatarAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root view unattached and without parent layout
    // parameters.
    return (VoipContactAvatarAltBinding)inflateInternal(inflater, R.layout.voip_contact_avatar_alt, null, false, component);
  }

  public static VoipContactAvatarAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VoipContactAvatarAltBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VoipContactAvatarAltBinding)bind(component, view, R.layout.voip_contact_avatar_alt);
  }
}
