/*
 * Binds the fragment_ticket_viewer layout to typed fields for a content frame, a progress bar and
 * a toolbar under a CoordinatorLayout root. inflate builds the tree and delegates to bind. bind
 * checks four children in order and fails on the first one missing. The lottie_progress_container
 * frame must exist for bind to succeed, but no field keeps it.
 */
package com.dallaza.android.feature.categorize_imported_ticket.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dallaza.android.feature.categorize_imported_ticket.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTicketViewerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  public FragmentTicketViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketViewerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root that bind checks. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ticket_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_frame is checked first, so a missing one is reported before the root type is even
      // examined.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, R.id.content_frame);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast runs only after content_frame is found. A non-CoordinatorLayout root therefore
      // throws ClassCastException here, before the remaining lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      // This container is required for bind to succeed but is not passed to the constructor.
      id = R.id.lottie_progress_container;
      FrameLayout lottieProgressContainer = ViewBindings.findChildViewById(rootView, R.id.lottie_progress_container);
      if (lottieProgressContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTicketViewerBinding(coordinatorLayout, contentFrame,
          progressBar, toolbar);
    }
    // id still holds the ID of the failed lookup, so the message names exactly that view, for
    // example R.id.toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
