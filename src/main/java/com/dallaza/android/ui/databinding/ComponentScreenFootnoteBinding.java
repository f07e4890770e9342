/*
 * Wraps the screen-footnote layout, whose FrameLayoutIgnorePaddings root holds one
 * ScreenFootnoteView. inflate builds the tree, and bind checks that the footnote view is present
 * before wrapping the root.
 */
package com.dallaza.android.ui.databinding;

import Oo.o_2;

import R4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;
import com.dallaza.android.ui.legacy.components.view.FrameLayoutIgnorePaddings;
import com.dallaza.android.ui.legacy.unofficial.view.ScreenFootnoteView;

public final class ComponentScreenFootnoteBinding implements a_2 {
  @NonNull
  public final FrameLayoutIgnorePaddings rootView;

  public ComponentScreenFootnoteBinding(@NonNull FrameLayoutIgnorePaddings rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScreenFootnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScreenFootnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root take layout params from parent
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.component_screen_footnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScreenFootnoteBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block either returns the binding or breaks with id
    // on the footnote view's id.
    missingId: {
      id = 2131362919;
      ScreenFootnoteView screenFootnote = (ScreenFootnoteView) o_2.k(id, rootView);
      if (screenFootnote == null) {
        break missingId;
      }

      // The root must be a FrameLayoutIgnorePaddings. Any other root type in the layout fails this
      // cast with ClassCastException.
      return new ComponentScreenFootnoteBinding((FrameLayoutIgnorePaddings) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
