/*
 * Wraps a frame layout whose root is a plain FrameLayout, with no child lookups; bind checks for
 * null and casts, and inflate hands its new root to bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;

public final class FrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public FrameBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, since the cast below would accept null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout view = (FrameLayout) rootView;
        return new FrameBinding(view);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the layout's own root is returned and passed to bind.
        View root = inflater.inflate(R.layout.frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
