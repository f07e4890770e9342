/*
 * Binds the item_price layout and exposes only its ConstraintLayout root. bind casts the root
 * first, then requires price, subtitle and title TextViews in that order, and throws on the first
 * one absent. The three text views are not stored, so callers reach them through the root.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class ItemPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemPriceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only provides layout params; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type throws ClassCastException even
    // if every id is present.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // A break leaves id set to the view just searched. For example, if price is found but subtitle
    // is absent, the message names subtitle and title is skipped.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPriceBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
