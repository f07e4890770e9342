/*
 * Inflates or wraps the fragment_transfer_only_upload layout and exposes its ConstraintLayout root
 * and nested RecyclerView. bind requires four children, an app bar, a progress bar, the list and
 * toolbar_3, and keeps only the list. A missing child ends binding with an exception naming its
 * id.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentTransferOnlyUploadBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public FragmentTransferOnlyUploadBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTransferOnlyUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransferOnlyUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new view, not the parent, which bind needs; when
    // attachToParent is true the view is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_transfer_only_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransferOnlyUploadBinding bind(View rootView) {
    // id tracks the lookup in progress; with appBar found but flowProgress missing, the break
    // leaves R.id.flowProgress and that id is reported.
    int id;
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

      id = R.id.toolbar_3;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only the list is stored; the other three children are dropped once their presence is
      // confirmed, and the root cast throws if the layout root is not a ConstraintLayout.
      return new FragmentTransferOnlyUploadBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
