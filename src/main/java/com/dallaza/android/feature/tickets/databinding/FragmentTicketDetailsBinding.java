/*
 * Wraps the ticket-details screen, whose root is a LinearLayout with a RecyclerView and a Toolbar,
 * and exposes all three. bind requires both children and throws naming the first missing one.
 * inflate creates the layout and passes its root to bind.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentTicketDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentTicketDetailsBinding(LinearLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The root is cast before any lookup, so a root that is not a LinearLayout fails with
     * ClassCastException first. The recycler is checked before the toolbar. If only the toolbar is
     * missing, id has moved to R.id.toolbar_2 and that name is reported.
     */
    public static FragmentTicketDetailsBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.fragment_snooze_conversation_bottomsheet_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragment_snooze_conversation_bottomsheet_recycler_view);
        if (recyclerView != null) {
            id = R.id.toolbar_2;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_2);
            if (toolbar != null) {
                return new FragmentTicketDetailsBinding(linearLayout, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentTicketDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is inflated unattached so bind
     * receives the layout root and not parent.
     */
    public static FragmentTicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
