/*
 * Wraps a component_simple_lifecycle_view layout whose root is a FrameLayoutIgnorePaddings, with
 * no child lookups. bind only checks for null and casts, and inflate passes its fresh root to
 * bind.
 */
package com.dallaza.android.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallaza.android.ui.R;
import com.dallaza.android.ui.legacy.components.view.FrameLayoutIgnorePaddings;

public final class ComponentSimpleLifecycleViewBinding implements ViewBinding {

    @NonNull
    public final FrameLayoutIgnorePaddings rootView;

    public ComponentSimpleLifecycleViewBinding(@NonNull FrameLayoutIgnorePaddings rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSimpleLifecycleViewBinding bind(@NonNull View rootView) {
        // The NonNull annotation does not stop a null at runtime; without this check the cast
        // would accept null and the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is any other view type.
        FrameLayoutIgnorePaddings view = (FrameLayoutIgnorePaddings) rootView;
        return new ComponentSimpleLifecycleViewBinding(view);
    }

    @NonNull
    public static ComponentSimpleLifecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentSimpleLifecycleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the layout's own root is returned; attaching, if asked,
        // happens through addView.
        View root = inflater.inflate(R.layout.component_simple_lifecycle_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
