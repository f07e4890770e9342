/*
 * Wraps the mobile-number layout, a ConstraintLayout holding an edit text and a prefix edit text,
 * each inside its own input layout, one of which is a CountryPhonePrefixInputLayout. inflate
 * creates the tree and calls bind. bind confirms that all four children exist and keeps only the
 * root, so callers reach the children through getRoot.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dallaza.android.ui.R;
import com.dallaza.android.ui.legacy.components.view.CountryPhonePrefixInputLayout;

public final class ComponentMobileNumberBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  public ComponentMobileNumberBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, addView adds the root
    // instead, after layout params have been taken from parent.
    View root = inflater.inflate(R.layout.component_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // If any of the four lookups returns null, the return is skipped and control falls through to
    // the exception below, with id left at that view's value.
    missingId: {
      id = 2131362253;
      TextInputEditText mobileNumberEdittext = (TextInputEditText) o_2.k(id, rootView);
      if (mobileNumberEdittext == null) {
        break missingId;
      }

      id = 2131362254;
      // The cast requires the view at this id to be a CountryPhonePrefixInputLayout. A plain
      // TextInputLayout there would fail with ClassCastException.
      CountryPhonePrefixInputLayout mobileNumberLayout =
          (CountryPhonePrefixInputLayout) o_2.k(id, rootView);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = 2131362825;
      TextInputEditText mobileNumberPrefixEdittext = (TextInputEditText) o_2.k(id, rootView);
      if (mobileNumberPrefixEdittext == null) {
        break missingId;
      }

      id = 2131362827;
      TextInputLayout mobileNumberPrefixLayout = (TextInputLayout) o_2.k(id, rootView);
      if (mobileNumberPrefixLayout == null) {
        break missingId;
      }

      return new ComponentMobileNumberBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
