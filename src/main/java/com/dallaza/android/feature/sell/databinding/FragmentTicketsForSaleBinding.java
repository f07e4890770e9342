/*
 * Inflates or wraps the fragment_tickets_for_sale layout and exposes its CoordinatorLayout root, a
 * ComposeView, list, swipe refresh layout and toolbar. bind checks five children in order and
 * keeps four. An app bar under toolbarAppBar must also exist but is not exposed.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentTicketsForSaleBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ComposeView composeView;

  public final RecyclerView recyclerView;

  public final TSSwipeRefreshLayout swipeRefresh;

  /**
   * Unlike the app bar around it, the toolbar found under toolbar_3 is kept and exposed.
   */
  public final Toolbar toolbar;

  public FragmentTicketsForSaleBinding(CoordinatorLayout rootView,
      ComposeView composeView, RecyclerView recyclerView,
      TSSwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTicketsForSaleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTicketsForSaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tickets_for_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTicketsForSaleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_tickets_for_sale_compose_view;
      // The child under fragment_tickets_for_sale_compose_view must be a ComposeView in this
      // layout, or the cast throws ClassCastException.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.nestedRecyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // toolbarAppBar is checked last, so a layout missing both toolbar_3 and toolbarAppBar
      // reports toolbar_3.
      id = R.id.toolbarAppBar;
      AppBarLayout toolbarAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppBar == null) {
        break missingId;
      }

      // Every value passed here was checked non-null above, so all five fields of the binding are
      // set.
      return new FragmentTicketsForSaleBinding((CoordinatorLayout) rootView, composeView,
          recyclerView, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
