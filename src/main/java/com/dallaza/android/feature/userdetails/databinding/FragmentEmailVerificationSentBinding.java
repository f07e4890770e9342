/*
 * Wraps one inflated layout and holds its two button views, progress bar and list, so callers
 * reach them without their own lookups. Both inflate overloads funnel into bind, which checks each
 * required child in a fixed order and builds the instance only when all four are present;
 * otherwise it throws, naming the first absent id.
 */
package com.dallaza.android.feature.userdetails.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import n4.a_2;

public final class FragmentEmailVerificationSentBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BigButtonView firstButton;

  @NonNull
  public final BigButtonView secondButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEmailVerificationSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BigButtonView firstButton, @NonNull BigButtonView secondButton,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationSentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without attaching the root; the
    // attach, if asked for, happens once below, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(2131558597, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationSentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id left at the child just tried, so the
    // thrown message names it; if only the second button is absent, id is 2131362831 when the
    // throw runs.
    missingId: {
      id = 2131362330;
      BigButtonView firstButton = (BigButtonView) i_2.b(id, rootView);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131362831;
      BigButtonView secondButton = (BigButtonView) i_2.b(id, rootView);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362928;
      ProgressBar progressBar = (ProgressBar) i_2.b(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362943;
      RecyclerView recyclerView = (RecyclerView) i_2.b(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentEmailVerificationSentBinding((ConstraintLayout) rootView, firstButton,
          secondButton, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
