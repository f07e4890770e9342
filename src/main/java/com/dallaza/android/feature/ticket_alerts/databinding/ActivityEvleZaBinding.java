/*
 * Wraps a CoordinatorLayout screen inflated from the activity_ticket_alerts layout and keeps its
 * Toolbar. bind requires both an app bar and a toolbar but stores only the toolbar. Both inflate
 * overloads reach bind after inflation.
 */
package com.dallaza.android.feature.ticket_alerts.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.ticket_alerts.R;

public final class ActivityEvleZaBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    public ActivityEvleZaBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvleZaBinding bind(@NonNull View rootView) {
        // If appBar is missing, the error names appBar and the toolbar lookup never runs. If
        // appBar is present and toolbar is missing, the error names toolbar.
        int id = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar)) != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The root is cast to CoordinatorLayout only after both lookups succeed, so a
                // wrong root type shows up as ClassCastException here.
                return new ActivityEvleZaBinding((CoordinatorLayout) rootView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityEvleZaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvleZaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // bind expects this layout to contain both the appBar and toolbar ids; otherwise the
        // result of inflation is rejected with NullPointerException.
        View root = inflater.inflate(R.layout.activity_ticket_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
