/*
 * Binds the view_seller_info_item layout, a ConstraintLayout root holding an icon plus action,
 * subtitle and title texts, to typed fields. Both inflate overloads inflate the layout and hand
 * the root to bind. bind looks the four children up by id and returns a binding only when each is
 * present. The first id that yields null is named in the NullPointerException message.
 */
package com.dallaza.android.feature.listing.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ViewSellerInfoItemBinding implements OriginTracker {
    @NonNull
    public final TextView action;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The parameters come icon first and root last, which does not match the field order. bind
     * passes arguments in this exact order, so any other caller must match it, or two same-typed
     * TextViews could be swapped silently.
     */
    public ViewSellerInfoItemBinding(@NonNull ImageView icon2, @NonNull TextView action2, @NonNull TextView subtitle2, @NonNull TextView title2, @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
        this.action = action2;
        this.icon = icon2;
        this.subtitle = subtitle2;
        this.title = title2;
    }

    @NonNull
    public static ViewSellerInfoItemBinding bind(@NonNull View rootView) {
        // The lookup order is action, icon, subtitle, title. i is reassigned before each step, so
        // when icon is missing the message reports R.id.icon even though action was found.
        int i = R.id.action;
        TextView action2 = ViewFinder.findChildViewById(R.id.action, rootView);
        if (action2 != null) {
            i = R.id.icon;
            ImageView icon2 = ViewFinder.findChildViewById(R.id.icon, rootView);
            if (icon2 != null) {
                i = R.id.subtitle;
                TextView subtitle2 = ViewFinder.findChildViewById(R.id.subtitle, rootView);
                if (subtitle2 != null) {
                    i = R.id.title;
                    TextView title2 = ViewFinder.findChildViewById(R.id.title, rootView);
                    if (title2 != null) {
                        // Because the cast of rootView comes last, it runs only after all four
                        // lookups succeed.
                        return new ViewSellerInfoItemBinding(icon2, action2, subtitle2, title2, (ConstraintLayout) rootView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewSellerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSellerInfoItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the return value is its root. Attaching
        // happens only through addView, which needs parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_seller_info_item, parent, false);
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
