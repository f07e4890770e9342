/*
 * Checks the component_round_icon_header layout for its avatar, name and subtitle children, then
 * keeps only the ConstraintLayout root. bind performs the lookups in that order and builds the
 * binding once all three are present. It throws a NullPointerException naming the first missing id
 * otherwise. The children are not stored as fields, so callers must find them through getRoot.
 */
package com.dallaza.android.ui.databinding;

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

public final class ComponentRoundIconHeaderBinding implements OriginTracker {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ComponentRoundIconHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static ComponentRoundIconHeaderBinding bind(@NonNull View rootView) {
        // i follows the lookup order avatar, name, subtitle. If avatar is present and name is
        // missing, the message reports the resource name of R.id.name.
        int i = R.id.avatar;
        if (((AppCompatImageView) ViewFinder.findChildViewById(R.id.avatar, rootView)) != null) {
            i = R.id.name;
            if (((TextView) ViewFinder.findChildViewById(R.id.name, rootView)) != null) {
                i = R.id.subtitle;
                if (((TextView) ViewFinder.findChildViewById(R.id.subtitle, rootView)) != null) {
                    // The root is cast only after every child check passes, so a missing child is
                    // reported before any ClassCastException.
                    return new ComponentRoundIconHeaderBinding((ConstraintLayout) rootView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ComponentRoundIconHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentRoundIconHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the return value the ConstraintLayout that bind casts.
        // addView attaches it afterwards and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.component_round_icon_header, parent, false);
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
