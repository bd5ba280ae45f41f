/*
 * Binds the conference scheduling summary layout to a view model and two click listeners, one for
 * going back and one for creating the conference. Callers get an instance from an inflate method
 * or by binding a view that is already inflated. Each shorter overload passes the default binding
 * component to the overload that takes one. The three variables live in protected fields that the
 * getters read. The setters are abstract, so a concrete subclass decides how a new value is stored
 * and pushed to the views.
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
import org.linphone.activities.main.conference.viewmodels.ConferenceSchedulingViewModel;

public abstract class ConferenceSchedulingSummaryFragmentBinding extends ViewDataBinding {
  /**
   * Bindable, so observers can be told when the back listener changes; like the other two fields
   * it starts as null.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mCreateConferenceClickListener;

  @Bindable
  protected ConferenceSchedulingViewModel mViewModel;

  /**
   * The local field count goes unchanged to the ViewDataBinding constructor.
   */
  protected ConferenceSchedulingSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setCreateConferenceClickListener(
      @Nullable View.OnClickListener createConferenceClickListener);

  @Nullable
  public View.OnClickListener getCreateConferenceClickListener() {
    return mCreateConferenceClickListener;
  }

  /**
   * Abstract; how mViewModel gets updated is left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable ConferenceSchedulingViewModel viewModel);

  @Nullable
  public ConferenceSchedulingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConferenceSchedulingSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceSchedulingSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; a null root means the layout
    // params of the layout's top element are not applied.
    return (ConferenceSchedulingSummaryFragmentBinding)inflateInternal(inflater, R.layout.conference_scheduling_summary_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConferenceSchedulingSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceSchedulingSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false mean the returned root view is detached, and the caller must add it
    // to a hierarchy.
    return (ConferenceSchedulingSummaryFragmentBinding)inflateInternal(inflater, R.layout.conference_scheduling_summary_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static ConferenceSchedulingSummaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConferenceSchedulingSummaryFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the binding library build the binding for this layout on the existing
    // view before the cast.
    return (ConferenceSchedulingSummaryFragmentBinding)bind(bindingComponent, view, R.layout.conference_scheduling_summary_fragment);
  }
}
