/*
 * Wraps component_event_summary_and_buttons after confirming it contains twelve required views.
 * These are the date, location and title texts; a BigButtonView for more info; a tag group of
 * icon, name and container; and a warning group of layout, icon, title, message and button. Each
 * inflate creates the tree and passes its root to bind. bind looks the ids up in a fixed order and
 * either returns a binding over the ConstraintLayout root or throws, naming the first missing id.
 */
package com.dallaza.android.feature.event.databinding;

import aj.z_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.dallaza.R;

import n9.a_2;

public final class ComponentEventSummaryAndButtonsBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Keeps only the root; no child check happens here, which is why callers are expected to go
   * through bind.
   */
  public ComponentEventSummaryAndButtonsBinding(@NonNull ConstraintLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ComponentEventSummaryAndButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEventSummaryAndButtonsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done below when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.component_event_summary_and_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEventSummaryAndButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Every lookup records its id first, and any null jumps out of the block with that id intact
    // for the message below. Example: with tagName and warningTitle both absent, tagName is
    // reported because it is checked earlier.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) z_2.g(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) z_2.g(id, rootView);
      if (location == null) {
        break missingId;
      }

      id = R.id.moreInfoButton;
      // The view under this id must be a BigButtonView or a subclass of it, otherwise the cast
      // throws a ClassCastException instead of the missing-view error.
      BigButtonView moreInfoButton = (BigButtonView) z_2.g(id, rootView);
      if (moreInfoButton == null) {
        break missingId;
      }

      id = R.id.tagIcon;
      ImageView tagIcon = (ImageView) z_2.g(id, rootView);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tagName;
      TextView tagName = (TextView) z_2.g(id, rootView);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tags;
      // tags is itself a ConstraintLayout nested in the root; the lookup is made from rootView,
      // like every other lookup here.
      ConstraintLayout tags = (ConstraintLayout) z_2.g(id, rootView);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) z_2.g(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningButton;
      TextView warningButton = (TextView) z_2.g(id, rootView);
      if (warningButton == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = (ImageView) z_2.g(id, rootView);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      ConstraintLayout warningLayout = (ConstraintLayout) z_2.g(id, rootView);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warningMessage;
      TextView warningMessage = (TextView) z_2.g(id, rootView);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = (TextView) z_2.g(id, rootView);
      if (warningTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; if it is not, the cast throws a ClassCastException,
      // and only after all twelve lookups have succeeded.
      return new ComponentEventSummaryAndButtonsBinding((ConstraintLayout) rootView);
    }
    // getResourceName yields package:type/entry, so the message ends with the failing name, for
    // example id/warningTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
