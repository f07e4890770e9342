/*
 * Wraps component_show_more, which requires a ProgressBar with id progress and a TextView with id
 * showMore inside a ConstraintLayout root. bind checks both views and keeps the root and the
 * progress bar. Each inflate creates the tree and hands it to bind.
 */
package com.dallaza.android.feature.event.databinding;

import aj.z_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import n9.a_2;

public final class ComponentShowMoreBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.progress, so the field name and the layout id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  public ComponentShowMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ComponentShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. A true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentShowMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // progress is looked up before showMore, so a layout lacking both reports progress; a null
    // exits the block with id still set.
    missingId: {
      id = R.id.progress;
      ProgressBar progressBar = (ProgressBar) z_2.g(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showMore;
      TextView showMore = (TextView) z_2.g(id, rootView);
      if (showMore == null) {
        break missingId;
      }

      // showMore must exist for bind to succeed, while the binding exposes only the root and
      // progressBar.
      return new ComponentShowMoreBinding((ConstraintLayout) rootView, progressBar);
    }
    // The name has the form package:type/entry, so the message ends in, for example, id/showMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
