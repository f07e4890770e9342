/*
 * Checks that an inflated component_event_counters layout holds nine required children before
 * wrapping its ConstraintLayout root. These are three count and label TextView pairs (available,
 * sold, wanted) and three Guidelines. Each inflate builds the tree and defers to bind. bind runs
 * the id lookups in a fixed order and either returns a binding holding only the root or throws,
 * naming the first id that is absent.
 */
package com.dallaza.android.feature.event.databinding;

import aj.z_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dallaza.dallaza.R;

import n9.a_2;

public final class ComponentEventCountersBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores just the root; the constructor checks nothing itself, so bind is the path that confirms
   * the children exist.
   */
  public ComponentEventCountersBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ComponentEventCountersBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root without a parent and without container-made layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventCountersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters at this step. It is added to the parent
    // below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_event_counters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventCountersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // A null from any lookup leaves the block with id still set to that view's id, and the
    // exception below names it. The guidelines are checked after the available pair, so a layout
    // missing both availableLabel and guideline25 reports availableLabel.
    missingId: {
      id = R.id.availableCount;
      TextView availableCount = (TextView) z_2.g(id, rootView);
      if (availableCount == null) {
        break missingId;
      }

      id = R.id.availableLabel;
      TextView availableLabel = (TextView) z_2.g(id, rootView);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.guideline25;
      // A view with this id that is not a Guideline fails the cast with a ClassCastException
      // rather than the missing-view error.
      Guideline guideline25 = (Guideline) z_2.g(id, rootView);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = (Guideline) z_2.g(id, rootView);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = (Guideline) z_2.g(id, rootView);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.soldCount;
      TextView soldCount = (TextView) z_2.g(id, rootView);
      if (soldCount == null) {
        break missingId;
      }

      id = R.id.soldLabel;
      TextView soldLabel = (TextView) z_2.g(id, rootView);
      if (soldLabel == null) {
        break missingId;
      }

      id = R.id.wantedCount;
      TextView wantedCount = (TextView) z_2.g(id, rootView);
      if (wantedCount == null) {
        break missingId;
      }

      id = R.id.wantedLabel;
      TextView wantedLabel = (TextView) z_2.g(id, rootView);
      if (wantedLabel == null) {
        break missingId;
      }

      // Only the root is kept; the nine lookups act as a presence check, so a layout lacking any
      // of them fails here.
      return new ComponentEventCountersBinding((ConstraintLayout) rootView);
    }
    // The name comes back as package:type/entry, so the message ends in the form
    // id/availableCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
