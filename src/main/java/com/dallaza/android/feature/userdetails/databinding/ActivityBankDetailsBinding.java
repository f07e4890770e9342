/*
 * Holds typed references to the views of the activity_bank_details layout: a CoordinatorLayout
 * root, an app bar, a DorsaVelProgressBarView and a toolbar. The inflate overloads build the
 * layout and pass its root to bind. Callers can also hand bind a root they already have. bind
 * looks up each child by id and builds an instance only when all three are found.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBankDetailsBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind fills it by casting the bound view, so that view must
     * be a CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    public final AppBarLayout appBar;
    public final DorsaVelProgressBarView progressBar;
    public final Toolbar toolbar;

    public ActivityBankDetailsBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, DorsaVelProgressBarView dorsaVelProgressBarView, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.progressBar = dorsaVelProgressBarView;
        this.toolbar = toolbar;
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks app_bar, progress_bar and toolbar in that order, and sets id before each lookup so
     * the exception names the first missing view. For example, if app_bar is found but
     * progress_bar is not, id still holds R.id.progress_bar when the throw runs.
     */
    public static ActivityBankDetailsBinding bind(View view) {
        int id = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.progress_bar;
            DorsaVelProgressBarView dorsaVelProgressBarView = (DorsaVelProgressBarView) ViewBindings.findChildViewById(view, id);
            if (dorsaVelProgressBarView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new ActivityBankDetailsBinding((CoordinatorLayout) view, appBarLayout, dorsaVelProgressBarView, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBankDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the view to viewGroup only when attachToParent
     * is true; in that case viewGroup must not be null.
     */
    public static ActivityBankDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_bank_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
