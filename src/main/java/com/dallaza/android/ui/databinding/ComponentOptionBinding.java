/*
 * Wraps the option layout: a FrameLayout root around a ConstraintLayout container that holds a
 * barrier, a checkbox container, an icon and two text views. Both inflate overloads end in bind,
 * which checks the six children in a fixed order and returns a binding that keeps only the
 * FrameLayout root.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

public final class ComponentOptionBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  public ComponentOptionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run barrier, checkbox container, icon, option container, content, then sub-content.
    // When two are absent, the earlier one in this order is reported: missing icon and content
    // gives the icon's name.
    missingId: {
      id = 2131361997;
      Barrier barrier = (Barrier) o_2.k(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362357;
      FrameLayout checkboxContainer = (FrameLayout) o_2.k(id, rootView);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = 2131362531;
      ImageView icon = (ImageView) o_2.k(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = 2131362612;
      // The option container is looked up by id and must be a ConstraintLayout, while the root
      // itself is cast to FrameLayout at the return.
      ConstraintLayout optionContainer = (ConstraintLayout) o_2.k(id, rootView);
      if (optionContainer == null) {
        break missingId;
      }

      id = 2131363056;
      TextView content = (TextView) o_2.k(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = 2131363129;
      TextView subContent = (TextView) o_2.k(id, rootView);
      if (subContent == null) {
        break missingId;
      }

      return new ComponentOptionBinding((FrameLayout) rootView);
    }
    // Reaching this line means a break left id on the missing view, so the message uses its
    // resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
