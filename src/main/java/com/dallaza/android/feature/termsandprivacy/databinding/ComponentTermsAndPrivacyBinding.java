/*
 * Binds the component_terms_and_privacy layout, a ConstraintLayout root, to one field for each of
 * six children: two text views, two BigButtonViews, a NestedScrollView and a PillButtonView.
 * inflate builds the views and passes the root to bind. bind calls S_2.b with each child's id and
 * the root, and throws on the first null result. Every child that resolves is kept, so a
 * successful bind exposes all six children plus the root.
 */
package com.dallaza.android.feature.termsandprivacy.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dallaza.android.feature.termsandprivacy.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;
import com.dallaza.android.ui.legacy.components.view.PillButtonView;

import l5.S_2;

public final class ComponentTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigButtonView primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final BigButtonView secondaryButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PillButtonView pillButton;

  public ComponentTermsAndPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigButtonView primaryButton, @NonNull TextView titleText,
      @NonNull BigButtonView secondaryButton, @NonNull TextView bodyText,
      @NonNull NestedScrollView scrollView, @NonNull PillButtonView pillButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
    this.scrollView = scrollView;
    this.pillButton = pillButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToParent is passed as false; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.component_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTermsAndPrivacyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.primaryButton;
      // S_2.b takes the id first and the root second. A null result breaks out of the block with
      // id still set to the id just tried.
      BigButtonView primaryButton = S_2.b(id, rootView);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = S_2.b(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException only after primaryButton and titleText have resolved, and before
      // secondaryButton is tried.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondaryButton;
      BigButtonView secondaryButton = S_2.b(id, rootView);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = S_2.b(id, rootView);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = S_2.b(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      // The last lookup. If only pillButton is missing, the cast above has already succeeded and
      // the message names pillButton.
      id = R.id.pillButton;
      PillButtonView pillButton = S_2.b(id, rootView);
      if (pillButton == null) {
        break missingId;
      }

      return new ComponentTermsAndPrivacyBinding(root, primaryButton, titleText, secondaryButton,
          bodyText, scrollView, pillButton);
    }
    // id still holds the value set just before the failing lookup, so the message reports that
    // single child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
