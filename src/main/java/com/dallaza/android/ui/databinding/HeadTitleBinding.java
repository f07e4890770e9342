/*
 * Wraps a header whose root is an AppBarLayout, keeping only that root as a field. Binding
 * requires three children, an image and then two text views, checked in that order. The first one
 * absent stops the check and is named in the thrown NullPointerException, and inflate routes every
 * new tree through the same check.
 */
package com.dallaza.android.ui.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

import n4.a_2;

public final class HeadTitleBinding implements a_2 {
  @NonNull
  public final AppBarLayout rootView;

  public HeadTitleBinding(@NonNull AppBarLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; the manual addView keeps attachment in one
    // place.
    View root = inflater.inflate(2131558640, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362120;
      ImageView headBackground = (ImageView) i_2.b(id, rootView);
      if (headBackground == null) {
        break missingId;
      }

      id = 2131363216;
      TextView headSubtitle = (TextView) i_2.b(id, rootView);
      if (headSubtitle == null) {
        break missingId;
      }

      id = 2131363217;
      TextView headTitle = (TextView) i_2.b(id, rootView);
      if (headTitle == null) {
        break missingId;
      }

      // The root must be an AppBarLayout, or this cast throws ClassCastException after all three
      // checks pass.
      return new HeadTitleBinding((AppBarLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
