/*
 * Wraps the toggle layout, a ConstraintLayout root containing one MaterialProgressSwitch. inflate
 * builds the view tree and passes it to bind, which requires the switch to be present and then
 * keeps only the root.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;
import com.dallaza.android.ui.legacy.components.view.MaterialProgressSwitch;

public final class ComponentToggleBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ComponentToggleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToggleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup for the switch breaks out of the block so the error below names it. Otherwise
    // the binding is returned directly.
    missingId: {
      id = 2131363146;
      // The view at this id must be a MaterialProgressSwitch. Any other type throws
      // ClassCastException before the null check runs.
      MaterialProgressSwitch toggle = (MaterialProgressSwitch) o_2.k(id, rootView);
      if (toggle == null) {
        break missingId;
      }

      return new ComponentToggleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
