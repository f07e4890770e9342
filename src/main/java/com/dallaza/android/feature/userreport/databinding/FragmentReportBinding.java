/*
 * Binds a layout with a ConstraintLayout root and one required list child. Callers either call
 * inflate, which creates the tree and then binds it, or call bind on an existing tree directly.
 * Both paths return an instance only after the list is found, and otherwise throw with the id's
 * resource name.
 */
package com.dallaza.android.feature.userreport.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

public final class FragmentReportBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately below
    // so it cannot happen twice.
    View root = inflater.inflate(2131558618, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362943;
      RecyclerView recyclerView = (RecyclerView) i_2.b(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReportBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only through the break, when id still holds 2131362943.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
