/*
 * Inflates or wraps the fragment_draft_description layout and exposes its ConstraintLayout root, a
 * BigButtonView and a RecyclerView. bind checks six children in a fixed order and keeps only two
 * of them. The others, an app bar, a LinearLayout, a progress bar and a toolbar, must be present
 * or binding fails.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDraftDescriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BigButtonView button;

  public final RecyclerView recyclerView;

  /**
   * The constructor stores the views as given without checks; bind is the path that guarantees
   * none of them is null.
   */
  public FragmentDraftDescriptionBinding(ConstraintLayout rootView,
      BigButtonView button, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDraftDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDraftDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draft_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDraftDescriptionBinding bind(View rootView) {
    int id;
    // The lookups run appBar, button_2, fragment_tickets_for_sale_compose_view, flowProgress,
    // nestedRecyclerView, toolbar_3; if several are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The view under button_2 becomes the binding's button field.
      id = R.id.button_2;
      BigButtonView button = (BigButtonView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.fragment_tickets_for_sale_compose_view;
      // The view under fragment_tickets_for_sale_compose_view is cast to LinearLayout here, so
      // this layout must give that id a LinearLayout or the cast throws ClassCastException.
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.toolbar_3;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrong root type surfaces only after all
      // six children were found.
      return new FragmentDraftDescriptionBinding((ConstraintLayout) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
