/*
 * Binds the fragment_draft_tickets layout to typed fields: the ticket list, its swipe-refresh
 * container and two BigButtonView buttons. inflate creates the view tree and passes its root to
 * bind, which can also be called on a root inflated elsewhere. bind requires seven ids in a fixed
 * order and stops at the first that is absent. Only four of those views, plus the root, are kept
 * as fields.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;
import com.dallaza.dallaza.R;

public final class FragmentDraftTicketsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigButtonView continueButton;

  @NonNull
  public final TSSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  @NonNull
  public final BigButtonView ticketsSeatsButton;

  public FragmentDraftTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigButtonView continueButton, @NonNull TSSwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView ticketsRecyclerView, @NonNull BigButtonView ticketsSeatsButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ticketsRecyclerView = ticketsRecyclerView;
    this.ticketsSeatsButton = ticketsSeatsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; it is attached by addView and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_draft_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftTicketsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id of the view being checked, so a break reports the first
    // missing one. For example, with appBarLayout and continueButton present but footer absent,
    // the message names footer, and the later ids are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      BigButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      TSSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ticketsRecyclerView;
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ticketsSeatsButton;
      BigButtonView ticketsSeatsButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSeatsButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, so a missing id is reported before a wrong root
      // type would surface as ClassCastException.
      return new FragmentDraftTicketsBinding((ConstraintLayout) rootView, continueButton,
          swipeRefreshLayout, ticketsRecyclerView, ticketsSeatsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
