/*
 * Binds the component_sell_flow_ticket_type_item layout, a ConstraintLayout root with date and
 * title TextViews, to typed fields. inflate reads the layout and passes its root to bind. bind
 * requires both ids and throws a NullPointerException that names the first one it cannot find.
 * getRoot returns the stored root.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ComponentDorsaVelTicketTypeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView date;
    public final TextView title;

    public ComponentDorsaVelTicketTypeItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.date = textView;
        this.title = textView2;
    }

    public static ComponentDorsaVelTicketTypeItemBinding bind(View view) {
        int i = R.id.date;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (textView != null) {
            // The root is cast as soon as date is found. A root that is not a ConstraintLayout
            // throws ClassCastException here, before title is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // For title, the id is recorded only after the lookup fails. i still holds R.id.date
            // while date is checked, and switches to R.id.title only if title is absent, so the
            // message names the right view in either case.
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView2 != null) {
                return new ComponentDorsaVelTicketTypeItemBinding(constraintLayout, textView, textView2);
            }
            i = R.id.title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ComponentDorsaVelTicketTypeItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false keeps the inflater's return value the layout root, which bind expects. The
     * root is added to viewGroup only when attachToParent is true, and viewGroup must then be
     * non-null.
     */
    public static ComponentDorsaVelTicketTypeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.component_sell_flow_ticket_type_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
