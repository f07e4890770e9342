/*
 * Inflates or wraps the fragment_search_event layout and exposes its CoordinatorLayout root, list,
 * search bar, an overlay view and a swipe refresh layout. bind checks six children in order, keeps
 * four and needs an app bar and progress bar present as well. The first missing id in that order
 * is named in the thrown exception.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.ui.legacy.components.view.SearchBar;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchEventBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final RecyclerView recyclerView;

  public final SearchBar searchBar;

  /**
   * Held as a plain View, so any view type under R.id.overlay is accepted.
   */
  public final View overlay;

  public final TSSwipeRefreshLayout swipeRefresh;

  public FragmentSearchEventBinding(CoordinatorLayout rootView,
      RecyclerView recyclerView, SearchBar searchBar, View overlay,
      TSSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.overlay = overlay;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSearchEventBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchEventBinding bind(View rootView) {
    int id;
    // Order of checks is appBar, flowProgress, nestedRecyclerView, searchBar, overlay,
    // swipeRefresh; with only searchBar and overlay missing, the message names searchBar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.flowProgress;
      DorsaVelProgressBarView flowProgress = (DorsaVelProgressBarView) ViewBindings.findChildViewById(rootView, id);
      if (flowProgress == null) {
        break missingId;
      }

      id = R.id.nestedRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      // No cast here, so unlike the other lookups this one cannot throw ClassCastException; only
      // absence fails.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      TSSwipeRefreshLayout swipeRefresh = (TSSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Four of the six located views are stored; appBar and flowProgress were only required to
      // exist.
      return new FragmentSearchEventBinding((CoordinatorLayout) rootView, recyclerView, searchBar,
          overlay, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
