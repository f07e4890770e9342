/*
 * Holds the toolbar of one inflated layout whose root is a CoordinatorLayout. inflate builds the
 * view tree and hands it to bind, which requires the toolbar child and throws a
 * NullPointerException naming its id when it is absent; getRoot returns that same root.
 */
package com.dallaza.android.feature.userreport.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import n4.a_2;

public final class ActivityUserReportBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityUserReportBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent at most
    // once; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131558441, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363215;
      Toolbar toolbar = (Toolbar) i_2.b(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws.
      return new ActivityUserReportBinding((CoordinatorLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
