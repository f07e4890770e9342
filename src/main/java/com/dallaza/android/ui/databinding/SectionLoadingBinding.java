/*
 * Wraps a section_loading layout whose root is a LinearLayout, with no child lookups; bind checks
 * for null and casts, and inflate passes its new root to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

public final class SectionLoadingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public SectionLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionLoadingBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, since casting null would succeed and leave the root field null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new SectionLoadingBinding((LinearLayout) rootView);
    }

    @NonNull
    public static SectionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.section_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
