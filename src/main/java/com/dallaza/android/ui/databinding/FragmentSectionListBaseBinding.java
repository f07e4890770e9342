/*
 * Binds the fragment_section_list_base layout and exposes only its CoordinatorLayout root. bind
 * casts the root first, then requires a RecyclerView and a TSSwipeRefreshLayout in that order, and
 * throws on the first one absent. Neither child is stored, so callers look them up through the
 * root.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;
import com.dallaza.dallaza.R;

public final class FragmentSectionListBaseBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public FragmentSectionListBaseBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; addView attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_section_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionListBaseBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type fails with ClassCastException before any id
    // is checked.
    CoordinatorLayout layout = (CoordinatorLayout) rootView;
    int id;
    // The id is updated before each lookup, so a break names the first absent view. For example, a
    // layout with recyclerView but no swipe reports swipe.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe;
      TSSwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      return new FragmentSectionListBaseBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
