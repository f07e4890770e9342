/*
 * Gives typed access to the phone verification screen layout, whose root is a CoordinatorLayout.
 * bind looks up the app bar, progress bar and toolbar in that order and throws on the first one
 * missing. inflate builds the layout and delegates to bind.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.ui.compose.progress_bar.DorsaVelProgressBarView;
import com.dallaza.android.feature.userdetails.R;

public final class ActivityPhoneVerificationBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final DorsaVelProgressBarView progressBar;
    public final Toolbar toolbar;

    public ActivityPhoneVerificationBinding(CoordinatorLayout root, AppBarLayout appBar, DorsaVelProgressBarView progressBar, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * The root cast happens only after all three children are found, so a root of the wrong type
     * surfaces as ClassCastException only when the children exist.
     */
    public static ActivityPhoneVerificationBinding bind(View view) {
        // i tracks the ID in progress, so the thrown message names the first absent child; with
        // appBar found and progressBar missing it names R.id.progressBar.
        int i = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBar != null) {
            i = R.id.progressBar;
            DorsaVelProgressBarView progressBar = (DorsaVelProgressBarView) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                i = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityPhoneVerificationBinding((CoordinatorLayout) view, appBar, progressBar, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Same as inflating with no parent, so the root gets no parent-derived layout params and is
     * not attached.
     */
    public static ActivityPhoneVerificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * A true z adds the root to viewGroup before binding, so viewGroup must be non-null then.
     */
    public static ActivityPhoneVerificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_phone_verification, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
