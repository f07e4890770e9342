/*
 * Binds the fragment_select_location layout, whose CoordinatorLayout root holds a plain and an
 * extended floating action button, a RecyclerView and a SearchBar. inflate creates the tree and
 * hands it to bind. bind requires all four views, checking them in field order, and keeps each in
 * a public final field. The first view that is absent aborts with a NullPointerException naming
 * its ID; a wrong widget type fails with ClassCastException at the cast instead.
 */
package com.dallaza.android.feature.newevent.databinding;

import util.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dallaza.android.ui.legacy.components.view.SearchBar;
import com.dallaza.dallaza.R;

public final class FragmentSelectLocationBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * Both this button and addVenueExtendedButton must exist in the layout, because bind treats a
     * missing one as an error even if only one is shown at a time.
     */
    public final FloatingActionButton addVenueButton;

    public final ExtendedFloatingActionButton addVenueExtendedButton;

    public final RecyclerView recyclerView;

    public final SearchBar searchBar;

    public FragmentSelectLocationBinding(final CoordinatorLayout rootView,
            final FloatingActionButton addVenueButton,
            final ExtendedFloatingActionButton addVenueExtendedButton, final RecyclerView recyclerView,
            final SearchBar searchBar) {
        this.rootView = rootView;
        this.addVenueButton = addVenueButton;
        this.addVenueExtendedButton = addVenueExtendedButton;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentSelectLocationBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectLocationBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // The parent only lends layout params here; attaching happens below, so bind receives the
        // inflated layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectLocationBinding bind(final View rootView) {
        int id;
        // Checks run in a fixed order and stop at the first gap. If both addVenueButton and
        // searchBar were missing, the message would name addVenueButton, because id still holds
        // that value when the block is left.
        missingId: {
            id = R.id.addVenueButton;
            FloatingActionButton addVenueButton = (FloatingActionButton) ViewFinder.findChildViewById(id, rootView);
            if (addVenueButton == null) {
                break missingId;
            }

            id = R.id.addVenueExtendedButton;
            ExtendedFloatingActionButton addVenueExtendedButton =
                    (ExtendedFloatingActionButton) ViewFinder.findChildViewById(id, rootView);
            if (addVenueExtendedButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.searchBar;
            // The lookup result is cast to the app's own SearchBar type, so the layout must
            // declare that exact class or one of its subclasses under this ID.
            SearchBar searchBar = (SearchBar) ViewFinder.findChildViewById(id, rootView);
            if (searchBar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so the layout's top element must itself be a
            // CoordinatorLayout.
            return new FragmentSelectLocationBinding((CoordinatorLayout) rootView, addVenueButton,
                    addVenueExtendedButton, recyclerView, searchBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
