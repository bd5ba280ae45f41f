/*
 * Binds the main_activity layout. It holds final references to its views, including two nested
 * bindings for the call overlay and the main content, and two bindable view models. Instances come
 * from the static inflate or bind factories, which pick the layout resource and DataBindingUtil's
 * default component before handing off to the data-binding runtime. The view-model setters are
 * abstract, so a concrete subclass stores the values, while the getters here only read the
 * protected fields back.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import org.linphone.R;
import org.linphone.activities.main.viewmodels.CallOverlayViewModel;
import org.linphone.activities.main.viewmodels.SharedMainViewModel;

/**
 * Abstract, so it is never built directly; inflate and bind return a concrete instance through the
 * ViewDataBinding runtime.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final CallOverlayBinding callOverlay;

  @NonNull
  public final MainActivityContentBinding content;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final DrawerLayout sideMenu;

  @NonNull
  public final RelativeLayout sideMenuContent;

  @NonNull
  public final FragmentContainerView sideMenuFragment;

  @NonNull
  public final FragmentContainerView statusFragment;

  /**
   * Protected so the concrete subclass's setter can write it; getViewModel returns it unchanged
   * and may give null.
   */
  @Bindable
  protected SharedMainViewModel mViewModel;

  @Bindable
  protected CallOverlayViewModel mCallOverlayViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
   * argument is stored once into a final field, so the references never change for the binding's
   * lifetime.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CallOverlayBinding callOverlay, MainActivityContentBinding content,
      CoordinatorLayout rootCoordinatorLayout, DrawerLayout sideMenu,
      RelativeLayout sideMenuContent, FragmentContainerView sideMenuFragment,
      FragmentContainerView statusFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callOverlay = callOverlay;
    this.content = content;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.sideMenu = sideMenu;
    this.sideMenuContent = sideMenuContent;
    this.sideMenuFragment = sideMenuFragment;
    this.statusFragment = statusFragment;
  }

  /**
   * Abstract: storing the value and any rebinding happen in the concrete subclass, not here.
   */
  public abstract void setViewModel(@Nullable SharedMainViewModel viewModel);

  @Nullable
  public SharedMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallOverlayViewModel(@Nullable CallOverlayViewModel callOverlayViewModel);

  @Nullable
  public CallOverlayViewModel getCallOverlayViewModel() {
    return mCallOverlayViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; the layout
   * is always R.layout.main_activity.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, parent, attachToParent, component);
  }

  /**
   * Passes no parent and no attachment through the two-argument overload, so the inflated root is
   * returned unattached.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  /**
   * The runtime's result is cast to this type, so view must be the root of a main_activity layout.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
