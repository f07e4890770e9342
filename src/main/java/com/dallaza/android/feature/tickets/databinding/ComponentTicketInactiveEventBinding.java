/*
 * Wraps the inactive-event ticket layout, whose root is a ConstraintLayout, and exposes a pill
 * button and four text views. bind casts the root first and then requires seven children in a
 * fixed order. It returns a binding only when every lookup succeeds; the first absent child ends
 * the chain with a NullPointerException that names it. inflate creates the layout and delegates to
 * bind, so both entry points enforce the same checks.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.android.ui.legacy.components.view.PillButtonView;

public final class ComponentTicketInactiveEventBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PillButtonView pillButton;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView venueView;
    public final TextView priceView;

    public ComponentTicketInactiveEventBinding(ConstraintLayout rootView, PillButtonView pillButton, TextView titleView, TextView dateView, TextView venueView, TextView priceView) {
        this.rootView = rootView;
        this.pillButton = pillButton;
        this.titleView = titleView;
        this.dateView = dateView;
        this.venueView = venueView;
        this.priceView = priceView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The root cast happens before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException even when all children exist. Constructor arguments map by position. The
     * views under component_ticket_inactive_event_text_view, textInputLayout_2,
     * component_ticket_inactive_event_text_view_2 and component_ticket_inactive_event_text_view_3
     * become titleView, dateView, venueView and priceView.
     */
    public static ComponentTicketInactiveEventBinding bind(View rootView) {
        ConstraintLayout ticketErrorLayout = (ConstraintLayout) rootView;
        int id = R.id.pillButton_2;
        PillButtonView pillButton = (PillButtonView) ViewBindings.findChildViewById(rootView, R.id.pillButton_2);
        if (pillButton != null) {
            id = R.id.component_ticket_inactive_event_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.component_ticket_inactive_event_text_view);
            if (textView != null) {
                id = R.id.textInputLayout_2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textInputLayout_2);
                if (textView2 != null) {
                    id = R.id.component_ticket_inactive_event_text_view_2;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.component_ticket_inactive_event_text_view_2);
                    if (textView3 != null) {
                        // The icon and the linear layout must both be present for bind to reach
                        // the constructor.
                        id = R.id.icon;
                        AppCompatImageView warningIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
                        if (warningIcon != null) {
                            id = R.id.component_ticket_inactive_event_linear_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.component_ticket_inactive_event_linear_layout);
                            if (linearLayout != null) {
                                id = R.id.component_ticket_inactive_event_text_view_3;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.component_ticket_inactive_event_text_view_3);
                                if (textView4 != null) {
                                    return new ComponentTicketInactiveEventBinding(ticketErrorLayout, pillButton, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and id then holds that lookup's ID. For
        // example, if the icon is missing, id is R.id.icon and its full resource name ends the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ComponentTicketInactiveEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is required when attachToParent is true, because addView is called on it. Inflating
     * unattached returns the layout root that bind expects, rather than parent.
     */
    public static ComponentTicketInactiveEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_ticket_inactive_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
