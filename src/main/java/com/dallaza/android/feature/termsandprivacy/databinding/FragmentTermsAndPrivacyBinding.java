/*
 * Binds the fragment_terms_and_privacy layout, a ConstraintLayout root with one required
 * RecyclerView, to a holder of both. inflate builds the views and hands the root to bind. bind
 * resolves the list through S_2.b and throws if the result is null.
 */
package com.dallaza.android.feature.termsandprivacy.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.termsandprivacy.R;

import l5.S_2;

public final class FragmentTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ticketList;

  public FragmentTermsAndPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ticketList) {
    this.rootView = rootView;
    this.ticketList = ticketList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout root, which bind requires; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndPrivacyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      // The list is looked up by the termsList id but stored in the ticketList field, so callers
      // reach it as ticketList.
      id = R.id.termsList;
      RecyclerView ticketList = S_2.b(id, rootView);
      if (ticketList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTermsAndPrivacyBinding((ConstraintLayout) rootView, ticketList);
    }
    // The only failing lookup is termsList, so the message always names that id, for example
    // package:id/termsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
