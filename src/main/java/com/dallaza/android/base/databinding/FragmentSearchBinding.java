/*
 * Binds the search screen layout. inflate creates the view detached, adds it to the parent when
 * asked, and passes it to bind. bind confirms that the app bar, recycler view, search bar and
 * swipe layout exist before it wraps the CoordinatorLayout root. Lookups go through ViewFinder
 * with the ID first and the searched view second, and the IDs come from R.ViewId.
 */
package com.dallaza.android.base.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.ui.legacy.components.view.SearchBar;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;
import com.dallaza.dallaza.R;

import binding.RootViewBinding;

public final class FragmentSearchBinding implements RootViewBinding {
    public final CoordinatorLayout rootView;

    public FragmentSearchBinding(CoordinatorLayout coordinatorLayout) {
        this.rootView = coordinatorLayout;
    }

    /**
     * i is reassigned before every lookup, so on failure it names the first absent child. If the
     * search bar is missing, the message carries the resource name of R.ViewId.searchBar. Children
     * that are found are not kept, and the root cast throws if the view is not a
     * CoordinatorLayout.
     */
    public static FragmentSearchBinding bind(View view) {
        int i = R.ViewId.appBar;
        if (((AppBarLayout) ViewFinder.findChildViewById(i, view)) != null) {
            i = R.ViewId.recyclerView;
            if (((RecyclerView) ViewFinder.findChildViewById(i, view)) != null) {
                i = R.ViewId.searchBar;
                if (((SearchBar) ViewFinder.findChildViewById(i, view)) != null) {
                    i = R.ViewId.swipe;
                    if (((TSSwipeRefreshLayout) ViewFinder.findChildViewById(i, view)) != null) {
                        return new FragmentSearchBinding((CoordinatorLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false for attachToRoot makes inflate return the new view itself, which bind needs as
     * its root. z decides whether the view is then added to viewGroup.
     */
    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
