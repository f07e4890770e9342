/*
 * Wraps the activity_categorize_imported_ticket layout root as a binding without looking up any
 * child views. inflate builds the tree and bind only checks the root for null, so the root may be
 * any View type.
 */
package com.dallaza.android.feature.categorize_imported_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dallaza.android.feature.categorize_imported_ticket.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityCategorizeImportedTicketBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ActivityCategorizeImportedTicketBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorizeImportedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorizeImportedTicketBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root. Adding it to parent afterwards requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_categorize_imported_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorizeImportedTicketBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with an exception whose
    // message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCategorizeImportedTicketBinding(rootView);
  }
}
