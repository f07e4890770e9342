/*
 * Wraps an item_dropdown layout whose root is itself a TextView, so the binding has no children to
 * look up. bind checks for null and casts; inflate passes its new root to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

public final class ItemDropdownBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    public ItemDropdownBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDropdownBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, since casting null would succeed and leave the field null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is one TextView; any other root type throws ClassCastException.
        TextView view = (TextView) rootView;
        return new ItemDropdownBinding(view);
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
