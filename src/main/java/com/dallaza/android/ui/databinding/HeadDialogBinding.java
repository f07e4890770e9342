/*
 * Wraps a dialog header layout whose root is a LinearLayout, exposing only that root. bind still
 * demands both text children, checked subtitle first and then title, so a layout lacking either
 * cannot be bound and fails with a NullPointerException naming the missing id.
 */
package com.dallaza.android.ui.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import n4.a_2;

public final class HeadDialogBinding implements a_2 {
  @NonNull
  public final LinearLayout rootView;

  public HeadDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so addView below is the only attach; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131558639, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both text views are absent, only the first id checked, 2131363119, appears in the
    // message, because the first break ends the block.
    missingId: {
      id = 2131363119;
      TextView headSubtitle = (TextView) i_2.b(id, rootView);
      if (headSubtitle == null) {
        break missingId;
      }

      id = 2131363196;
      TextView headTitle = (TextView) i_2.b(id, rootView);
      if (headTitle == null) {
        break missingId;
      }

      return new HeadDialogBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
