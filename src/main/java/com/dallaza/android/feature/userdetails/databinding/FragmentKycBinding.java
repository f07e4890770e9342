/*
 * Binds the fragment_kyc layout: a ConstraintLayout root holding a BigButtonView, a LinearLayout
 * container, a ProgressBar and a RecyclerView of items. The inflate overloads build the view tree
 * and pass its root to bind. bind must find all four children before it constructs the binding.
 * The root cast also requires the layout's top element to be a ConstraintLayout.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

import androidx.viewbinding.ViewBindings;

public final class FragmentKycBinding implements ViewBinding {
    public final BigButtonView button;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView rvItems;

    public final ConstraintLayout rootView;

    public FragmentKycBinding(ConstraintLayout constraintLayout, BigButtonView bigButtonView, LinearLayout linearLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.button = bigButtonView;
        this.container = linearLayout;
        this.progressBar = progressBar;
        this.rvItems = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Four lookups are nested in the order button, container, progress_bar, rv_items, and the
     * first null ends the chain. id always holds the id just searched, so for instance a layout
     * with button and container but no progress_bar reports progress_bar even though rv_items
     * might also be absent.
     */
    public static FragmentKycBinding bind(View view) {
        int id = R.id.button;
        BigButtonView bigButtonView = (BigButtonView) ViewBindings.findChildViewById(view, R.id.button);
        if (bigButtonView != null) {
            id = R.id.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (linearLayout != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.rv_items;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
                    if (recyclerView != null) {
                        return new FragmentKycBinding((ConstraintLayout) view, bigButtonView, linearLayout, progressBar, recyclerView);
                    }
                }
            }
        }
        // Only the first missing view is reported; getResourceName turns its integer id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentKycBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true adds the inflated view to viewGroup, so that parent must be non-null;
     * otherwise the view is returned unattached.
     */
    public static FragmentKycBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_kyc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
