/*
 * Wraps the tickets list screen, whose root is a CoordinatorLayout, and exposes its RecyclerView
 * and Toolbar. bind checks the recycler, a TSSwipeRefreshLayout and the toolbar in that order,
 * then casts the root and builds the binding. The first missing child ends bind with a
 * NullPointerException that names it.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

public final class FragmentTicketsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public FragmentTicketsBinding(CoordinatorLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentTicketsBinding bind(View rootView) {
        int id = R.id.fragment_snooze_conversation_bottomsheet_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fragment_snooze_conversation_bottomsheet_recycler_view);
        if (recyclerView != null) {
            id = R.id.swipeRefreshLayout;
            // The swipe refresh layout must be present for bind to return, though the constructor
            // takes only the recycler and the toolbar.
            TSSwipeRefreshLayout swipeRefreshLayout = (TSSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                id = R.id.toolbar_2;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_2);
                if (toolbar != null) {
                    // The root cast happens last, after all three children were found. A root that
                    // is not a CoordinatorLayout fails with ClassCastException only at this point.
                    return new FragmentTicketsBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentTicketsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating unattached lets bind see the
     * layout root instead of parent.
     */
    public static FragmentTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
