package com.dallaza.android.base.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.ui.legacy.components.view.SearchBar;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;
import com.dallaza.dallaza.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_search. Only the root is exposed, yet appBar, recyclerView, searchBar and
 * swipe must all be present.
 */
public final class FragmentSearchBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public FragmentSearchBinding(CoordinatorLayout coordinatorLayout) {
        this.rootView = coordinatorLayout;
    }

    public static FragmentSearchBinding bind(View view) {
        // i tracks the ID being checked, so a failure reports the first missing view in this
        // order.
        int i = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.recyclerView;
            if (((RecyclerView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.searchBar;
                if (((SearchBar) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.swipe;
                    if (((TSSwipeRefreshLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        return new FragmentSearchBinding((CoordinatorLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // binding.RootViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        // bind runs on the inflated view, not the parent. With z true, a null parent throws on
        // addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
