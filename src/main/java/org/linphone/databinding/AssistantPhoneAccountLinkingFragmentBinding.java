/*
 * Gives typed access to the views of the phone-account-linking assistant layout and holds three
 * bindable variables: a country-selection click listener, an info click listener and a
 * PhoneAccountLinkingViewModel. The static inflate and bind methods build an instance either from
 * the layout resource or from a view that already exists, and cast the base-class result to this
 * type. The setters are abstract, so a concrete subclass decides how a new value is stored and
 * pushed into the views, while the getters only return the protected fields.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.R;
import org.linphone.activities.assistant.viewmodels.PhoneAccountLinkingViewModel;

public abstract class AssistantPhoneAccountLinkingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final TextView selectCountry;

  @NonNull
  public final FragmentContainerView topBarFragment;

  @Bindable
  protected View.OnClickListener mSelectCountryClickListener;

  @Bindable
  protected View.OnClickListener mInfoClickListener;

  @Bindable
  protected PhoneAccountLinkingViewModel mViewModel;

  protected AssistantPhoneAccountLinkingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView phoneNumberLabel, TextView selectCountry,
      FragmentContainerView topBarFragment) {
    // The base class receives the root view and the local field count first; the three final view
    // references are then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberLabel = phoneNumberLabel;
    this.selectCountry = selectCountry;
    this.topBarFragment = topBarFragment;
  }

  /**
   * The matching getter returns only what a subclass has stored in the protected field, so it
   * gives null until that happens.
   */
  public abstract void setSelectCountryClickListener(@Nullable View.OnClickListener selectListener);

  @Nullable
  public View.OnClickListener getSelectCountryClickListener() {
    return mSelectCountryClickListener;
  }

  public abstract void setInfoClickListener(@Nullable View.OnClickListener infoListener);

  @Nullable
  public View.OnClickListener getInfoClickListener() {
    return mInfoClickListener;
  }

  public abstract void setViewModel(@Nullable PhoneAccountLinkingViewModel viewModel);

  @Nullable
  public PhoneAccountLinkingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AssistantPhoneAccountLinkingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers do not need to hold one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPhoneAccountLinkingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (AssistantPhoneAccountLinkingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_phone_account_linking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AssistantPhoneAccountLinkingFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistantPhoneAccountLinkingFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root.
    return (AssistantPhoneAccountLinkingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.assistant_phone_account_linking_fragment, null, false, component);
  }

  public static AssistantPhoneAccountLinkingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistantPhoneAccountLinkingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the protected ViewDataBinding bind with this layout's id, which binds an existing view
    // tree instead of inflating a new one.
    return (AssistantPhoneAccountLinkingFragmentBinding)bind(component, view, R.layout.assistant_phone_account_linking_fragment);
  }
}
