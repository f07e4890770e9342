/*
 * Wraps a header with an AppBarLayout root and exposes just that root. bind accepts a tree only if
 * it holds the toolbar child, and otherwise throws a NullPointerException carrying that id's
 * resource name; both inflate overloads end in bind.
 */
package com.dallaza.android.ui.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import n4.a_2;

public final class HeadToolbarBinding implements a_2 {
  @NonNull
  public final AppBarLayout rootView;

  public HeadToolbarBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558641, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363215;
      Toolbar toolbar = (Toolbar) i_2.b(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar is only checked for presence; the instance keeps the root alone.
      return new HeadToolbarBinding((AppBarLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
