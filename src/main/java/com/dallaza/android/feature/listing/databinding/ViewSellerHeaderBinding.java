/*
 * Binds the view_seller_header layout, rooted in a ConstraintLayout, to typed fields for an avatar
 * image and city and name texts. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the children in the order avatar, city, name. It creates the binding only when
 * all three exist; otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
 */
package com.dallaza.android.feature.listing.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ViewSellerHeaderBinding implements OriginTracker {
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView name;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewSellerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView avatar2, @NonNull TextView city2, @NonNull TextView name2) {
        this.rootLayout = rootView;
        this.avatar = avatar2;
        this.city = city2;
        this.name = name2;
    }

    @NonNull
    public static ViewSellerHeaderBinding bind(@NonNull View rootView) {
        // i is overwritten before each lookup, so at the throw it holds the id that returned null.
        // For example, if avatar and city are found but name is missing, the message ends with the
        // resource name of R.id.name.
        int i = R.id.avatar;
        AppCompatImageView avatar2 = ViewFinder.findChildViewById(R.id.avatar, rootView);
        if (avatar2 != null) {
            i = R.id.city;
            TextView city2 = ViewFinder.findChildViewById(R.id.city, rootView);
            if (city2 != null) {
                i = R.id.name;
                TextView name2 = ViewFinder.findChildViewById(R.id.name, rootView);
                if (name2 != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported before any ClassCastException from a root that is not a
                    // ConstraintLayout.
                    return new ViewSellerHeaderBinding((ConstraintLayout) rootView, avatar2, city2, name2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSellerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSellerHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value while still using parent for
        // layout params. Attaching is left to addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_seller_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
