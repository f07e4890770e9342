/*
 * Binds the fragment_edit_bank_details layout: a ConstraintLayout root with a ProgressBar and a
 * RecyclerView of items. inflate builds the layout and delegates to bind. bind resolves both
 * children by id and throws naming the first one missing.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditBankDetailsBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView rvItems;

    public final ConstraintLayout rootView;

    public FragmentEditBankDetailsBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
        this.rvItems = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * progress_bar is checked first; if it is missing, id still holds R.id.progress_bar and
     * rv_items is never looked up. If only rv_items is missing, id has been moved to R.id.rv_items
     * before its lookup, so the message names it.
     */
    public static FragmentEditBankDetailsBinding bind(View view) {
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_bar);
        if (progressBar != null) {
            id = R.id.rv_items;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_items);
            if (recyclerView != null) {
                return new FragmentEditBankDetailsBinding((ConstraintLayout) view, progressBar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentEditBankDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches manually only when attachToParent is true; a
     * null viewGroup is acceptable only with false, as the one-argument overload passes.
     */
    public static FragmentEditBankDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_edit_bank_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
