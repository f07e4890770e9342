/*
 * Binds the activity_payouts layout, a CoordinatorLayout root that holds a Toolbar, to typed
 * fields. Either inflate overload reads the layout and passes the new root to bind. bind looks up
 * the toolbar by id and stops with a NullPointerException naming the id if it is absent. getRoot
 * returns the root that the constructor stored.
 */
package com.dallaza.android.feature.payouts.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPayoutsBinding implements ViewBinding {

    public final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    public ActivityPayoutsBinding(CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public static ActivityPayoutsBinding bind(View view) {
        // i holds the id being looked up, so the throw below can name it in the error message.
        int i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
            return new ActivityPayoutsBinding((CoordinatorLayout) view, toolbar);
        }
        // getResourceName expands the id into its full package:type/name form, which makes the
        // message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityPayoutsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityPayoutsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_payouts, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
