/*
 * Gives typed access to the views of the audio_dialog layout. inflate expands that layout and
 * passes its root to bind. bind looks up the bluetooth, phones and speaker rows and the bluetooth
 * title by id, then stores them in final fields. The root FrameLayout serves both as getRoot() and
 * as mainLayout. The constructor is private, so instances come only from inflate or bind.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.linphone.R;

public final class AudioDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bluetoothBtn;

  @NonNull
  public final TextView btTitle;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout phonesBtn;

  @NonNull
  public final LinearLayout speakerBtn;

  private AudioDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bluetoothBtn,
      @NonNull TextView btTitle, @NonNull FrameLayout mainLayout, @NonNull LinearLayout phonesBtn,
      @NonNull LinearLayout speakerBtn) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.btTitle = btTitle;
    this.mainLayout = mainLayout;
    this.phonesBtn = phonesBtn;
    this.speakerBtn = speakerBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand means the returned view is the layout's own
    // root, not the parent, so bind always receives that root.
    View root = inflater.inflate(R.layout.audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The lookups run in a fixed order, and the first null result skips the rest, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.bluetoothBtn;
      LinearLayout bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.btTitle;
      TextView btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      // mainLayout needs no lookup because it is the root itself; the cast throws
      // ClassCastException if the view passed to bind is not a FrameLayout.
      FrameLayout mainLayout = (FrameLayout) rootView;

      id = R.id.phonesBtn;
      LinearLayout phonesBtn = ViewBindings.findChildViewById(rootView, id);
      if (phonesBtn == null) {
        break missingId;
      }

      id = R.id.speakerBtn;
      LinearLayout speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      return new AudioDialogBinding((FrameLayout) rootView, bluetoothBtn, btTitle, mainLayout,
          phonesBtn, speakerBtn);
    }
    // This line is reached only through a break, with id holding the view that was not found;
    // getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
