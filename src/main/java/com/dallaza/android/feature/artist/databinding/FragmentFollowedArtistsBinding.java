/*
 * Binds the fragment_followed_artists layout to typed fields for a list, a content container, a
 * swipe-refresh layout and a toolbar under a CoordinatorLayout root. inflate builds the tree and
 * passes it to bind. bind requires seven children in a fixed order and throws on the first one it
 * cannot find. Three of those children, an ImageView and two TextViews, have to exist but are not
 * kept in any field.
 */
package com.dallaza.android.feature.artist.databinding;

import viewutil.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.artist.R;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import viewbinding.ViewBinding;

public final class FragmentFollowedArtistsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TSSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public FragmentFollowedArtistsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout contentLayout,
      @NonNull TSSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowedArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowedArtistsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, root is the layout's own root rather than parent, which bind relies on for its
    // cast and lookups. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_followed_artists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowedArtistsBinding bind(@NonNull View rootView) {
    // The cast comes before any child lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before missing children are checked.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
    int id;
    // Each step stores the ID it is about to look up in id before a null result breaks out. For
    // example, if the TextView looked up at the fourth step is absent, id holds that step's ID and
    // the message names it.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(R.id.recycler_view, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363073;
      // This ConstraintLayout is the view later stored in the contentLayout field.
      ConstraintLayout zeroStateIcon = ViewBindings.findChildViewById(2131363073, rootView);
      if (zeroStateIcon == null) {
        break missingId;
      }

      id = 2131363074;
      ImageView zeroStateImage = ViewBindings.findChildViewById(2131363074, rootView);
      if (zeroStateImage == null) {
        break missingId;
      }

      id = 2131363075;
      TextView zeroStateMessage = ViewBindings.findChildViewById(2131363075, rootView);
      if (zeroStateMessage == null) {
        break missingId;
      }

      id = 2131363076;
      TextView zeroStateTitle = ViewBindings.findChildViewById(2131363076, rootView);
      if (zeroStateTitle == null) {
        break missingId;
      }

      id = 2131363123;
      // The swipe-refresh view is required like the others. It is the sixth check, so a missing
      // one is reported only after the first five views were found.
      TSSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(2131363123, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(R.id.toolbar, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Only the list, this container, the swipe-refresh layout and the toolbar go into the
      // binding. The other views found above are checked for presence only.
      return new FragmentFollowedArtistsBinding(coordinatorLayout, recyclerView, zeroStateIcon, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
