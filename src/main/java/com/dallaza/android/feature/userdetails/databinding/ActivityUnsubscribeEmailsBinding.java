/*
 * Binds the activity_unsubscribe_emails layout to a holder of its ConstraintLayout root, recycler
 * view and toolbar. Either inflate method inflates the layout and passes the root to bind. bind
 * requires the app bar, progress bar, recycler view and toolbar in that order, but keeps only the
 * recycler view and the toolbar. The first null lookup ends binding with a NullPointerException
 * naming that ID.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUnsubscribeEmailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;

    public ActivityUnsubscribeEmailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.list = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityUnsubscribeEmailsBinding bind(@NonNull View view) {
        // missingId is updated before each lookup. If the app bar exists but the progress bar does
        // not, the message names R.id.progressBar.
        int missingId = R.id.appBar;
        if (((AppBarLayout) ViewFinder.findChildViewById(R.id.appBar, view)) != null) {
            missingId = R.id.progressBar;
            // The progress bar must exist, but unlike the app bar check's neighbours it has no
            // field, so callers reach it only through the root.
            if (((ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view)) != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
                if (recyclerView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                    if (toolbar != null) {
                        // The root cast throws ClassCastException if the top view is not a
                        // ConstraintLayout.
                        return new ActivityUnsubscribeEmailsBinding((ConstraintLayout) view, recyclerView, toolbar);
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName converts missingId to a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityUnsubscribeEmailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityUnsubscribeEmailsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is supplied with attach false so layout params come from it; attaching is
        // left to attachToParent.
        View inflate = layoutInflater.inflate(R.layout.activity_unsubscribe_emails, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
