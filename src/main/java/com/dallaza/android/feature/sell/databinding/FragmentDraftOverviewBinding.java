/*
 * Inflates or wraps the fragment_draft_overview layout and exposes its CoordinatorLayout root, a
 * BigButtonView, a RecyclerView and a TSSwipeRefreshLayout. bind searches for seven children in
 * turn and stops at the first one absent. A bottom info LinearLayout, an app bar, a progress bar
 * and a toolbar are required too but not kept.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentDraftOverviewBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so the layout root must be one or the cast in bind throws
   * ClassCastException.
   */
  public final CoordinatorLayout rootView;

  public final BigButtonView button;

  public final RecyclerView recyclerView;

  public final TSSwipeRefreshLayout swipeRefresh;

  public FragmentDraftOverviewBinding(CoordinatorLayout rootView,
      BigButtonView button, RecyclerView recyclerView,
      TSSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDraftOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDraftOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draft_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDraftOverviewBinding bind(View rootView) {
    int id;
    // Seven lookups share one failure path; with appBar and bottomInfo found but button missing,
    // id is R.id.button at the break and the message names it.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomInfo;
      // bottomInfo is a presence check only; it is not passed to the constructor.
      LinearLayout bottomInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomInfo == null) {
        break missingId;
      }

      id = R.id.button;
      BigButtonView button = (BigButtonView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // swipeRefresh is kept, unlike the app bar, bottom info, progress bar and toolbar views
      // checked around it.
      id = R.id.swipeRefresh;
      TSSwipeRefreshLayout swipeRefresh = (TSSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_3;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only three of the seven located children are handed on; the rest go out of scope here.
      return new FragmentDraftOverviewBinding((CoordinatorLayout) rootView, button, recyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
