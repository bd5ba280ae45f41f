/*
 * Gives typed access to the scheduled conferences screen layout: a back icon, a RecyclerView for
 * conference entries and a top bar. It also holds three bindable slots: two click listeners and
 * the ScheduledConferencesViewModel. A concrete subclass implements the three setters and supplies
 * the views through the constructor, while the getters only read the protected fields. Every
 * inflate or bind factory resolves to the layout id conferences_scheduled_fragment through
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;
import org.linphone.activities.main.conference.viewmodels.ScheduledConferencesViewModel;

public abstract class ConferencesScheduledFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView conferenceInfoList;

  @NonNull
  public final LinearLayout topBar;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Kept apart from mBackClickListener, so each of the two actions can be wired or left null on
   * its own.
   */
  @Bindable
  protected View.OnClickListener mNewConferenceClickListener;

  /**
   * Read by getViewModel; it stays null until the subclass stores a model through setViewModel.
   */
  @Bindable
  protected ScheduledConferencesViewModel mViewModel;

  protected ConferencesScheduledFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, RecyclerView conferenceInfoList, LinearLayout topBar) {
    // The superclass has to be constructed before the final view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.conferenceInfoList = conferenceInfoList;
    this.topBar = topBar;
  }

  /**
   * The concrete binding stores the listener and attaches it to the views; the annotation permits
   * null.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setNewConferenceClickListener(
      @Nullable View.OnClickListener newConferenceClickListener);

  @Nullable
  public View.OnClickListener getNewConferenceClickListener() {
    return mNewConferenceClickListener;
  }

  public abstract void setViewModel(@Nullable ScheduledConferencesViewModel viewModel);

  @Nullable
  public ScheduledConferencesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConferencesScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without a custom component get
    // the same result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferencesScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root only when attachToRoot is true; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ConferencesScheduledFragmentBinding>inflateInternal(inflater, R.layout.conferences_scheduled_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConferencesScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferencesScheduledFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must place the
    // binding's root view itself.
    return ViewDataBinding.<ConferencesScheduledFragmentBinding>inflateInternal(inflater, R.layout.conferences_scheduled_fragment, null, false, component);
  }

  @NonNull
  public static ConferencesScheduledFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferencesScheduledFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated; the cast assumes that view came
    // from the scheduled conferences layout.
    return (ConferencesScheduledFragmentBinding)bind(component, view, R.layout.conferences_scheduled_fragment);
  }
}
