/*
 * Binds the voip_contact_avatar layout to one GenericContactData variable, mData, whose setter the
 * concrete subclass implements to push the contact into the views. The inflate overloads build a
 * fresh view tree from the layout, and the bind overloads wrap one that already exists. Each short
 * overload fills in DataBindingUtil's default component and delegates to its longer twin.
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

public abstract class VoipContactAvatarBinding extends ViewDataBinding {
  /**
   * Null until setData runs, so a binding that was never given data reports null from getData.
   */
  @Bindable
  protected GenericContactData mData;

  protected VoipContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable GenericContactData data);

  @Nullable
  public GenericContactData getData() {
    return mData;
  }

  @NonNull
  public static VoipContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_contact_avatar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoipContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoipContactAvatarBinding)inflateInternal(inflater, R.layout.voip_contact_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static VoipContactAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_contact_avatar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoipContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the root view unattached and without parent layout
    // parameters.
    return (VoipContactAvatarBinding)inflateInternal(inflater, R.layout.voip_contact_avatar, null, false, component);
  }

  public static VoipContactAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VoipContactAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a voip_contact_avatar tree, since that layout id
    // selects the binding returned here.
    return (VoipContactAvatarBinding)bind(component, view, R.layout.voip_contact_avatar);
  }
}
