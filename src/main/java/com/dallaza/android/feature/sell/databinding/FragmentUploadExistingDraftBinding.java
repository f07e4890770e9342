/*
 * Binds the fragment_upload_existing_draft layout to a holder of typed view references. Either
 * inflate overload builds the view tree and passes its root to bind. bind requires one
 * RecyclerView child, found by the ticketList id, and wraps it together with the root, which must
 * be a ConstraintLayout. A missing child ends in a NullPointerException that names the absent id.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.sell.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUploadExistingDraftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ticketList;

  public FragmentUploadExistingDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ticketList) {
    this.rootView = rootView;
    this.ticketList = ticketList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadExistingDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadExistingDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the right view while parent still supplies layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_upload_existing_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadExistingDraftBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.ticketList;
      RecyclerView ticketList = ViewBindings.findChildViewById(rootView, id);
      if (ticketList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentUploadExistingDraftBinding((ConstraintLayout) rootView, ticketList);
    }
    // Reached only through break, with id still holding the id whose lookup failed;
    // getResourceName turns it into a full name such as package:id/ticketList for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
