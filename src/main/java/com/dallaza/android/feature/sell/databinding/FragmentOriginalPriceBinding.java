/*
 * Inflates or wraps the fragment_original_price layout and exposes its ConstraintLayout root, a
 * BigButtonView and a RecyclerView. bind walks five required ids in order and keeps two of them.
 * The app bar, progress bar and toolbar must be present but are not exposed.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOriginalPriceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final BigButtonView button;

  public final RecyclerView recyclerView;

  public FragmentOriginalPriceBinding(ConstraintLayout rootView,
      BigButtonView button, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentOriginalPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOriginalPriceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_original_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOriginalPriceBinding bind(View rootView) {
    int id;
    // Tracing a failure: appBar and button_2 found, flowProgress null, so the break leaves id as
    // R.id.flowProgress and the message names flowProgress even if toolbar_3 is also missing.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The view under button_2 fills the binding's button field.
      id = R.id.button_2;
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

      id = R.id.toolbar_3;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so both stored children are
      // non-null.
      return new FragmentOriginalPriceBinding((ConstraintLayout) rootView, button, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
