/*
 * Declares the abstract binding for the voip_conference_participants_add_fragment layout. It
 * exposes the contacts RecyclerView and the selected-contacts HorizontalScrollView and holds three
 * bindable variables: a back click listener, an apply click listener and the participants view
 * model. The setters are abstract and left to a concrete subclass, while the getters return the
 * stored fields. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated; the
 * overloads without a component use DataBindingUtil's default component.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.ConferenceParticipantsViewModel;

public abstract class VoipConferenceParticipantsAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final HorizontalScrollView layoutContactsSelected;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mApplyClickListener;

  @Bindable
  protected ConferenceParticipantsViewModel mViewModel;

  protected VoipConferenceParticipantsAddFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contactsList, HorizontalScrollView layoutContactsSelected) {
    // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsList = contactsList;
    this.layoutContactsSelected = layoutContactsSelected;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  /**
   * Returns the last stored listener, which is null until a subclass setter stores one.
   */
  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setApplyClickListener(@Nullable View.OnClickListener applyClickListener);

  @Nullable
  public View.OnClickListener getApplyClickListener() {
    return mApplyClickListener;
  }

  public abstract void setViewModel(@Nullable ConferenceParticipantsViewModel viewModel);

  @Nullable
  public ConferenceParticipantsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoipConferenceParticipantsAddFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceParticipantsAddFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<VoipConferenceParticipantsAddFragmentBinding>inflateInternal(inflater, R.layout.voip_conference_participants_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VoipConferenceParticipantsAddFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceParticipantsAddFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<VoipConferenceParticipantsAddFragmentBinding>inflateInternal(inflater, R.layout.voip_conference_participants_add_fragment, null, false, component);
  }

  @NonNull
  public static VoipConferenceParticipantsAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipConferenceParticipantsAddFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout.
    return (VoipConferenceParticipantsAddFragmentBinding)bind(component, view, R.layout.voip_conference_participants_add_fragment);
  }
}
