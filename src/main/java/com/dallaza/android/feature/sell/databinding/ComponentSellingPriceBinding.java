/*
 * Confirms that the selling price layout holds an info button image and three text views before
 * wrapping its ConstraintLayout root, which is the only view kept. Lookups run in a fixed order
 * and stop at the first absent view. Both inflate overloads end in bind, so inflating a new view
 * and binding an existing one go through the same checks.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.sell.R;

public final class ComponentSellingPriceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ComponentSellingPriceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSellingPriceBinding bind(@NonNull View rootView) {
        // Starts with infoButton, and each successful lookup advances id to the next view. If
        // sellingPrice is missing, the error reports sellingPrice, and sellingPriceCurrency and
        // sellingPriceInfo are never looked up.
        int id = R.id.infoButton;
        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.infoButton)) != null) {
            // The cast comes after the first check succeeds, so a missing infoButton is reported
            // before a wrong root type could surface as ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.sellingPrice;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.sellingPrice)) != null) {
                id = R.id.sellingPriceCurrency;
                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.sellingPriceCurrency)) != null) {
                    id = R.id.sellingPriceInfo;
                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.sellingPriceInfo)) != null) {
                        return new ComponentSellingPriceBinding(root);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message is built from the resource name of
        // whatever id is held at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ComponentSellingPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSellingPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_selling_price, parent, false);
        // Adding to the parent happens after inflation, and bind then runs on the view that is
        // already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
