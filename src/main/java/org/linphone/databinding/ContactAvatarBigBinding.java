/*
 * Declares the typed binding for the large contact avatar layout. Four bindable fields hold the
 * generated-avatar flag, the initials, the image URI and the border flag; subclasses implement the
 * setters that write them, and the getters here read them back. The static inflate and bind
 * methods create or attach an instance for R.layout.contact_avatar_big, and the short overloads
 * pass DataBindingUtil's default component to the longer ones.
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

public abstract class ContactAvatarBigBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mGeneratedAvatarVisibility;

  @Bindable
  protected String mInitials;

  @Bindable
  protected Uri mImagePath;

  @Bindable
  protected Boolean mBorderVisibility;

  protected ContactAvatarBigBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: a subclass stores the value and handles any view refresh, while the matching getter
   * only returns the protected field.
   */
  public abstract void setGeneratedAvatarVisibility(@Nullable Boolean generatedAvatarVisibility);

  @Nullable
  public Boolean getGeneratedAvatarVisibility() {
    return mGeneratedAvatarVisibility;
  }

  public abstract void setInitials(@Nullable String initials);

  @Nullable
  public String getInitials() {
    return mInitials;
  }

  public abstract void setImagePath(@Nullable Uri imagePath);

  @Nullable
  public Uri getImagePath() {
    return mImagePath;
  }

  public abstract void setBorderVisibility(@Nullable Boolean borderVisibility);

  @Nullable
  public Boolean getBorderVisibility() {
    return mBorderVisibility;
  }

  @NonNull
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_avatar_big against root; with attachToRoot false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ContactAvatarBigBinding>inflateInternal(inflater, R.layout.contact_avatar_big, root, attachToRoot, component);
  }

  @NonNull
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactAvatarBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the caller must add the
    // root view itself.
    return ViewDataBinding.<ContactAvatarBigBinding>inflateInternal(inflater, R.layout.contact_avatar_big, null, false, component);
  }

  public static ContactAvatarBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactAvatarBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast holds only when that view came from
    // contact_avatar_big.
    return (ContactAvatarBigBinding)bind(component, view, R.layout.contact_avatar_big);
  }
}
