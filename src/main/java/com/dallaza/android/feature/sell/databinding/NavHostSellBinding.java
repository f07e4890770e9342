/*
 * Binds the nav_host_sell layout, a FrameLayout root with a fragment container and a ComposeView
 * among its children. inflate creates the views and passes the root to bind. bind requires both
 * children but stores only the root and the ComposeView. The public composeView field is filled
 * from the view with id swipePageAndConfirmationComposeView, so callers reach that view under the
 * shorter name.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import com.dallaza.android.feature.sell.R;

import androidx.viewbinding.ViewBindings;

public final class NavHostSellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public NavHostSellBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHostSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHostSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, so bind gets the
    // FrameLayout; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_host_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHostSellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      // The fragment container must be present for bind to succeed, yet the binding keeps no
      // reference to it.
      id = R.id.nav_host_fragment_container_view;
      FragmentContainerView navHostFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.swipePageAndConfirmationComposeView;
      ComposeView swipePageAndConfirmationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (swipePageAndConfirmationComposeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a FrameLayout.
      return new NavHostSellBinding((FrameLayout) rootView, swipePageAndConfirmationComposeView);
    }
    // id is the id of the first child not found, for example the container id when both children
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
