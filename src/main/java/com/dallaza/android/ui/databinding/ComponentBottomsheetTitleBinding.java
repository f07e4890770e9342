/*
 * Binds the component_bottomsheet_title layout, a ConstraintLayout with a required ImageView and
 * TextView that the binding exposes as final fields. bind resolves the image view first and the
 * text view second, tracking which id to report if either is absent, and only then casts the root.
 * The inflate overloads inflate detached, optionally add the view to the parent, and delegate to
 * bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ComponentBottomsheetTitleBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public ComponentBottomsheetTitleBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static ComponentBottomsheetTitleBinding bind(View view) {
        // id of the first required child that is missing
        int missingId = R.id.component_bottomsheet_title_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.component_bottomsheet_title_image_view);
        if (imageView != null) {
            // Set before the text view lookup so that, with the image present and the text view
            // absent, the exception message names the text view id rather than the image one.
            missingId = R.id.component_bottomsheet_title_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.component_bottomsheet_title_text_view);
            if (textView != null) {
                return new ComponentBottomsheetTitleBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ComponentBottomsheetTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false even when attaching, so inflate returns the inflated view itself
     * rather than the parent, which is what bind expects as its root.
     */
    public static ComponentBottomsheetTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.component_bottomsheet_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
