/*
 * Inflates or wraps the fragment_draft_bottomsheet layout and exposes its ConstraintLayout root
 * and the RecyclerView under fragment_draft_bottomsheet_recycler_view. That list is the only
 * required child, and bind throws when it cannot be found.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDraftBottomsheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public FragmentDraftBottomsheetBinding(ConstraintLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDraftBottomsheetBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and attachToParent is
    // false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  public static FragmentDraftBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draft_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDraftBottomsheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_draft_bottomsheet_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentDraftBottomsheetBinding((ConstraintLayout) rootView, recyclerView);
    }
    // getResourceName gives the package:type/entry form, so the thrown NullPointerException names
    // the exact missing id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
