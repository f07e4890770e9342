/*
 * Binds the dialog_section_list_base layout but exposes only its LinearLayout root. bind requires
 * a NestedRecyclerView with the recyclerView id to exist, but keeps no field for it. Callers reach
 * inner views through getRoot.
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

import com.dallaza.android.ui.legacy.components.view.NestedRecyclerView;
import com.dallaza.dallaza.R;

public final class DialogSectionListBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogSectionListBaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSectionListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSectionListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only; addView needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_section_list_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSectionListBaseBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if the list is present.
    LinearLayout layout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The result is checked only for presence; a missing list leaves id set to recyclerView for
      // the exception below.
      NestedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogSectionListBaseBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
