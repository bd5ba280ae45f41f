/*
 * Declares the typed binding for the contact avatar layout, which holds ten bindable values:
 * visibility flags for the group chat avatar, generated avatar, border, security badge and lime
 * capability, plus the initials, a background color, a security icon, a security content
 * description as Integer, and an image URI. The setters are abstract and ContactAvatarBindingImpl
 * implements them, marking and redrawing the affected views, while the getters here only return
 * the protected fields. The static inflate and bind methods create or attach an instance for
 * R.layout.contact_avatar, and the short overloads pass DataBindingUtil's default component.
 */
package org.linphone.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;

public abstract class ContactAvatarBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mGroupChatAvatarVisibility;

  @Bindable
  protected String mInitials;

  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mSecurityIcon;

  @Bindable
  protected Uri mImagePath;

  /**
   * An Integer rather than text; the implementation unboxes it, turning null into 0, before
   * passing it on for view 5.
   */
  @Bindable
  protected Integer mSecurityContentDescription;

  @Bindable
  protected Boolean mShowLimeCapability;

  @Bindable
  protected Boolean mGeneratedAvatarVisibility;

  @Bindable
  protected Boolean mBorderVisibility;

  @Bindable
  protected Boolean mSecurityBadgeVisibility;

  /**
   * _localFieldCount is the number of observable fields to track; ContactAvatarBindingImpl passes
   * 0.
   */
  protected ContactAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroupChatAvatarVisibility(@Nullable Boolean groupChatAvatarVisibility);

  @Nullable
  public Boolean getGroupChatAvatarVisibility() {
    return mGroupChatAvatarVisibility;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  /**
   * In ContactAvatarBindingImpl this setter and setSecurityIcon only store the value; neither sets
   * a dirty bit or requests a rebind, so these calls alone change nothing in the views.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setSecurityIcon(@Nullable Integer securityIcon);

  @Nullable
  public Integer getSecurityIcon() {
    return mSecurityIcon;
  }

  public abstract void setImagePath(@Nullable Uri imagePath);

  @Nullable
  public Uri getImagePath() {
    return mImagePath;
  }

  public abstract void setSecurityContentDescription(@Nullable Integer securityContentDescription);

  @Nullable
  public Integer getSecurityContentDescription() {
    return mSecurityContentDescription;
  }

  public abstract void setShowLimeCapability(@Nullable Boolean showLimeCapability);

  @Nullable
  public Boolean getShowLimeCapability() {
    return mShowLimeCapability;
  }

  public abstract void setGeneratedAvatarVisibility(@Nullable Boolean generatedAvatarVisibility);

  @Nullable
  public Boolean getGeneratedAvatarVisibility() {
    return mGeneratedAvatarVisibility;
  }

  public abstract void setBorderVisibility(@Nullable Boolean borderVisibility);

  @Nullable
  public Boolean getBorderVisibility() {
    return mBorderVisibility;
  }

  public abstract void setSecurityBadgeVisibility(@Nullable Boolean securityBadgeVisibility);

  @Nullable
  public Boolean getSecurityBadgeVisibility() {
    return mSecurityBadgeVisibility;
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_avatar and wraps its views in this binding; attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: the caller receives a detached view and must attach
    // binding.getRoot() itself.
    return ViewDataBinding.<ContactAvatarBinding>inflateInternal(inflater, R.layout.contact_avatar, null, false, component);
  }

  public static ContactAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist; the cast holds only when the view was inflated from
    // contact_avatar.
    return (ContactAvatarBinding)bind(component, view, R.layout.contact_avatar);
  }
}
