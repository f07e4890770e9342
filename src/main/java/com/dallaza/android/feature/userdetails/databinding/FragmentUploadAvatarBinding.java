/*
 * Binds the fragment_upload_avatar layout, whose root is a TSSwipeRefreshLayout wrapping a
 * RecyclerView of items. bind finds the list by id and reuses the root itself as the swipe refresh
 * field. inflate reaches bind after building the layout.
 */
package com.dallaza.android.feature.userdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.android.feature.userdetails.R;
import com.dallaza.android.ui.legacy.components.view.TSSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentUploadAvatarBinding implements ViewBinding {
    public final RecyclerView rvItems;
    public final TSSwipeRefreshLayout swipeRefreshLayout;

    /**
     * rootView and swipeRefreshLayout hold the same object, since bind passes the root for both
     * arguments.
     */
    public final TSSwipeRefreshLayout rootView;

    public FragmentUploadAvatarBinding(TSSwipeRefreshLayout tSSwipeRefreshLayout, RecyclerView recyclerView, TSSwipeRefreshLayout tSSwipeRefreshLayout2) {
        this.rootView = tSSwipeRefreshLayout;
        this.rvItems = recyclerView;
        this.swipeRefreshLayout = tSSwipeRefreshLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Only rv_items is looked up; if it is missing, the exception names it and the root is never
     * cast.
     */
    public static FragmentUploadAvatarBinding bind(View view) {
        int id = R.id.rv_items;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            // The bound view must itself be a TSSwipeRefreshLayout, or this cast throws
            // ClassCastException.
            TSSwipeRefreshLayout tSSwipeRefreshLayout = (TSSwipeRefreshLayout) view;
            return new FragmentUploadAvatarBinding(tSSwipeRefreshLayout, recyclerView, tSSwipeRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentUploadAvatarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentUploadAvatarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_upload_avatar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
