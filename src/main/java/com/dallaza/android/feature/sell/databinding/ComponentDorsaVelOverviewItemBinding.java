/*
 * Binds the views of the component_sell_flow_overview_item layout to typed final fields. Both
 * inflate overloads build the layout and pass its root to bind. bind tries each required child id
 * in a fixed order and stops at the first one whose lookup comes back null. When every lookup
 * succeeds, it casts the root to ConstraintLayout and stores the root and six children; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.dallaza.android.feature.sell.databinding;

import a4.o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.ui.legacy.components.view.PillButtonView;
import com.dallaza.dallaza.R;

/** The view binding for the `component_sell_flow_overview_item` layout. */
@SuppressWarnings("all")
public final class ComponentDorsaVelOverviewItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final PillButtonView button;

  public final AppCompatImageView checkmark;

  public final TextView itemAdditionalValue;

  public final TextView itemName;

  public final TextView itemValue;

  public final SwitchCompat toggle;

  public ComponentDorsaVelOverviewItemBinding(
      ConstraintLayout rootView,
      PillButtonView button,
      AppCompatImageView checkmark,
      TextView itemAdditionalValue,
      TextView itemName,
      TextView itemValue,
      SwitchCompat toggle) {
    this.rootView = rootView;
    this.button = button;
    this.checkmark = checkmark;
    this.itemAdditionalValue = itemAdditionalValue;
    this.itemName = itemName;
    this.itemValue = itemValue;
    this.toggle = toggle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ComponentDorsaVelOverviewItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand only when attachToParent is true,
    // so parent can still supply layout parameters. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.component_sell_flow_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentDorsaVelOverviewItemBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  public static ComponentDorsaVelOverviewItemBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.button;
      PillButtonView button = (PillButtonView) o_2.n(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkmark;
      AppCompatImageView checkmark = (AppCompatImageView) o_2.n(id, rootView);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.itemAdditionalValue;
      TextView itemAdditionalValue = (TextView) o_2.n(id, rootView);
      if (itemAdditionalValue == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = (TextView) o_2.n(id, rootView);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView itemValue = (TextView) o_2.n(id, rootView);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      Barrier rightBarrier = (Barrier) o_2.n(id, rootView);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = (SwitchCompat) o_2.n(id, rootView);
      if (toggle == null) {
        break missingId;
      }

      return new ComponentDorsaVelOverviewItemBinding(
          (ConstraintLayout) rootView,
          button,
          checkmark,
          itemAdditionalValue,
          itemName,
          itemValue,
          toggle);
    }
    // Reached only through a break, since the block otherwise returns. For example, if the
    // checkmark lookup returns null, id is still R.id.checkmark and the message ends with its full
    // resource name in the form package:id/checkmark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
