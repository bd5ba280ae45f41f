/*
 * Declares the typed binding for one contact detail row, whose single bindable value is a
 * ContactNumberOrAddressData. A subclass implements setData, and getData only returns the
 * protected field. The static inflate and bind methods create or attach an instance for
 * R.layout.contact_detail_cell, and the short overloads pass DataBindingUtil's default component
 * to the longer ones.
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
import org.linphone.activities.main.contact.data.ContactNumberOrAddressData;

public abstract class ContactDetailCellBinding extends ViewDataBinding {
  @Bindable
  protected ContactNumberOrAddressData mData;

  protected ContactDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ContactNumberOrAddressData data);

  @Nullable
  public ContactNumberOrAddressData getData() {
    return mData;
  }

  @NonNull
  public static ContactDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.contact_detail_cell against root; with attachToRoot false, the row takes
    // root's layout parameters but is not added to it.
    return ViewDataBinding.<ContactDetailCellBinding>inflateInternal(inflater, R.layout.contact_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place binding.getRoot()
    // itself.
    return ViewDataBinding.<ContactDetailCellBinding>inflateInternal(inflater, R.layout.contact_detail_cell, null, false, component);
  }

  public static ContactDetailCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only for a view inflated from contact_detail_cell.
    return (ContactDetailCellBinding)bind(component, view, R.layout.contact_detail_cell);
  }
}
