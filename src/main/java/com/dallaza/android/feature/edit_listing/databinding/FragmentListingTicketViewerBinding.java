/*
 * Holds the ticket-viewer fragment's view tree: a ConstraintLayout root, a TSSwipeRefreshLayout
 * and a WebView. The inflate overloads read the layout and delegate to bind, which resolves the
 * swipe layout and then the web view below the root and constructs the holder only when both
 * exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.dallaza.android.feature.edit_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.edit_listing.R;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListingTicketViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TSSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView ticketWebView;

  public FragmentListingTicketViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSSwipeRefreshLayout swipeRefreshLayout, @NonNull WebView ticketWebView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketWebView = ticketWebView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingTicketViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingTicketViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while saying false lets the root get layout params from it without
    // attaching; the attach, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listing_ticket_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingTicketViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipeRefreshLayout;
      TSSwipeRefreshLayout swipeRefreshLayout =
          (TSSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ticketWebView;
      WebView ticketWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (ticketWebView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // with ClassCastException after both lookups succeed.
      return new FragmentListingTicketViewerBinding((ConstraintLayout) rootView, swipeRefreshLayout,
          ticketWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
