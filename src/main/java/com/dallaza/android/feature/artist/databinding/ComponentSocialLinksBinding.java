/*
 * Binds the component_social_links layout, whose root is a ConstraintLayout, after checking that
 * all five of its image views exist. bind checks the ids in a fixed order and stops at the first
 * one missing. Both inflate overloads end in bind, so inflated views face the same checks as views
 * passed in directly. Only the root is kept; the image views are checked but not stored.
 */
package com.dallaza.android.feature.artist.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComponentSocialLinksBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ComponentSocialLinksBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static ComponentSocialLinksBinding bind(View view) {
        // id always holds the view being looked up, so the exception names exactly that view. For
        // example, if the first image view is found but the second is not, the message names
        // component_social_links_image_view_2.
        int id = R.id.component_social_links_image_view;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.component_social_links_image_view)) != null) {
            id = R.id.component_social_links_image_view_2;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.component_social_links_image_view_2)) != null) {
                id = R.id.component_social_links_image_view_3;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.component_social_links_image_view_3)) != null) {
                    id = R.id.component_social_links_image_view_4;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.component_social_links_image_view_4)) != null) {
                        id = R.id.component_social_links_image_view_5;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.component_social_links_image_view_5)) != null) {
                            // Reached only when all five lookups succeed; the cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new ComponentSocialLinksBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static ComponentSocialLinksBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the view is neither attached nor given layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ComponentSocialLinksBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so the inflated view itself is returned; with attachToParent true
        // it is added by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.component_social_links, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.RootBinding
    public final View getRoot() {
        return this.rootView;
    }
}
