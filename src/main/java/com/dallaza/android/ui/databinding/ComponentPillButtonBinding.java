/*
 * Binds the component_pill_button layout, which holds one PillButtonView under a LinearLayout
 * root. inflate creates the tree and hands its root to bind, and bind throws if the button id is
 * absent.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.ui.legacy.components.view.PillButtonView;
import com.dallaza.dallaza.R;

public final class ComponentPillButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PillButtonView button;

  public ComponentPillButtonBinding(@NonNull LinearLayout rootView,
      @NonNull PillButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_pill_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPillButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports the button id.
      id = R.id.button;
      PillButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the button is found, so a different root type
      // throws ClassCastException at this point.
      return new ComponentPillButtonBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
