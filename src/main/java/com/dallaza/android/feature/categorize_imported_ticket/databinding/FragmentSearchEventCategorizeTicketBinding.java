/*
 * Binds the fragment_search_event_categorize_ticket layout to typed fields for a list, a search
 * bar and a swipe-refresh layout under a CoordinatorLayout root. Either inflate overload builds
 * the tree and hands it to bind. bind checks the three children in order and throws on the first
 * one it cannot find. Only then is the binding built, with the cast root.
 */
package com.dallaza.android.feature.categorize_imported_ticket.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.categorize_imported_ticket.R;
import com.dallaza.android.ui.legacy.components.view.SearchBar;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchEventCategorizeTicketBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TSSwipeRefreshLayout swipeRefreshLayout;

  public FragmentSearchEventCategorizeTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchBar searchBar,
      @NonNull TSSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEventCategorizeTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEventCategorizeTicketBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes root the layout's own root rather than parent. The view is added afterwards only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_event_categorize_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEventCategorizeTicketBinding bind(@NonNull View rootView) {
    int id;
    // Order is recycler_view, search_bar, swipeRefreshLayout_2. id is set before each lookup, so
    // the exception always names the first view that came back null.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
      if (searchBar == null) {
        break missingId;
      }

      // The view with ID swipeRefreshLayout_2 becomes the swipeRefreshLayout field.
      id = R.id.swipeRefreshLayout_2;
      TSSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout_2);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise, after
      // the child checks have passed.
      return new FragmentSearchEventCategorizeTicketBinding((CoordinatorLayout) rootView,
          recyclerView, searchBar, swipeRefreshLayout);
    }
    // getResourceName turns the stored numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
