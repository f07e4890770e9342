/*
 * Wraps the in-progress ticket layout, whose root is a ConstraintLayout, and exposes only that
 * root. bind still requires three children to be present before it builds the binding. Inflating
 * or binding a layout that lacks any of them therefore throws instead of returning.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ComponentTicketInProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ComponentTicketInProgressBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks R.id.view_ticket_barcode_text_view, then R.id.activity_contact_help_progress_bar,
     * then R.id.titleText, and stops at the first null. id holds the ID of whichever lookup
     * failed, so getResourceName puts that resource's name into the NullPointerException message.
     * The root cast runs only after the first two lookups succeed.
     */
    public static ComponentTicketInProgressBinding bind(View rootView) {
        int id = R.id.view_ticket_barcode_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_ticket_barcode_text_view);
        if (textView != null) {
            id = R.id.activity_contact_help_progress_bar;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.activity_contact_help_progress_bar);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.titleText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                if (textView2 != null) {
                    return new ComponentTicketInProgressBinding(constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached to
     * anything. The caller must add it to a view tree.
     */
    public static ComponentTicketInProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ComponentTicketInProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_ticket_in_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
