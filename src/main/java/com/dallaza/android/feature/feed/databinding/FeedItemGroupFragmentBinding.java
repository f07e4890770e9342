/*
 * Binds the feed item group layout: a CoordinatorLayout root holding one required RecyclerView,
 * which the binding keeps as a field. inflate creates the view detached, attaches it to the parent
 * when asked, and passes it to bind.
 */
package com.dallaza.android.feature.feed.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.dallaza.R;

import binding.RootViewBinding;

public final class FeedItemGroupFragmentBinding implements RootViewBinding {
    public final RecyclerView recyclerView;
    public final CoordinatorLayout rootView;

    public FeedItemGroupFragmentBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        this.rootView = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The root is cast before the lookup, so a root of the wrong type throws ClassCastException
     * even if the recycler view exists. A missing recycler view throws NullPointerException naming
     * R.ViewId.recyclerView.
     */
    public static FeedItemGroupFragmentBinding bind(View view) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.ViewId.recyclerView, view);
        if (recyclerView != null) {
            return new FeedItemGroupFragmentBinding(coordinatorLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.ViewId.recyclerView)));
    }

    public static FeedItemGroupFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passing false keeps inflate returning the new layout rather than viewGroup, so bind sees the
     * CoordinatorLayout. z alone controls whether the layout is added to the parent.
     */
    public static FeedItemGroupFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.feed_item_group_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
