/*
 * Gives typed access to the remove-account fragment layout under a CoordinatorLayout root. bind
 * checks, in order, the app bar, progress bar, list, removeAccountButton and toolbar through
 * ViewLookup and throws on the first one missing. The app bar must be present for binding to
 * succeed but is not kept as a field. inflate builds the layout and delegates to bind.
 */
package com.dallaza.android.feature.userdetails.databinding;

import views.ViewLookup;

import binding.LayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

public final class FragmentRemoveAccountBinding implements LayoutBinding {
    public final CoordinatorLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView list;
    /**
     * Holds the view found by R.id.removeAccountButton.
     */
    public final BigButtonView button;
    public final Toolbar toolbar;

    public FragmentRemoveAccountBinding(CoordinatorLayout root, ProgressBar progressBar, RecyclerView list, BigButtonView button, Toolbar toolbar) {
        this.root = root;
        this.progressBar = progressBar;
        this.list = list;
        this.button = button;
        this.toolbar = toolbar;
    }

    public static FragmentRemoveAccountBinding bind(View view) {
        // The app bar lookup only gates the rest: its result is tested for null and then dropped,
        // so a layout without R.id.appBar fails here even though no field needs it.
        int i = R.id.appBar;
        if (((AppBarLayout) ViewLookup.findChildViewById(R.id.appBar, view)) != null) {
            // From here i moves to each next ID before its lookup, so the message names the first
            // missing one; if the list is absent, the toolbar is never looked up.
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(R.id.progressBar, view);
            if (progressBar != null) {
                i = R.id.list;
                RecyclerView list = (RecyclerView) ViewLookup.findChildViewById(R.id.list, view);
                if (list != null) {
                    i = R.id.removeAccountButton;
                    BigButtonView button = (BigButtonView) ViewLookup.findChildViewById(R.id.removeAccountButton, view);
                    if (button != null) {
                        i = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, view);
                        if (toolbar != null) {
                            return new FragmentRemoveAccountBinding((CoordinatorLayout) view, progressBar, list, button, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentRemoveAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.LayoutBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * When z is true viewGroup must be non-null, as the root is added to it before binding.
     */
    public static FragmentRemoveAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_remove_account, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
