/*
 * Binds a layout rooted at a CoordinatorLayout to typed references for a RecyclerView, a
 * ComposeView and a TSSwipeRefreshLayout. Either inflate overload inflates the layout resource and
 * passes the new root to bind. bind looks each child up by ID in a fixed order and throws as soon
 * as one is absent, so a constructed binding holds all four views. getRoot returns the same
 * CoordinatorLayout that bind received.
 */
package com.dallaza.android.feature.event.databinding;

import L6.i_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import n4.a_2;

public final class FragmentEventTypesBinding implements a_2 {

    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final TSSwipeRefreshLayout swipeRefreshLayout;

    public FragmentEventTypesBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull ComposeView composeView, @NonNull TSSwipeRefreshLayout tSSwipeRefreshLayout) {
        this.rootView = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.composeView = composeView;
        this.swipeRefreshLayout = tSSwipeRefreshLayout;
    }

    @NonNull
    public static FragmentEventTypesBinding bind(@NonNull View view) {
        // missingId is updated before each lookup, so when a lookup yields null the exception
        // names the first absent view. For example, a found RecyclerView and a null ComposeView
        // leave missingId at 2131362792.
        int missingId = 2131362700;
        RecyclerView recyclerView = (RecyclerView) i_2.b(2131362700, view);
        if (recyclerView != null) {
            missingId = 2131362792;
            ComposeView composeView = (ComposeView) i_2.b(2131362792, view);
            if (composeView != null) {
                missingId = 2131363123;
                TSSwipeRefreshLayout tSSwipeRefreshLayout = (TSSwipeRefreshLayout) i_2.b(2131363123, view);
                if (tSSwipeRefreshLayout != null) {
                    // The root is cast, not looked up, so a layout whose root is not a
                    // CoordinatorLayout fails here with a ClassCastException.
                    return new FragmentEventTypesBinding((CoordinatorLayout) view, recyclerView, composeView, tSSwipeRefreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FragmentEventTypesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEventTypesBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558600, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
