/*
 * Binds the RSVP row layout, whose root is itself a ChipGroup, so the holder wraps just that one
 * view and no child lookups are needed; inflate reads the layout and passes it to bind.
 */
package com.dallaza.android.feature.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.LayoutBinding;

import com.google.android.material.chip.ChipGroup;
import com.dallaza.android.feature.event.R;

public final class ComponentRsvpRowBinding implements LayoutBinding {
  @NonNull
  public final ChipGroup rootView;

  public ComponentRsvpRowBinding(@NonNull ChipGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRsvpRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRsvpRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent only happens below when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.component_rsvp_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRsvpRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChipGroup fails here with ClassCastException.
    return new ComponentRsvpRowBinding((ChipGroup) rootView);
  }
}
