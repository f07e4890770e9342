/*
 * Binds the fragment_seller_info layout, whose root is a CoordinatorLayout, to typed fields for
 * its recycler view and toolbar. Both inflate overloads inflate the layout and then call bind. A
 * caller that already holds an inflated root can call bind directly. bind looks up each child by
 * id in a fixed order and builds the object only when every child is present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.dallaza.android.feature.listing.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class FragmentSellerInfoBinding implements OriginTracker {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public FragmentSellerInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.coordinatorLayout = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentSellerInfoBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root of some other type fails with
        // ClassCastException instead of the missing-view message.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        // i tracks the id currently being looked up, so the throw can name the child that failed.
        // For example, if the recycler view is found and the toolbar is not, i is R.id.toolbar
        // when the message is built.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, rootView);
        if (recyclerView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = ViewFinder.findChildViewById(R.id.toolbar, rootView);
            if (toolbar != null) {
                return new FragmentSellerInfoBinding(coordinatorLayout, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSellerInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root itself and the parent
        // only supplies layout params. The addView below does any attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_seller_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.coordinatorLayout;
    }
}
