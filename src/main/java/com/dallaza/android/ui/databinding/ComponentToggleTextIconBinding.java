/*
 * Wraps the toggle layout with text and icon, keeping direct references to its five children:
 * icon, label, separator, subtitle and switch. inflate builds the tree and calls bind. bind looks
 * each child up, stops at the first absent one with a NullPointerException naming it, and
 * otherwise passes all of them with the ConstraintLayout root to the constructor. The fields are
 * final and set once, so a binding always refers to the views of the tree it was bound from.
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
import com.dallaza.android.ui.legacy.components.view.MaterialProgressSwitch;

public final class ComponentToggleTextIconBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Typed as View because bind takes the separator without a cast, so any view type at that id is
   * accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialProgressSwitch toggle;

  public ComponentToggleTextIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull View separator,
      @NonNull TextView subtitle, @NonNull MaterialProgressSwitch toggle) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.separator = separator;
    this.subtitle = subtitle;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToggleTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToggleTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_toggle_text_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToggleTextIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362531;
      ImageView icon = (ImageView) o_2.k(id, rootView);
      if (icon == null) {
        break missingId;
      }
      // The root is cast right after the first check, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when later children are missing.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131363056;
      TextView label = (TextView) o_2.k(id, rootView);
      if (label == null) {
        break missingId;
      }

      id = 2131363061;
      View separator = o_2.k(id, rootView);
      if (separator == null) {
        break missingId;
      }

      id = 2131363129;
      TextView subtitle = (TextView) o_2.k(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363146;
      MaterialProgressSwitch toggle = (MaterialProgressSwitch) o_2.k(id, rootView);
      if (toggle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order, so each
      // view lands in its same-named field.
      return new ComponentToggleTextIconBinding(layout, icon, label, separator,
          subtitle, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
