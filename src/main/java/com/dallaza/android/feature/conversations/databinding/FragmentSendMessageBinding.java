/*
 * Gives typed access to the fragment_send_message layout. Each inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up the app bar, the list and the
 * toolbar by id, and stops at the first one that is absent. The binding it returns keeps the
 * CoordinatorLayout root plus the RecyclerView and Toolbar, for callers to use directly.
 */
package com.dallaza.android.feature.conversations.databinding;

import aj.z_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.dallaza.R;

import n9.a_2;

public final class FragmentSendMessageBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public FragmentSendMessageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-made layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters here. Attaching happens below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup sets id before it runs, and a null result breaks out of this block past the
    // return, so the code after the block reports the id that failed. The lookup order fixes which
    // id is named: a layout lacking both recyclerView and toolbar reports recyclerView.
    missingId: {
      id = R.id.appBarLayout;
      // A view that has this id but a different class fails the cast with a ClassCastException,
      // not the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) z_2.g(id, rootView);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) z_2.g(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) z_2.g(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // bind needs all three ids to be present, while the binding exposes only recyclerView and
      // toolbar besides the root.
      return new FragmentSendMessageBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message ends in
    // something like id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
