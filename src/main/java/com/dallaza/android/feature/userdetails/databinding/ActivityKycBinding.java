/*
 * Holds typed references to the views of the activity_kyc layout: a CoordinatorLayout root, an app
 * bar and a toolbar. Both inflate overloads inflate the layout and delegate to bind, which
 * resolves the two children by id and throws when either is absent.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityKycBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    /**
     * Assigned by casting the view given to bind, so that view must be a CoordinatorLayout or bind
     * throws ClassCastException.
     */
    public final CoordinatorLayout rootView;

    public ActivityKycBinding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is updated before the toolbar lookup so the error reports whichever of app_bar or toolbar
     * was missing first; if app_bar is absent the toolbar is never searched.
     */
    public static ActivityKycBinding bind(View view) {
        int id = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar);
        if (appBarLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                return new ActivityKycBinding((CoordinatorLayout) view, appBarLayout, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityKycBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false, since addView is called on it
     * otherwise.
     */
    public static ActivityKycBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_kyc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
