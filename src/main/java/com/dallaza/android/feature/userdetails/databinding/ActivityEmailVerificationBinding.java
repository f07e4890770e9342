/*
 * Binds the activity_email_verification layout to a holder of its CoordinatorLayout root and
 * toolbar. bind checks that the app bar exists, then looks up and keeps the toolbar; the lookups
 * go through ViewFinder.findChildViewById, which takes the ID first and the root second. A null
 * result for either ID ends binding with a NullPointerException naming that ID. Both inflate
 * methods inflate the layout and then bind it.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityEmailVerificationBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    public ActivityEmailVerificationBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar toolbar) {
        this.rootView = coordinatorLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityEmailVerificationBinding bind(@NonNull View view) {
        // missingId holds the ID being sought. If the app bar is found but the toolbar is not, the
        // message names R.id.toolbar.
        int missingId = R.id.appBar;
        if (((AppBarLayout) ViewFinder.findChildViewById(R.id.appBar, view)) != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
            if (toolbar != null) {
                // The root cast throws ClassCastException if the top view is not a
                // CoordinatorLayout.
                return new ActivityEmailVerificationBinding((CoordinatorLayout) view, toolbar);
            }
        }
        // Reached only after a null lookup; the resource name of missingId forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so layout params can be taken from it; attaching
        // is left to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.activity_email_verification, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
