/*
 * Binds the component_chips_group layout, whose root view is itself a ChipGroup, so the only field
 * is that root. Inflating goes through bind, which casts the root. getRoot returns the same
 * ChipGroup that chipGroup holds.
 */
package com.dallaza.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.ChipGroup;
import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ComponentChipsGroupBinding implements OriginTracker {
    @NonNull
    public final ChipGroup chipGroup;

    public ComponentChipsGroupBinding(@NonNull ChipGroup rootView2) {
        this.chipGroup = rootView2;
    }

    @NonNull
    public static ComponentChipsGroupBinding bind(@NonNull View rootView) {
        // Unlike the bindings that look up children, this bind only checks rootView itself. A null
        // root yields a NullPointerException with the message "rootView", and a root that is not a
        // ChipGroup fails the cast.
        if (rootView != null) {
            return new ComponentChipsGroupBinding((ChipGroup) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ComponentChipsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentChipsGroupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that bind receives the ChipGroup itself. addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.component_chips_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.chipGroup;
    }
}
