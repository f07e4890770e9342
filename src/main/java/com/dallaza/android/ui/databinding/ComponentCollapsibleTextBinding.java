/*
 * Builds a binding for the collapsible-text layout, whose ConstraintLayout root holds a barrier
 * and three text views. inflate creates the tree and passes it to bind, which checks that the four
 * children are present and then keeps only the root.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

public final class ComponentCollapsibleTextBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ComponentCollapsibleTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCollapsibleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCollapsibleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_collapsible_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCollapsibleTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: barrier, collapse, expand, value. A null result breaks out
    // with id set to that view, so only one id is reported even if several are absent.
    missingId: {
      id = 2131361997;
      Barrier barrier = (Barrier) o_2.k(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362102;
      TextView collapse = (TextView) o_2.k(id, rootView);
      if (collapse == null) {
        break missingId;
      }

      id = 2131362440;
      TextView expand = (TextView) o_2.k(id, rootView);
      if (expand == null) {
        break missingId;
      }

      id = 2131362712;
      TextView value = (TextView) o_2.k(id, rootView);
      if (value == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ComponentCollapsibleTextBinding((ConstraintLayout) rootView);
    }
    // This line is reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
