/*
 * Holds the venue component's view tree: a ConstraintLayout with an image and three text views.
 * inflate reads the layout and passes the root to bind, which looks each child up through
 * ViewFinder.findChild, treats null as missing, and builds the holder once all four are present.
 * The first missing child stops binding with a NullPointerException naming its id.
 */
package com.dallaza.android.feature.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

import com.dallaza.android.feature.event.R;

import views.ViewFinder;

public final class ComponentVenueBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  /**
   * Parameters run image, primary, secondary, tertiary and the root last, unlike the field order,
   * and three are TextViews, so positional callers can swap texts without a compile error.
   */
  public ComponentVenueBinding(@NonNull ImageView imageView, @NonNull TextView textPrimary,
      @NonNull TextView textSecondary, @NonNull TextView textTertiary,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.textPrimary = textPrimary;
    this.imageView = imageView;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.component_venue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVenueBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run primary text, image, secondary, tertiary; id is set before each so a break names
    // the first missing one in that order.
    missingId: {
      id = R.id.text_primary;
      TextView textPrimary = (TextView) ViewFinder.findChild(id, rootView);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChild(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      TextView textSecondary = (TextView) ViewFinder.findChild(id, rootView);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.text_tertiary;
      TextView textTertiary = (TextView) ViewFinder.findChild(id, rootView);
      if (textTertiary == null) {
        break missingId;
      }

      return new ComponentVenueBinding(imageView, textPrimary, textSecondary, textTertiary,
          (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
