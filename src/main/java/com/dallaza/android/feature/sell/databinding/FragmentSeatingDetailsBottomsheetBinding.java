/*
 * Binds the fragment_seating_details_bottomsheet layout, exposing its root and the list inside the
 * sheet. inflate creates the tree and hands its root to bind. bind requires the list, a message
 * TextView and a title TextView, in that order, and throws on the first one absent. Only the list
 * is kept as a field.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class FragmentSeatingDetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerView;

  public FragmentSeatingDetailsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetRecyclerView = bottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatingDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeatingDetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, a non-null parent only provides layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seating_details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatingDetailsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so the exception names the first absent view. For example,
    // a layout lacking message but having the list reports message, and title is not checked.
    missingId: {
      id = R.id.bottomSheetRecyclerView;
      RecyclerView bottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetRecyclerView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so an absent id is reported before
      // a wrong root type could throw ClassCastException.
      return new FragmentSeatingDetailsBottomsheetBinding((ConstraintLayout) rootView,
          bottomSheetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
