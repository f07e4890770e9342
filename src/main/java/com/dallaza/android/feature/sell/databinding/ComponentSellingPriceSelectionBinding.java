/*
 * Binds the component_selling_price_selection layout, a ConstraintLayout root with explanation and
 * value TextViews and an icon ImageView, to typed fields. inflate reads the layout and hands the
 * root to bind. bind requires the three ids in the order explanation, icon, value, and throws a
 * NullPointerException naming the first one missing. getRoot returns the stored root.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentSellingPriceSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView explanation;
    public final ImageView icon;
    public final TextView value;

    public ComponentSellingPriceSelectionBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = constraintLayout;
        this.explanation = textView;
        this.icon = imageView;
        this.value = textView2;
    }

    public static ComponentSellingPriceSelectionBinding bind(View view) {
        int i = R.id.explanation;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.explanation);
        if (textView != null) {
            // i is set before the icon lookup, so a missing icon is reported as icon rather than
            // explanation.
            i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            if (imageView != null) {
                // The root is cast before value is looked up. A root of another type therefore
                // throws ClassCastException here, whether or not value exists.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                if (textView2 != null) {
                    return new ComponentSellingPriceSelectionBinding(constraintLayout, textView, imageView, textView2);
                }
                // For value, i is set after the failed lookup rather than before it. With
                // explanation and icon present and value absent, i changes from R.id.icon to
                // R.id.value just before the throw.
                i = R.id.value;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentSellingPriceSelectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false keeps the inflater's return value the layout root. attachToParent then adds it
     * to viewGroup, which must be non-null in that case.
     */
    public static ComponentSellingPriceSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_selling_price_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
