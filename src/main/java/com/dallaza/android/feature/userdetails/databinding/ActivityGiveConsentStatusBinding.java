/*
 * Binds the activity_give_consent_status layout to a holder of its ConstraintLayout root, progress
 * bar, recycler view and toolbar. Either inflate method inflates the layout and passes the root to
 * bind. bind looks up four IDs through ViewFinder in a fixed order and keeps every view except the
 * app bar, which is checked for presence only. The first ID whose lookup is null is named in the
 * NullPointerException that ends binding.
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

public final class ActivityGiveConsentStatusBinding implements ViewBinding {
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
     * declaration order.
     */
    public ActivityGiveConsentStatusBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.list = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityGiveConsentStatusBinding bind(@NonNull View view) {
        // missingId is set before each lookup. If the app bar and progress bar exist but the
        // recycler view does not, it ends as R.id.recyclerView.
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
                        return new ActivityGiveConsentStatusBinding((ConstraintLayout) view, progressBar, recyclerView, toolbar);
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName gives the readable name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityGiveConsentStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGiveConsentStatusBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; whether to attach is decided by
        // attachToParent.
        View inflate = layoutInflater.inflate(R.layout.activity_give_consent_status, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attach, so a missing child throws with the root already added to
        // viewGroup.
        return bind(inflate);
    }
}
