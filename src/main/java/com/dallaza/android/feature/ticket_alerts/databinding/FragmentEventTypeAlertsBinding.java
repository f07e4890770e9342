/*
 * Wraps the event type alerts fragment layout and keeps its RecyclerView and its
 * TSSwipeRefreshLayout next to the ConstraintLayout root. Both children are required, and both are
 * stored, so bind builds the binding from the exact instances it found. Both inflate overloads
 * inflate the layout and hand it to bind.
 */
package com.dallaza.android.feature.ticket_alerts.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.android.feature.ticket_alerts.R;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

public final class FragmentEventTypeAlertsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TSSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The constructor does no null checks of its own; only bind enforces that the children exist.
     */
    public FragmentEventTypeAlertsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TSSwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventTypeAlertsBinding bind(@NonNull View rootView) {
        // id begins at recyclerView because that is the first lookup, and it moves to
        // swipeRefreshLayout only once the list has been found.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.swipeRefreshLayout;
            // Both found views are held in locals, so the constructor receives the same instances
            // that passed the null checks.
            TSSwipeRefreshLayout swipeRefreshLayout = (TSSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                return new FragmentEventTypeAlertsBinding((ConstraintLayout) rootView, recyclerView, swipeRefreshLayout);
            }
        }
        // With the list present and swipeRefreshLayout missing, the message names
        // swipeRefreshLayout; with the list missing, the second lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentEventTypeAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventTypeAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, affects only the root's layout params at this step, and addView
        // below attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_event_type_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
