/*
 * Ties the contact_detail_fragment layout to a typed object: the static inflate and bind factories
 * create or attach to its view hierarchy through ViewDataBinding, and three final fields expose
 * the avatar, back button and top bar views. Five bindable variables (back, delete and edit click
 * listeners plus two view models) live in protected fields. The setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters here only return what is
 * stored. Factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take it as Object.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.main.contact.viewmodels.ContactViewModel;
import org.linphone.activities.main.viewmodels.SharedMainViewModel;
import org.linphone.contact.BigContactAvatarView;

/**
 * Abstract, so instances come only from a subclass reached through the static inflate and bind
 * methods below.
 */
public abstract class ContactDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BigContactAvatarView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Each bindable field backs the matching getter below and stays null until its setter runs, so
   * callers must handle a null listener or view model.
   */
  @Bindable
  protected OnClickListener mBackClickListener;

  @Bindable
  protected OnClickListener mDeleteClickListener;

  @Bindable
  protected OnClickListener mEditClickListener;

  @Bindable
  protected ContactViewModel mViewModel;

  @Bindable
  protected SharedMainViewModel mSharedMainViewModel;

  /**
   * The three views are assigned once here and never change, while _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ContactDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BigContactAvatarView avatar, ImageView back, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.back = back;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable OnClickListener backClickListener);

  @Nullable
  public OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setDeleteClickListener(@Nullable OnClickListener deleteClickListener);

  @Nullable
  public OnClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setEditClickListener(@Nullable OnClickListener editClickListener);

  @Nullable
  public OnClickListener getEditClickListener() {
    return mEditClickListener;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedMainViewModel(@Nullable SharedMainViewModel sharedMainViewModel);

  @Nullable
  public SharedMainViewModel getSharedMainViewModel() {
    return mSharedMainViewModel;
  }

  @NonNull
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent. Object should be cast to DataBindingComponent if it's used.
   */
  @NonNull
  @Deprecated
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.contact_detail_fragment and returns its binding typed as
    // this class.
    return ViewDataBinding.<ContactDetailFragmentBinding>inflateInternal(inflater, R.layout.contact_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent. Object should be cast to DataBindingComponent if it's used.
   */
  @NonNull
  @Deprecated
  public static ContactDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // creates no parent layout params for its root.
    return ViewDataBinding.<ContactDetailFragmentBinding>inflateInternal(inflater, R.layout.contact_detail_fragment, null, false, component);
  }

  @NonNull
  public static ContactDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent. Object should be cast to DataBindingComponent if it's used.
   */
  @NonNull
  @Deprecated
  public static ContactDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on an existing view, and the
    // cast narrows the result to this class.
    return (ContactDetailFragmentBinding)bind(component, view, R.layout.contact_detail_fragment);
  }
}
