/*
 * Wraps the nav_host_listing layout, whose root is the only view this binding exposes; no child
 * views are looked up, so bind only checks the root itself.
 */
package com.dallaza.android.feature.listing.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zallador.talsec_security.security.api.TalsecView;

public final class NavHostListingBinding implements ViewBinding {
  public final TalsecView rootView;

  public NavHostListingBinding(TalsecView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NavHostListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavHostListingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_host_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavHostListingBinding bind(View rootView) {
    // The only checks are this null test and the cast below, which throws ClassCastException when
    // the root is not a TalsecView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NavHostListingBinding((TalsecView) rootView);
  }
}
