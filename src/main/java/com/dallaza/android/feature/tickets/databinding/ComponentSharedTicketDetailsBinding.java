/*
 * Wraps an inflated ticket-details layout whose root is a ConstraintLayout and exposes four of its
 * child views as public final fields. Callers either call inflate, which creates the layout and
 * hands the new root to bind, or call bind on a view they already hold. bind looks up each
 * required child in a fixed order and stops at the first one that is absent.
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

import com.dallaza.android.ui.legacy.components.view.PillButtonView;

public final class ComponentSharedTicketDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PillButtonView pillButton;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView detailsView;

    public ComponentSharedTicketDetailsBinding(ConstraintLayout rootView, PillButtonView pillButton, ImageView imageView, TextView titleView, TextView detailsView) {
        this.rootView = rootView;
        this.pillButton = pillButton;
        this.imageView = imageView;
        this.titleView = titleView;
        this.detailsView = detailsView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Children are found with ViewBindings.findChildViewById, which searches below rootView but
     * not rootView itself. The view under R.id.label goes into titleView, and the one under
     * R.id.titleText goes into detailsView. id is updated before every lookup, so the thrown
     * message names the first missing view. For example, if pillButton_3 is found but the image
     * view is not, id still holds the image view's ID when control falls through to the throw.
     */
    public static ComponentSharedTicketDetailsBinding bind(View rootView) {
        int id = R.id.pillButton_3;
        PillButtonView pillButton = (PillButtonView) ViewBindings.findChildViewById(rootView, R.id.pillButton_3);
        if (pillButton != null) {
            id = R.id.component_shared_ticket_details_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.component_shared_ticket_details_image_view);
            if (imageView != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout. It
                // runs only after the first two children were found.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.label;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.label);
                if (textView != null) {
                    id = R.id.titleText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                    if (textView2 != null) {
                        return new ComponentSharedTicketDetailsBinding(constraintLayout, pillButton, imageView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ComponentSharedTicketDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. The
     * layout is inflated with attachToRoot false so that parent still supplies layout params but
     * the returned view is the layout root, which bind needs. Attaching is then done by hand.
     */
    public static ComponentSharedTicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_shared_ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
