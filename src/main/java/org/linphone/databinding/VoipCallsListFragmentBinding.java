/*
 * Ties the voip_calls_list_fragment layout to a binding object that holds its top bar view and
 * four bindable variables: two click listeners and the calls and conference view models. Each
 * inflate and bind factory passes the layout resource to ViewDataBinding and falls back to
 * DataBindingUtil's default component when none is given. The variables sit in protected fields
 * that the getters read, while the setters are abstract and left to a concrete subclass.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.voip.viewmodels.CallsViewModel;
import org.linphone.activities.voip.viewmodels.ConferenceViewModel;

public abstract class VoipCallsListFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it keeps pointing at the same top bar view for the
   * binding's whole life.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @Bindable
  protected View.OnClickListener mAddCallClickListener;

  @Bindable
  protected View.OnClickListener mCancelClickListener;

  @Bindable
  protected CallsViewModel mCallsViewModel;

  @Bindable
  protected ConferenceViewModel mConferenceViewModel;

  protected VoipCallsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topBar) {
    // Passes the component, root view and local field count to ViewDataBinding before the top bar
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
  }

  public abstract void setAddCallClickListener(@Nullable View.OnClickListener addCallClickListener);

  @Nullable
  public View.OnClickListener getAddCallClickListener() {
    // Returns null until a value has been stored in the field, for example through the abstract
    // setter.
    return mAddCallClickListener;
  }

  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setCallsViewModel(@Nullable CallsViewModel callsViewModel);

  @Nullable
  public CallsViewModel getCallsViewModel() {
    return mCallsViewModel;
  }

  public abstract void setConferenceViewModel(@Nullable ConferenceViewModel conferenceViewModel);

  @Nullable
  public ConferenceViewModel getConferenceViewModel() {
    return mConferenceViewModel;
  }

  @NonNull
  public static VoipCallsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the deprecated overload below called with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VoipCallsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root and root serves only as the
    // parent for layout parameters, as in LayoutInflater.
    return ViewDataBinding.<VoipCallsListFragmentBinding>inflateInternal(inflater, R.layout.voip_calls_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VoipCallsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VoipCallsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<VoipCallsListFragmentBinding>inflateInternal(inflater, R.layout.voip_calls_list_fragment, null, false, component);
  }

  public static VoipCallsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VoipCallsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating, then casts the ViewDataBinding result
    // to this type.
    return (VoipCallsListFragmentBinding)bind(component, view, R.layout.voip_calls_list_fragment);
  }
}
