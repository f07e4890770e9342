/*
 * Binds the events-list screen layout, whose root is a CoordinatorLayout. inflate builds the view
 * without attaching it, adds it to the parent only on request, and hands it to bind. bind confirms
 * that seven children are present in a fixed order: app bar, collapsing toolbar, recycler view,
 * subtitle, swipe layout, title and toolbar. Only the root is stored in the binding.
 */
package com.dallaza.android.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;
import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentEventsListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public FragmentEventsListBinding(CoordinatorLayout coordinatorLayout) {
        this.rootView = coordinatorLayout;
    }

    /**
     * The checks run in sequence and stop at the first null. i holds the ID of the view just
     * looked up, so the exception text names the missing one. For example, if the recycler view is
     * found but the subtitle is absent, i equals R.id.subtitle when the throw is reached, and
     * getResourceName turns it into the full resource name.
     */
    public static FragmentEventsListBinding bind(View view) {
        int i = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.collapsing_toolbar;
            if (((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.recyclerView;
                if (((RecyclerView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.subtitle;
                    if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.swipe;
                        if (((TSSwipeRefreshLayout) ViewBindings.findChildViewById(view, i)) != null) {
                            i = R.id.title;
                            if (((TextView) ViewBindings.findChildViewById(view, i)) != null) {
                                i = R.id.toolbar;
                                if (((Toolbar) ViewBindings.findChildViewById(view, i)) != null) {
                                    return new FragmentEventsListBinding((CoordinatorLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and no attach, so the layout gets no layout params derived from a
     * parent.
     */
    public static FragmentEventsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is kept false so inflate returns the new view rather than the parent. The view
     * is added to viewGroup only when z is true, which then requires a non-null parent.
     */
    public static FragmentEventsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_events_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
