/*
 * Holds the edit-listing-info fragment's view tree, a ConstraintLayout with a RecyclerView and a
 * BigButtonView under it. inflate reads the layout and hands the root to bind, which looks up the
 * recycler first and then the button and builds the holder; a missing child ends in a
 * NullPointerException naming its id.
 */
package com.dallaza.android.feature.edit_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.edit_listing.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditListingInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigButtonView bigButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the recycler before the button, an order that differs from the field declarations, so
   * positional callers must match this signature.
   */
  public FragmentEditListingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull BigButtonView bigButton) {
    this.rootView = rootView;
    this.bigButton = bigButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditListingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditListingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_listing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditListingInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps to the throw with id still set to the lookup that failed; if both children
    // are absent, the recycler's id is reported because it is checked first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bigButton;
      BigButtonView bigButton = (BigButtonView) ViewBindings.findChildViewById(rootView, id);
      if (bigButton == null) {
        break missingId;
      }

      return new FragmentEditListingInfoBinding((ConstraintLayout) rootView, recyclerView,
          bigButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
