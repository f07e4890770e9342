/*
 * Binds the activity_notification_settings layout to a holder of its ConstraintLayout root,
 * progress bar, recycler view and toolbar. Either inflate method inflates the layout and passes
 * the root to bind. bind looks up the app bar, progress bar, recycler view and toolbar through
 * ViewFinder in that order, keeping all but the app bar. Binding either returns a complete
 * instance or throws a NullPointerException naming the first ID that was not found.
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

public final class ActivityNotificationSettingsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameter order (root, progress bar, recycler view, toolbar) differs from the field
     * order, so direct callers must follow the signature.
     */
    public ActivityNotificationSettingsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.list = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
        // missingId follows the lookup in progress. If only the toolbar is absent, the message
        // names R.id.toolbar.
        int missingId = R.id.appBar;
        if (((AppBarLayout) ViewFinder.findChildViewById(R.id.appBar, view)) != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view);
            if (progressBar != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerView, view);
                if (recyclerView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, view);
                    if (toolbar != null) {
                        // The root cast throws ClassCastException if the top view is not a
                        // ConstraintLayout.
                        return new ActivityNotificationSettingsBinding((ConstraintLayout) view, progressBar, recyclerView, toolbar);
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of missingId forms the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach false so layout params come from it, and attaching
        // stays optional.
        View inflate = layoutInflater.inflate(R.layout.activity_notification_settings, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
