/*
 * Wraps the value-selection layout and exposes its root plus six views for callers to fill in.
 * inflate builds the tree and hands it to bind. bind looks up the icon, description, right icon,
 * label and value in turn, and throws a NullPointerException naming the first one absent. The
 * container is not looked up: bind passes the root for both rootView and container, so those two
 * fields always hold the same ConstraintLayout.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

public final class ComponentValueSelectionBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView value;

  /**
   * The parameter order is root, icon, container, description, right icon, label, value. This
   * differs from the field order, so callers must match arguments by position against this list
   * and not against the fields.
   */
  public ComponentValueSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ImageView rightIcon, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.icon = icon;
    this.label = label;
    this.rightIcon = rightIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentValueSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentValueSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_value_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentValueSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked before the root is cast, so a wrong root type shows up as
      // ClassCastException only when the icon exists.
      id = 2131362355;
      ImageView icon = (ImageView) o_2.k(id, rootView);
      if (icon == null) {
        break missingId;
      }
      // The root layout doubles as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = 2131362966;
      TextView description = (TextView) o_2.k(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = 2131363027;
      ImageView rightIcon = (ImageView) o_2.k(id, rootView);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131363038;
      TextView label = (TextView) o_2.k(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = 2131363196;
      TextView value = (TextView) o_2.k(id, rootView);
      if (value == null) {
        break missingId;
      }

      // Traced through: rootView and container both receive container, icon gets icon, and
      // description, rightIcon, label and value go to their same-named fields.
      return new ComponentValueSelectionBinding(container, icon, container, description,
          rightIcon, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
