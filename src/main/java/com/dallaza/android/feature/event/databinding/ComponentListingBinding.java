/*
 * Gives typed access to the views of component_listing. bind finds the avatar, the premium badge
 * and six text views by id in a fixed order, and stores each in a final field next to the
 * ConstraintLayout root. Each inflate builds the tree and passes its root to bind. A missing id
 * stops bind with an exception naming it, so a binding returned by bind has every field set.
 */
package com.dallaza.android.feature.event.databinding;

import aj.z_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import n9.a_2;

public final class ComponentListingBinding implements a_2 {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bottomRightText;

  @NonNull
  public final ImageView premiumBadge;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sellerComment;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView validFrom;

  /**
   * Stores the given views as they are and does no lookup of its own. The fields are final, so one
   * binding stays tied to one view tree for its whole life.
   */
  public ComponentListingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView bottomRightText, @NonNull ImageView premiumBadge,
      @NonNull TextView priceText, @NonNull TextView sellerComment, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView validFrom) {
    this.root = rootView;
    this.avatar = avatar;
    this.bottomRightText = bottomRightText;
    this.premiumBadge = premiumBadge;
    this.priceText = priceText;
    this.sellerComment = sellerComment;
    this.subtitle = subtitle;
    this.title = title;
    this.validFrom = validFrom;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ComponentListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters during inflation but is not attached here.
    // attachToParent=true adds the root below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.component_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentListingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // id is set before each lookup, and a null breaks to the code after the block, which reports
    // that id. Example: if both priceText and validFrom are absent, priceText is named because it
    // is looked up first.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = (ImageView) z_2.g(id, rootView);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomRightText;
      TextView bottomRightText = (TextView) z_2.g(id, rootView);
      if (bottomRightText == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a ConstraintLayout throws a
      // ClassCastException after avatar and bottomRightText are found but before the rest are
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.premiumBadge;
      ImageView premiumBadge = (ImageView) z_2.g(id, rootView);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) z_2.g(id, rootView);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.sellerComment;
      TextView sellerComment = (TextView) z_2.g(id, rootView);
      if (sellerComment == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) z_2.g(id, rootView);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) z_2.g(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.validFrom;
      TextView validFrom = (TextView) z_2.g(id, rootView);
      if (validFrom == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Six of them share the
      // TextView type, so swapping two would still compile but bind the wrong views to fields.
      return new ComponentListingBinding(root, avatar, bottomRightText,
          premiumBadge, priceText, sellerComment, subtitle, title, validFrom);
    }
    // The resource name has the form package:type/entry, so the message ends in, for example,
    // id/priceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
