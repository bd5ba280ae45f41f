/*
 * Wraps the call_incoming_notification_heads_up layout, whose root is a RelativeLayout, and
 * exposes the caller and incoming-call-info text views and the head LinearLayout as final fields.
 * inflate expands the layout and hands its root to bind. bind finds each child by id in turn and
 * either builds the binding or throws, naming the first id it could not find.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.linphone.R;

public final class CallIncomingNotificationHeadsUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caller;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView incomingCallInfo;

  private CallIncomingNotificationHeadsUpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caller, @NonNull LinearLayout head, @NonNull TextView incomingCallInfo) {
    this.rootView = rootView;
    this.caller = caller;
    this.head = head;
    this.incomingCallInfo = incomingCallInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached; a caller that wants the view attached must use the
    // three-argument form with a non-null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than by the inflater, so bind gets the inflated
    // RelativeLayout even when a parent is attached.
    View root = inflater.inflate(R.layout.call_incoming_notification_heads_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallIncomingNotificationHeadsUpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the error below can name the missing view.
    int id;
    // The checks stop at the first null view, so with caller and head both missing, only caller's
    // id appears in the error.
    missingId: {
      id = R.id.caller;
      TextView caller = ViewBindings.findChildViewById(rootView, id);
      if (caller == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.incoming_call_info;
      TextView incomingCallInfo = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallInfo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind requires a RelativeLayout or a subclass;
      // any other root throws ClassCastException.
      return new CallIncomingNotificationHeadsUpBinding((RelativeLayout) rootView, caller, head,
          incomingCallInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
