/*
 * Binds the history_master_fragment layout, keeping final references to the call-log RecyclerView,
 * two FragmentContainerViews, a SlidingPaneLayout and a top-bar LinearLayout. It holds two
 * bindable values, an edit click listener and a CallLogsListViewModel. The static inflate and bind
 * overloads all reach ViewDataBinding with the history_master_fragment layout id, using
 * DataBindingUtil's default component when none is given. The setters are abstract, so a concrete
 * subclass decides how values reach the views; the getters return the protected fields, which stay
 * null until something assigns them.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import org.linphone.R;
import org.linphone.activities.main.history.viewmodels.CallLogsListViewModel;

public abstract class HistoryMasterFragmentBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mEditClickListener;

  @Bindable
  protected CallLogsListViewModel mViewModel;

  public final RecyclerView callLogsList;

  public final FragmentContainerView historyNavContainer;

  public final FragmentContainerView listEditTopBarFragment;

  public final SlidingPaneLayout slidingPane;

  public final LinearLayout topBar;

  /**
   * Passes component, root and local field count to ViewDataBinding, then stores the five child
   * views. They are final, so replacing one means creating a new binding.
   */
  protected HistoryMasterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView callLogsList,
      FragmentContainerView historyNavContainer, FragmentContainerView listEditTopBarFragment,
      SlidingPaneLayout slidingPane, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callLogsList = callLogsList;
    this.historyNavContainer = historyNavContainer;
    this.listEditTopBarFragment = listEditTopBarFragment;
    this.slidingPane = slidingPane;
    this.topBar = topBar;
  }

  /**
   * Abstract. getEditClickListener returns mEditClickListener, so it reflects this listener only
   * if the implementing setter assigns that field.
   */
  public abstract void setEditClickListener(@Nullable View.OnClickListener editClickListener);

  @Nullable
  public View.OnClickListener getEditClickListener() {
    return mEditClickListener;
  }

  public abstract void setViewModel(@Nullable CallLogsListViewModel viewModel);

  @Nullable
  public CallLogsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the fragment's view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<HistoryMasterFragmentBinding>inflateInternal(inflater, R.layout.history_master_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMasterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<HistoryMasterFragmentBinding>inflateInternal(inflater, R.layout.history_master_fragment, null, false, component);
  }

  @NonNull
  public static HistoryMasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryMasterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the history_master_fragment layout id and casts the result to
    // this class.
    return (HistoryMasterFragmentBinding)bind(component, view, R.layout.history_master_fragment);
  }
}
