/*
 * Holds the artists-in-event view tree, a ConstraintLayout root with one RecyclerView. inflate
 * reads the layout and hands the root to bind, which finds the recycler through
 * ViewFinder.findChild and builds the holder, or throws a NullPointerException naming the id when
 * it is missing.
 */
package com.dallaza.android.feature.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.LayoutBinding;

import com.dallaza.android.feature.event.R;

import views.ViewFinder;

public final class ViewArtistsInEventBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ViewArtistsInEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtistsInEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtistsInEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent adds the root below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_artists_in_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtistsInEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artists_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after the recycler is found, so a missing recycler is reported
      // before any wrong root type would raise ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      return new ViewArtistsInEventBinding(constraintLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
