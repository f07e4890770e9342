/*
 * Wraps component_more_sold_listing, whose root is a FrameLayoutIgnorePaddings holding three
 * avatar images and one text view. bind looks these up in the order avatar1, avatar2, avatar3,
 * moreText. It returns a binding with all four set, or throws naming the first id that is missing.
 * Each inflate builds the tree and feeds its root to bind.
 */
package com.dallaza.android.feature.event.databinding;

import aj.z_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallaza.android.ui.legacy.components.view.FrameLayoutIgnorePaddings;
import com.dallaza.dallaza.R;

import n9.a_2;

public final class ComponentMoreSoldListingBinding implements a_2 {
  @NonNull
  public final FrameLayoutIgnorePaddings root;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final TextView moreText;

  /**
   * Assigns the four child views and the root without any checks; bind is the path that verifies
   * they exist before calling this.
   */
  public ComponentMoreSoldListingBinding(@NonNull FrameLayoutIgnorePaddings rootView,
      @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull TextView moreText) {
    this.root = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ComponentMoreSoldListingBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached, without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMoreSoldListingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters while inflating. The root is added below if
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.component_more_sold_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMoreSoldListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup sets id first, and a null breaks past the return to the report below. Example:
    // with avatar2 and moreText both absent, avatar2 is reported since it is checked earlier.
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = (ImageView) z_2.g(id, rootView);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = (ImageView) z_2.g(id, rootView);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = (ImageView) z_2.g(id, rootView);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = (TextView) z_2.g(id, rootView);
      if (moreText == null) {
        break missingId;
      }

      // The root must be a FrameLayoutIgnorePaddings or a subclass of it; otherwise this cast
      // throws a ClassCastException after all four lookups have passed.
      return new ComponentMoreSoldListingBinding((FrameLayoutIgnorePaddings) rootView, avatar1,
          avatar2, avatar3, moreText);
    }
    // getResourceName gives package:type/entry, so the message ends in, for example, id/avatar2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
