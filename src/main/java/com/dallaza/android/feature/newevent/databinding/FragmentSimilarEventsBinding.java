/*
 * Binds the fragment_similar_events layout under a CoordinatorLayout root. bind requires four
 * child views to be present: description, recyclerView, root and toolbar. Only the RecyclerView
 * and the Toolbar are kept as fields; description and the inner ConstraintLayout are located only
 * to confirm they exist. A missing view ends binding with a NullPointerException naming the first
 * absent ID.
 */
package com.dallaza.android.feature.newevent.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class FragmentSimilarEventsBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public FragmentSimilarEventsBinding(final CoordinatorLayout rootView, final RecyclerView recyclerView,
            final Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSimilarEventsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSimilarEventsBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs in
        // order to cast it to CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_similar_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSimilarEventsBinding bind(final View rootView) {
        int id;
        missingId: {
            // description is required but not stored, so removing it from the layout makes bind
            // fail even though no field refers to it.
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // R.id.root identifies a ConstraintLayout below the top-level view; it is a different
            // view from rootView, which is the CoordinatorLayout passed in.
            id = R.id.root;
            ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSimilarEventsBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
        }
        // At this point id holds the ID of the last lookup attempted, which is the one that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
