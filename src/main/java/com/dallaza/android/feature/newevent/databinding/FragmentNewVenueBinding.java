/*
 * Binds the fragment_new_venue layout to a RecyclerView and a Toolbar under a CoordinatorLayout
 * root, using the same inflate-then-bind path as the other bindings here. The lookups go through
 * ViewFinder, which takes the ID first and the root second. The first required view that comes
 * back null stops construction with a NullPointerException carrying that view's resource name.
 */
package com.dallaza.android.feature.newevent.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

public final class FragmentNewVenueBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public FragmentNewVenueBinding(final CoordinatorLayout rootView, final RecyclerView recyclerView,
            final Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentNewVenueBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNewVenueBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, so the returned root is the layout's own root even
        // when a parent is given; only the explicit addView attaches it.
        View root = inflater.inflate(R.layout.fragment_new_venue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewVenueBinding bind(final View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that the code after the block can report exactly
            // which view was missing.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentNewVenueBinding((CoordinatorLayout) rootView, recyclerView, toolbar);
        }
        // getResourceName turns the numeric ID into its package-qualified name, so the message
        // reads as a layout ID rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
