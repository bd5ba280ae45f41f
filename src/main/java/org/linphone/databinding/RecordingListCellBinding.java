/*
 * Data binding for one recording_list_cell row. It holds a CheckBox, a description LinearLayout, a
 * play/pause TextView and a progress SeekBar. It also holds five bindable variables: the recording
 * data, the position, a ListTopBarViewModel and two click listeners. Rows come from the static
 * inflate or bind factories. The variable setters are abstract and implemented by a concrete
 * subclass, while each getter returns its protected field as stored.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.main.recordings.data.RecordingData;
import org.linphone.activities.main.viewmodels.ListTopBarViewModel;

public abstract class RecordingListCellBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox delete;

  @NonNull
  public final LinearLayout recordDescription;

  @NonNull
  public final TextView recordPlayPause;

  @NonNull
  public final SeekBar recordProgressionBar;

  /**
   * Kept apart from mPlayListener, so each listener variable is set and read independently.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mPlayListener;

  /**
   * Boxed Integer rather than int, so it can be null; unboxing it without a null check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Returned by getData exactly as last stored, or null if never assigned.
   */
  @Bindable
  protected RecordingData mData;

  @Bindable
  protected ListTopBarViewModel mSelectionListViewModel;

  /**
   * Arguments go to ViewDataBinding unchanged; the four views are fixed in final fields for the
   * binding's lifetime.
   */
  protected RecordingListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox delete, LinearLayout recordDescription, TextView recordPlayPause,
      SeekBar recordProgressionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.recordDescription = recordDescription;
    this.recordPlayPause = recordPlayPause;
    this.recordProgressionBar = recordProgressionBar;
  }

  /**
   * Abstract like every setter here; the concrete subclass decides how the stored value reaches
   * the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setPlayListener(@Nullable View.OnClickListener playListener);

  @Nullable
  public View.OnClickListener getPlayListener() {
    return mPlayListener;
  }

  /**
   * Accepts null; getPosition then returns null rather than a default index.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable RecordingData data);

  @Nullable
  public RecordingData getData() {
    return mData;
  }

  public abstract void setSelectionListViewModel(
      @Nullable ListTopBarViewModel selectionListViewModel);

  @Nullable
  public ListTopBarViewModel getSelectionListViewModel() {
    return mSelectionListViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; the layout
   * is fixed to R.layout.recording_list_cell.
   */
  @NonNull
  public static RecordingListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic, so the explicit type argument gives this binding type without a
    // cast.
    return ViewDataBinding.<RecordingListCellBinding>inflateInternal(inflater, R.layout.recording_list_cell, parent, attachToParent, component);
  }

  /**
   * Passes no parent and no attachment, returning an unattached row root.
   */
  @NonNull
  public static RecordingListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordingListCellBinding>inflateInternal(inflater, R.layout.recording_list_cell, null, false, component);
  }

  /**
   * The runtime's result is cast to this type, so view must be the root of a recording_list_cell
   * layout.
   */
  public static RecordingListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingListCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordingListCellBinding)bind(component, view, R.layout.recording_list_cell);
  }
}
