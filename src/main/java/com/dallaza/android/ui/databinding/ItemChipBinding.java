/*
 * Binds the item_chip layout, whose root is a single Chip, so the binding holds that Chip as both
 * its only field and its root view.
 */
package com.dallaza.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.dallaza.dallaza.R;

import bindings.OriginTracker;

public final class ItemChipBinding implements OriginTracker {
    @NonNull
    public final Chip chip;

    public ItemChipBinding(@NonNull Chip rootView2) {
        this.chip = rootView2;
    }

    @NonNull
    public static ItemChipBinding bind(@NonNull View rootView) {
        // Only the root is checked. Null raises a NullPointerException with the message
        // "rootView", and a non-Chip root fails the cast.
        if (rootView != null) {
            return new ItemChipBinding((Chip) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The Chip is inflated unattached so that bind receives it directly. addView needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The Chip is the whole layout, so it is also what getRoot returns.
        return this.chip;
    }
}
