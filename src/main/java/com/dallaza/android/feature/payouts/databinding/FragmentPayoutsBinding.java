/*
 * Binds the fragment_payouts layout, a ConstraintLayout root with a ProgressBar and a
 * RecyclerView, to typed fields. inflate reads the layout and passes its root to bind. bind checks
 * progress first and then recyclerView, and builds the binding only when both are found. getRoot
 * hands back the root.
 */
package com.dallaza.android.feature.payouts.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPayoutsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;

    public FragmentPayoutsBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.progress = progressBar;
        this.recyclerView = recyclerView;
    }

    public static FragmentPayoutsBinding bind(View view) {
        int i = R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
        if (progressBar != null) {
            // i is updated before each lookup, so a missing recyclerView is reported under its own
            // name rather than as progress.
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                return new FragmentPayoutsBinding((ConstraintLayout) view, progressBar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentPayoutsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is always false, so the inflater returns the layout root that bind needs rather
     * than viewGroup. When attachToParent is true, the root is added by hand, and viewGroup must
     * then be non-null.
     */
    public static FragmentPayoutsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payouts, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
