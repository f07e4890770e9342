/*
 * Binds a layout rooted at a CoordinatorLayout to typed references for its RecyclerView and
 * Toolbar. The inflate overloads inflate the layout and hand the root to bind. bind resolves the
 * two children by ID, RecyclerView first, and throws if either is absent. getRoot later returns
 * that root.
 */
package com.dallaza.android.feature.feed.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import n4.a_2;

public final class FeedItemFollowedArtistsEventsFragmentBinding implements a_2 {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public FeedItemFollowedArtistsEventsFragmentBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FeedItemFollowedArtistsEventsFragmentBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up, so a null RecyclerView reports 2131362943 in
        // the exception text and a null Toolbar reports 2131363215.
        int missingId = 2131362943;
        RecyclerView recyclerView = (RecyclerView) i_2.b(2131362943, view);
        if (recyclerView != null) {
            missingId = 2131363215;
            Toolbar toolbar = (Toolbar) i_2.b(2131363215, view);
            if (toolbar != null) {
                return new FeedItemFollowedArtistsEventsFragmentBinding((CoordinatorLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FeedItemFollowedArtistsEventsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeedItemFollowedArtistsEventsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // for the root, while the explicit addView below does the adding. That way bind always
        // receives the inflated layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(2131558577, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
