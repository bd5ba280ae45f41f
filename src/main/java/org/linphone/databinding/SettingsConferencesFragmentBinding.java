/*
 * Abstract data-binding class for the settings_conferences_fragment layout: it keeps final
 * references to the back icon and top bar views plus three bindable variables (back click
 * listener, conferences settings view model, shared main view model). The static inflate and bind
 * factories build instances through ViewDataBinding and DataBindingUtil, which return the concrete
 * subclass for this layout that implements the abstract setters. Callers obtain a binding first,
 * then set the variables; each getter returns its protected field.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.main.settings.viewmodels.ConferencesSettingsViewModel;
import org.linphone.activities.main.viewmodels.SharedMainViewModel;

public abstract class SettingsConferencesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected ConferencesSettingsViewModel mViewModel;

  @Bindable
  protected SharedMainViewModel mSharedMainViewModel;

  /**
   * The binding component, root view and local field count are handed to ViewDataBinding
   * unchanged; the view references are assigned once here and never change.
   */
  protected SettingsConferencesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.topBar = topBar;
  }

  /**
   * The getter below reads mBackClickListener, so it returns null until a subclass implementation
   * of this setter has stored a listener.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setViewModel(@Nullable ConferencesSettingsViewModel viewModel);

  @Nullable
  public ConferencesSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSharedMainViewModel(@Nullable SharedMainViewModel sharedMainViewModel);

  @Nullable
  public SharedMainViewModel getSharedMainViewModel() {
    return mSharedMainViewModel;
  }

  @NonNull
  public static SettingsConferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated layout is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsConferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsConferencesFragmentBinding>inflateInternal(inflater, R.layout.settings_conferences_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsConferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsConferencesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout is inflated detached, without parent layout
    // parameters.
    return ViewDataBinding.<SettingsConferencesFragmentBinding>inflateInternal(inflater, R.layout.settings_conferences_fragment, null, false, component);
  }

  @NonNull
  public static SettingsConferencesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsConferencesFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must be the root of
    // settings_conferences_fragment.
    return (SettingsConferencesFragmentBinding)bind(component, view, R.layout.settings_conferences_fragment);
  }
}
