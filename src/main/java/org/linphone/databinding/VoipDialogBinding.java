/*
 * Exposes the views of the voip_dialog layout as final fields and carries one bindable
 * DialogViewModel, which supplies the dialog's message, button labels and button visibility. The
 * constructor receives each view already resolved from the layout and stores it, so the fields
 * stay fixed for the binding's life. The static inflate and bind methods create or attach the
 * binding for R.layout.voip_dialog, with the short overloads passing DataBindingUtil's default
 * component. setViewModel is left to the concrete subclass, which schedules the views to refresh.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.linphone.R;
import org.linphone.activities.main.viewmodels.DialogViewModel;

public abstract class VoipDialogBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  /**
   * Barriers take no bound values; they are held only as references and are not touched after
   * construction.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Set through setViewModel. The dialog reads its message, labels and show flags from it, and the
   * button clicks call into it.
   */
  @Bindable
  protected DialogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected VoipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, Barrier bottomBarrier, TextView cancelButton, TextView deleteButton,
      TextView dialogMessage, TextView okButton, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bottomBarrier = bottomBarrier;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.dialogMessage = dialogMessage;
    this.okButton = okButton;
    this.topBarrier = topBarrier;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoipDialogBinding)inflateInternal(inflater, R.layout.voip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VoipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.linphone.R.layout.voip_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VoipDialogBinding)inflateInternal(inflater, R.layout.voip_dialog, null, false, component);
  }

  public static VoipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static VoipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (VoipDialogBinding)bind(component, view, R.layout.voip_dialog);
  }
}
