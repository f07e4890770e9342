/*
 * Binds the fragment_select_ticket_type layout to a typed holder. Either inflate method inflates
 * the layout and hands the root to bind. bind looks up five child views by ID in a fixed order and
 * keeps three references: the root, cast to CoordinatorLayout, plus the recycler view and the
 * swipe-refresh layout. The app bar, progress bar and toolbar are checked for presence only. If
 * any lookup returns null, binding stops with a NullPointerException naming that ID, so an
 * instance is returned only when all five were found.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.R;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectTicketTypeBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TSSwipeRefreshLayout swipeRefresh;

    /**
     * Stores the views as given, with no lookups or checks, so a direct caller must pass views
     * that already belong to this layout.
     */
    public FragmentSelectTicketTypeBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull TSSwipeRefreshLayout tSSwipeRefreshLayout) {
        this.rootView = coordinatorLayout;
        this.list = recyclerView;
        this.swipeRefresh = tSSwipeRefreshLayout;
    }

    @NonNull
    public static FragmentSelectTicketTypeBinding bind(@NonNull View view) {
        // missingId is set to each ID just before its lookup, so on fall-through it holds the
        // first ID that came back null. For example, if the app bar and progress bar are found but
        // the recycler view is not, it holds R.id.recyclerView.
        int missingId = R.id.appBar;
        // Only presence matters here; the app bar is not kept in a field.
        if (((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar)) != null) {
            missingId = R.id.progressBar;
            if (((DorsaVelProgressBarView) ViewBindings.findChildViewById(view, R.id.progressBar)) != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    missingId = R.id.swipeRefreshLayout;
                    TSSwipeRefreshLayout tSSwipeRefreshLayout = (TSSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
                    if (tSSwipeRefreshLayout != null) {
                        missingId = R.id.toolbar;
                        if (((Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                            // The root cast throws ClassCastException if the layout's top view is
                            // not a CoordinatorLayout.
                            return new FragmentSelectTicketTypeBinding((CoordinatorLayout) view, recyclerView, tSSwipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentSelectTicketTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no parent-based layout params and stays unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectTicketTypeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can build layout params from it,
        // while attachment stays under attachToParent's control.
        View inflate = layoutInflater.inflate(R.layout.fragment_select_ticket_type, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null.
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws while the root is already added to
        // viewGroup.
        return bind(inflate);
    }
}
