/*
 * Binds the fragment_tickets_root layout to typed fields for its CoordinatorLayout root, recycler
 * view, swipe-refresh layout and toolbar. Child lookups use the androidx ViewBindings helper. Both
 * inflate overloads inflate the layout and end in bind. bind returns a binding only when every
 * required child is present; otherwise it throws a NullPointerException whose message carries the
 * resource name of the first id that could not be found.
 */
package com.dallaza.android.feature.tickets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;
import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTicketsRootBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TSSwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The toolbar is the first parameter and the root the second, which differs from the field
     * order. bind relies on this order, and since the types differ, a mismatch fails to compile
     * rather than swapping views.
     */
    public FragmentTicketsRootBinding(@NonNull Toolbar toolbar2, @NonNull CoordinatorLayout coordinatorLayout2, @NonNull RecyclerView recyclerView2, @NonNull TSSwipeRefreshLayout swipeRefreshLayout2) {
        this.coordinatorLayout = coordinatorLayout2;
        this.recyclerView = recyclerView2;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static FragmentTicketsRootBinding bind(@NonNull View rootView) {
        int i = R.id.recyclerView;
        // ViewBindings.findChildViewById takes the root first and the id second, unlike the helper
        // used in the sibling bindings. It searches the children of rootView and returns null when
        // none has the id.
        RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView2 != null) {
            // The root is cast only after the recycler view is found. A missing recycler view is
            // therefore reported before any ClassCastException from a wrong root type.
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) rootView;
            i = R.id.swipeRefreshLayout;
            TSSwipeRefreshLayout swipeRefreshLayout2 = ViewBindings.findChildViewById(rootView, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout2 != null) {
                i = R.id.toolbar;
                Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar2 != null) {
                    return new FragmentTicketsRootBinding(toolbar2, coordinatorLayout2, recyclerView2, swipeRefreshLayout2);
                }
            }
        }
        // i names the last id tried. For example, if the recycler view and swipe-refresh layout
        // are present but the toolbar is not, i is R.id.toolbar and the message reports its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentTicketsRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTicketsRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, not the parent, and that root
        // is what bind must receive. A true attachToParent requires a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.fragment_tickets_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
