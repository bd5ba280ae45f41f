/*
 * Ties the history_list_cell layout to one call-log row. It keeps final references to the row's
 * avatar, icon, right-hand container and SIP URI text, and holds seven bindable values: three
 * listeners, a position, a CallLogViewModel, a ListTopBarViewModel and a group count. The static
 * inflate and bind overloads all end in ViewDataBinding calls keyed by the history_list_cell
 * layout id. The overloads that take no component pass DataBindingUtil's default component. The
 * setters are abstract, so a concrete subclass decides how each value reaches the views; the
 * getters only read the protected fields.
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
import org.linphone.activities.main.history.viewmodels.CallLogViewModel;
import org.linphone.activities.main.viewmodels.ListTopBarViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class HistoryListCellBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  @Bindable
  protected View.OnClickListener mDetailsClickListener;

  /**
   * A boxed Integer with no initializer, so it reads as null until assigned; check it before
   * unboxing or doing arithmetic with it.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CallLogViewModel mViewModel;

  @Bindable
  protected ListTopBarViewModel mSelectionListViewModel;

  /**
   * Also a nullable boxed Integer, with the same null check needed before use.
   */
  @Bindable
  protected Integer mGroupCount;

  public final ContactAvatarView avatar;

  public final ImageView icon;

  public final LinearLayout right;

  public final MarqueeTextView sipUri;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the four child views. They are final, so they stay fixed for the life of this binding.
   */
  protected HistoryListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView avatar, ImageView icon, LinearLayout right, MarqueeTextView sipUri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.icon = icon;
    this.right = right;
    this.sipUri = sipUri;
  }

  /**
   * Abstract, like every setter here. getClickListener returns mClickListener, so it shows this
   * listener only if the implementing setter assigns that field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setLongClickListener(@Nullable View.OnLongClickListener longClickListener);

  @Nullable
  public View.OnLongClickListener getLongClickListener() {
    return mLongClickListener;
  }

  public abstract void setDetailsClickListener(@Nullable View.OnClickListener detailsClickListener);

  @Nullable
  public View.OnClickListener getDetailsClickListener() {
    return mDetailsClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable CallLogViewModel viewModel);

  @Nullable
  public CallLogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectionListViewModel(@Nullable ListTopBarViewModel selectionListViewModel);

  @Nullable
  public ListTopBarViewModel getSelectionListViewModel() {
    return mSelectionListViewModel;
  }

  public abstract void setGroupCount(@Nullable Integer groupCount);

  @Nullable
  public Integer getGroupCount() {
    return mGroupCount;
  }

  @NonNull
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates, so both overloads reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<HistoryListCellBinding>inflateInternal(inflater, R.layout.history_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the row comes back with no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<HistoryListCellBinding>inflateInternal(inflater, R.layout.history_list_cell, null, false, component);
  }

  @NonNull
  public static HistoryListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the history_list_cell layout id and casts the
    // result to this type.
    return (HistoryListCellBinding)bind(component, view, R.layout.history_list_cell);
  }
}
