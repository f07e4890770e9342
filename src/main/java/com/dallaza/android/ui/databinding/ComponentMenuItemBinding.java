/*
 * Turns a component_menu_item layout into a binding with a ConstraintLayout root, an icon
 * ImageView and four TextViews, each in a final field. bind looks up every required child under
 * the root in a fixed order and throws, naming the resource, at the first one it cannot find; the
 * icon barrier must also be present but is not kept. Both inflate overloads inflate the layout and
 * pass the new root to bind, so any binding from inflate has passed the same checks.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentMenuItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Holds the view found under title_text_view.
     */
    @NonNull
    public final TextView fourthTextView;

    public ComponentMenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView, @NonNull ImageView iconImage,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.iconImage = iconImage;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentMenuItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block and set before each lookup, so after a break it
        // still holds the id whose lookup returned null.
        int id;
        missingId: {
            id = R.id.first_text_view;
            TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.icon_barrier;
            Barrier iconBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (iconBarrier == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root is cast only after the first three lookups succeed, so a root of another
            // type still reports a missing first_text_view, icon_barrier or icon_image before any
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.second_text_view;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            TextView thirdTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthTextView == null) {
                break missingId;
            }

            return new ComponentMenuItemBinding(rootLayout, firstTextView, iconImage,
                    secondTextView, thirdTextView, fourthTextView);
        }
        // Example: if first_text_view and icon_barrier are found but icon_image is not, id still
        // holds R.id.icon_image here, so the message names that resource; only the first absent
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ComponentMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the parent's layout params apply without
        // attaching, and makes inflate return the layout's own root rather than parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.component_menu_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
