/*
 * Ties the views and variables of the contact_list_cell layout to code: it holds the avatar,
 * organization, name and right-hand container views, plus five bindable variables read by the
 * layout's expressions. The static inflate and bind overloads all end in the same layout id, and
 * the concrete subclass they return implements the setters. A caller inflates or binds first, then
 * assigns the view model, position, selection model and listeners.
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

import org.linphone.R;
import org.linphone.activities.main.contact.viewmodels.ContactViewModel;
import org.linphone.activities.main.viewmodels.ListTopBarViewModel;
import org.linphone.contact.ContactAvatarView;
import org.linphone.views.MarqueeTextView;

public abstract class ContactListCellBinding extends ViewDataBinding {
  @NonNull
  public final ContactAvatarView avatar;

  @NonNull
  public final MarqueeTextView contactOrganization;

  @NonNull
  public final MarqueeTextView name;

  @NonNull
  public final LinearLayout right;

  /**
   * The getters only read these fields; each abstract setter must assign its field in the
   * subclass, or the getter keeps returning the old value.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ContactViewModel mViewModel;

  @Bindable
  protected ListTopBarViewModel mSelectionListViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnLongClickListener mLongClickListener;

  /**
   * The views arrive already looked up in the inflated hierarchy, so the final fields are set once
   * and never change; _localFieldCount goes unchanged to the base class.
   */
  protected ContactListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContactAvatarView avatar, MarqueeTextView contactOrganization, MarqueeTextView name,
      LinearLayout right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contactOrganization = contactOrganization;
    this.name = name;
    this.right = right;
  }

  /**
   * Kept abstract so the subclass can store the value and also schedule the layout's bound
   * expressions to be re-evaluated.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSelectionListViewModel(@Nullable ListTopBarViewModel selectionListViewModel);

  @Nullable
  public ListTopBarViewModel getSelectionListViewModel() {
    return mSelectionListViewModel;
  }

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

  @NonNull
  public static ContactListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that don't supply one get the
    // same behaviour as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated cell is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ContactListCellBinding>inflateInternal(inflater, R.layout.contact_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the cell's root layout parameters have no parent
    // to be resolved against.
    return ViewDataBinding.<ContactListCellBinding>inflateInternal(inflater, R.layout.contact_list_cell, null, false, component);
  }

  @NonNull
  public static ContactListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a contact_list_cell hierarchy, because the lookup is keyed by
    // that layout id before the cast.
    return (ContactListCellBinding)bind(component, view, R.layout.contact_list_cell);
  }
}
