/*
 * Binds the component_image layout, a ConstraintLayout containing a required ImageView. bind looks
 * up the image view first and casts the root only once it is found, storing the root in both
 * rootView and constraintLayout. inflate creates the tree, optionally attaches it, and calls bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ComponentImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final ConstraintLayout constraintLayout;

    public ComponentImageBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout2;
    }

    public static ComponentImageBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.component_image_image_view);
        if (imageView != null) {
            // The one cast value is passed as both the first and the third constructor argument,
            // so rootView and constraintLayout are the same object.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new ComponentImageBinding(constraintLayout, imageView, constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.component_image_image_view)));
    }

    public static ComponentImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A parent passed with attachToParent false only shapes the layout params; the view is not
     * added to it.
     */
    public static ComponentImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
