/*
 * Holds the event-info fragment's view tree: a CoordinatorLayout root with a RecyclerView, a
 * TSSwipeRefreshLayout and a Toolbar. inflate reads the layout and hands the root to bind, which
 * casts it, then finds the three children in that order via ViewFinder.findChild and builds the
 * holder. If any lookup returns null, binding ends in a NullPointerException naming that id, so
 * layout ids and these lookups must stay in step.
 */
package com.dallaza.android.feature.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.dallaza.android.feature.event.R;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import views.ViewFinder;

public final class FragmentEventInfoBinding implements LayoutBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TSSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentEventInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TSSwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take its layout params; the
    // attach itself, needing a non-null parent, follows.
    View root = inflater.inflate(R.layout.fragment_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInfoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException even when all children exist.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int id;
    // id tracks the current lookup, so the throw after the block names whichever child was missing
    // first.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      TSSwipeRefreshLayout swipeRefreshLayout =
          (TSSwipeRefreshLayout) ViewFinder.findChild(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChild(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEventInfoBinding(coordinatorLayout, recyclerView,
          swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
