/*
 * Checks that a component_price layout contains its three required text views and wraps its
 * ConstraintLayout root, the only view this binding keeps. bind does the checks in order and
 * throws naming the first absent id; both inflate overloads pass their new root through bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentPriceBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public ComponentPriceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentPriceBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a break leaves the id of the first absent view
        // for the error message.
        int id;
        missingId: {
            id = R.id.price_text_view;
            TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // The root is cast only after all three lookups, so a missing child is reported before
            // a root of the wrong type raises ClassCastException.
            return new ComponentPriceBinding((ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching is left to addView below so bind
        // receives the inflated root, not parent.
        View root = inflater.inflate(R.layout.component_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
