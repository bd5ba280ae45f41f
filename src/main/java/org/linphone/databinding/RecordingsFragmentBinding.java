/*
 * Ties the recordings screen layout to typed references for five of its views and to four bindable
 * variables: a back click listener, an edit click listener, a touch listener for the video
 * surface, and the recordings view model. The setters are abstract and left to a concrete
 * subclass, while each getter returns the protected field behind its variable. The static inflate
 * methods build the views from the recordings_fragment layout, and bind attaches a binding to a
 * view that already exists.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import org.linphone.R;
import org.linphone.activities.main.recordings.viewmodels.RecordingsViewModel;

public abstract class RecordingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FragmentContainerView listEditTopBarFragment;

  @NonNull
  public final TextureView recordingVideoSurface;

  @NonNull
  public final RecyclerView recordingsList;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Like the other three bindable fields, this holds null until assigned, so its getter may return
   * null.
   */
  @Bindable
  protected OnClickListener mBackClickListener;

  @Bindable
  protected OnClickListener mEditClickListener;

  @Bindable
  protected OnTouchListener mVideoTouchListener;

  @Bindable
  protected RecordingsViewModel mViewModel;

  /**
   * The five view references are final and set only here, so each one points to the same view for
   * the life of the binding.
   */
  protected RecordingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FragmentContainerView listEditTopBarFragment,
      TextureView recordingVideoSurface, RecyclerView recordingsList, LinearLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.listEditTopBarFragment = listEditTopBarFragment;
    this.recordingVideoSurface = recordingVideoSurface;
    this.recordingsList = recordingsList;
    this.topBar = topBar;
  }

  public abstract void setBackClickListener(@Nullable OnClickListener backClickListener);

  @Nullable
  public OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setEditClickListener(@Nullable OnClickListener editClickListener);

  @Nullable
  public OnClickListener getEditClickListener() {
    return mEditClickListener;
  }

  public abstract void setVideoTouchListener(@Nullable OnTouchListener videoTouchListener);

  @Nullable
  public OnTouchListener getVideoTouchListener() {
    return mVideoTouchListener;
  }

  public abstract void setViewModel(@Nullable RecordingsViewModel viewModel);

  @Nullable
  public RecordingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static RecordingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<RecordingsFragmentBinding>inflateInternal(inflater, R.layout.recordings_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static RecordingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordingsFragmentBinding>inflateInternal(inflater, R.layout.recordings_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from recordings_fragment.
   */
  public static RecordingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for that layout being a RecordingsFragmentBinding.
    return (RecordingsFragmentBinding)bind(component, view, R.layout.recordings_fragment);
  }
}
