/*
 * Wraps the listing published screen and verifies its app bar, list, toolbar and big button before
 * returning a binding. The RecyclerView is the one child kept beside the ConstraintLayout root,
 * while the other three only have to exist. Both inflate overloads inflate the layout and pass the
 * result to bind, which performs the checks in order and reports the first view not found.
 */
package com.dallaza.android.feature.sell.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dallaza.android.feature.sell.R;
import com.dallaza.android.ui.legacy.components.view.BigButtonView;

public final class FragmentListingPublishedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentListingPublishedBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListingPublishedBinding bind(@NonNull View rootView) {
        // id starts at the app bar and moves forward with each check that passes, so when the
        // throw is reached it names the first view that was missing.
        int id = R.id.appBar;
        if (((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar)) != null) {
            id = R.id.recyclerView;
            // The list is held in a local because it is passed to the constructor. Capturing it
            // before the null test means it is looked up only once.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.publishedToolbar;
                if (((Toolbar) ViewBindings.findChildViewById(rootView, R.id.publishedToolbar)) != null) {
                    id = R.id.viewTicketsButton;
                    // A view with this id that is not a BigButtonView fails the cast with
                    // ClassCastException rather than the null check.
                    if (((BigButtonView) ViewBindings.findChildViewById(rootView, R.id.viewTicketsButton)) != null) {
                        // Only the root and the list reach the constructor; the app bar, toolbar
                        // and button references go out of scope here.
                        return new FragmentListingPublishedBinding((ConstraintLayout) rootView, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentListingPublishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListingPublishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation leaves the view unattached. It joins the parent only when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_listing_published, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
