/*
 * Plain view binding for main_activity_content: a RelativeLayout root holding a coordinator and
 * two fragment containers. inflate builds the view tree and passes it to bind. bind looks up each
 * child by ID and then either builds the immutable holder or throws, naming the first view it
 * could not find.
 */
package org.linphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.linphone.R;

public final class MainActivityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FragmentContainerView tabsFragment;

  /**
   * Private, so the only way to get an instance is through bind, after all three children were
   * found non-null.
   */
  private MainActivityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull FragmentContainerView navHostFragment,
      @NonNull FragmentContainerView tabsFragment) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.navHostFragment = navHostFragment;
    this.tabsFragment = tabsFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is done by hand
    // below, so with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.main_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityContentBinding bind(@NonNull View rootView) {
    // On the first required child view that is missing, reports its resource ID.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // ID that failed. For example, if nav_host_fragment is absent, id equals
    // R.id.nav_host_fragment when the break lands, and that name goes into the message.
    missingId: {
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tabs_fragment;
      FragmentContainerView tabsFragment = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragment == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new MainActivityContentBinding((RelativeLayout) rootView, coordinator, navHostFragment,
          tabsFragment);
    }
    // Reached only through a break; turns the numeric ID into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
