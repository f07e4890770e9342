package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root is kept, yet bind still demands three child views, so a layout lacking any of them
 * cannot be bound.
 */
public final class ComponentTicketInProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ComponentTicketInProgressBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ComponentTicketInProgressBinding bind(View rootView) {
        // id tracks the lookup in progress so the thrown message names the first absent view.
        int id = 2131362377;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131362377);
        if (textView != null) {
            id = 2131362876;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362876);
            if (imageView != null) {
                // The cast happens only after the first two lookups succeed; a root that is not a
                // ConstraintLayout throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = 2131363129;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363129);
                if (textView2 != null) {
                    return new ComponentTicketInProgressBinding(constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ComponentTicketInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentTicketInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558523, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
