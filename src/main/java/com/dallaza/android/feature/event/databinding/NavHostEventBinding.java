/*
 * Holds the views of the nav_host_event layout. Both inflate overloads end in bind, which looks up
 * the FragmentContainerView by its id and hands it, with the root, to the constructor. A layout
 * without the mainNavHost child therefore fails the same way whichever entry point is used.
 */
package com.dallaza.android.feature.event.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.dallaza.android.feature.event.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for nav_host_event: the event screen's nav host container, mainNavHost.
 */
public final class NavHostEventBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView mainNavHost;

  public NavHostEventBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView mainNavHost) {
    this.rootView = rootView;
    this.mainNavHost = mainNavHost;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHostEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and parent only supplies layout parameters.
    // Attaching happens afterwards through addView, so attachToParent set to true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.nav_host_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHostEventBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block to the error path below.
    missingId: {
      id = R.id.mainNavHost;
      FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new NavHostEventBinding((FrameLayout) rootView, mainNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
