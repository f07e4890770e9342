/*
 * Binds the event-type fragment layout, whose root is itself the SwipeRefreshLayout and whose one
 * looked-up child is the list. The root is stored in the private field that getRoot returns and
 * again in the public swipeRefreshLayout, so both point to the same view. The constructor is
 * private, so instances come only from bind or inflate.
 */
package com.dallaza.android.feature.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.event.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_event_type: the pull-to-refresh root and its list.
 */
public final class FragmentEventTypeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tsRecyclerView;

  private FragmentEventTypeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView tsRecyclerView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tsRecyclerView = tsRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared throw below with id already
    // set; on success it returns from inside the block.
    missingId: {
      // The root is cast, not searched for, so a root of another type throws ClassCastException
      // before any id is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tsRecyclerView;
      RecyclerView tsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tsRecyclerView == null) {
        break missingId;
      }

      return new FragmentEventTypeBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          tsRecyclerView);
    }
    // Reached only when tsRecyclerView is null; the message gives the resource name of the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
