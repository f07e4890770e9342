/*
 * Binds the fragment_categorize_imported_ticket layout to typed fields for a progress bar, list,
 * toolbar, title text and a top linear layout under a CoordinatorLayout root. inflate creates the
 * tree and passes it to bind. bind looks up the five children in a fixed order, stops at the first
 * missing one and reports its resource name. A returned binding therefore always has every field
 * set.
 */
package com.dallaza.android.feature.categorize_imported_ticket.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.categorize_imported_ticket.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCategorizeImportedTicketBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  public FragmentCategorizeImportedTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull LinearLayoutCompat linearLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorizeImportedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorizeImportedTicketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, root is the inflated layout's own root, which bind needs for its cast and
    // lookups. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_categorize_imported_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorizeImportedTicketBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block. The error path then reads id, which still
    // holds the ID of the lookup that failed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The view with ID titleText_2 is exposed as the titleText field.
      id = R.id.titleText_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText_2);
      if (titleText == null) {
        break missingId;
      }

      // The view with ID topLinearLayout is exposed as the linearLayout field. It is the last
      // check, so it is reported only if the other four views were found.
      id = R.id.topLinearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, R.id.topLinearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException after all
      // lookups succeeded.
      return new FragmentCategorizeImportedTicketBinding((CoordinatorLayout) rootView, progressBar,
          recyclerView, toolbar, titleText, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
